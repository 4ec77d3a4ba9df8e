package com.syvitra.syvitra.services;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import com.bumptech.glide.load.model.t;
import com.syvitra.syvitra.R;
import com.syvitra.syvitra.activities.SplashActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

/**
 * Every received message is posted as a notification that opens SplashActivity when tapped.
 */
public class MessagingService extends FirebaseMessagingService
{

	@Override
	public final void onMessageReceived(RemoteMessage remoteMessage)
	{
		// Build the notification payload from the message bundle when it is not there yet
		if(remoteMessage.d == null)
		{
			if(t.o(remoteMessage.c))
			{
				remoteMessage.d = new RemoteMessage.Notification(new t(remoteMessage.c));
			}
		}
		// The payload title becomes the body text, while the notification title stays fixed. A
		// data-only message has no payload, so its notification has no body text.
		String messageTitle = remoteMessage.d != null ? remoteMessage.d.a : null;
		Intent intent = new Intent(this, SplashActivity.class);
		PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, 0);

		// No channel id; the cast picks the (Context, String) constructor over (Context, Notification).
		NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, (String) null)
								 .setSmallIcon(R.drawable.notifiaction_icon)
								 .setContentTitle("SyviTra")
								 .setContentText(messageTitle)
								 .setContentIntent(pendingIntent)
								 .setAutoCancel(true);

		Notification notification = notificationBuilder.build();
		NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
		// The fixed id 0 makes each new message replace the previous notification instead of
		// adding another.
		notificationManager.notify(0, notification);
	}



}
