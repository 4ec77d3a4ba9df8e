/*
 * Tests that MessagingService posts a notification for each delivered message. deliver builds the
 * message Bundle from key and value pairs, wraps it in the messaging event intent and starts the
 * service with it; notifications returns the shadow notification manager that the posted
 * notification is read from. Both a message with a notification title and a data-only message are
 * covered.
 */
package com.syvitra.syvitra.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;

import com.syvitra.syvitra.activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

/** Messages reach MessagingService as the push service delivers them: an Intent with the message's Bundle. */
@RunWith(RobolectricTestRunner.class)
public class MessagingServiceTest {

    /**
     * The arguments alternate key and value; an odd count makes keysAndValues[i + 1] throw.
     */
    private static void deliver(String... keysAndValues) {
        Bundle data = new Bundle();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            data.putString(keysAndValues[i], keysAndValues[i + 1]);
        }
        Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT").putExtras(data);
        // create runs before startCommand, as the system would run them; 0 is no flags, and 1 is
        // the start id.
        Robolectric.buildService(MessagingService.class, intent).create().startCommand(0, 1);
    }

    private static ShadowNotificationManager notifications() {
        return shadowOf((NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.NOTIFICATION_SERVICE));
    }

    @Test
    public void messageWithTitleIsPostedAndOpensSplash() {
        // The gcm.n keys carry the message's notification title and body.
        deliver("gcm.n.title", "New Kerala notes", "gcm.n.body", "Chapter 3");

        // The service posts the notification under id 0 with no tag.
        Notification notification = notifications().getNotification(0);
        // The notification title is fixed, and the message title becomes the text; the body is not
        // checked.
        assertEquals("SyviTra", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("New Kerala notes", notification.extras.getString(Notification.EXTRA_TEXT));
        // Auto cancel removes the notification once it is tapped.
        assertTrue((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        // The shadow keeps the intent inside the PendingIntent, so its target can be read.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
    }

    @Test
    public void dataOnlyMessageIsPostedWithoutBodyText() {
        // No gcm.n keys, so nothing gives text, but a notification is still posted.
        deliver("topic", "kerala");

        Notification notification = notifications().getNotification(0);
        assertEquals("SyviTra", notification.extras.getString(Notification.EXTRA_TITLE));
        // The text extra is absent, so it reads back as null.
        assertNull(notification.extras.getString(Notification.EXTRA_TEXT));
    }
}
