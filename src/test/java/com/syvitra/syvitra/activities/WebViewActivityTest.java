/*
 * Robolectric tests for WebViewActivity, opened with a name and a url as its extras. The shadow
 * WebView loads no page, so page events are sent by calling the activity's WebViewClient directly,
 * and the tests read the last loaded url, goBack calls and finishing state from the shadows. They
 * cover the title and progress bar, the error page, back and up handling, and the offline dialog.
 */
package com.syvitra.syvitra.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {
    private static final String URL = "https://pages.example/maps.html";

    /**
     * Builds the activity with its extras and runs what setup posted, so the first load has been
     * asked for before the test checks it.
     */
    private static WebViewActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("name", "Maps").putExtra("url", URL);
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void loadsTheUrlAndShowsTheNameThenThePageTitle() {
        WebViewActivity activity = open();
        assertEquals(URL, shadowOf(activity.webView).getLastLoadedUrl());
        assertEquals("Maps", activity.getTitle().toString());

        // The shadow keeps the client the activity set, so its callbacks can be called as a real
        // page load would call them.
        WebViewClient client = shadowOf(activity.webView).getWebViewClient();
        client.onPageStarted(activity.webView, URL, null);
        assertEquals("Loading...", activity.getTitle().toString());
        assertEquals(View.VISIBLE, activity.progressBar.getVisibility());
        client.onPageFinished(activity.webView, URL);
        // On finish the title becomes the WebView's own title, whatever the shadow reports for it.
        assertEquals(activity.webView.getTitle(), activity.getTitle().toString());
        assertEquals(View.GONE, activity.progressBar.getVisibility());
    }

    @Test
    public void aLoadErrorShowsTheErrorAsset() {
        WebViewActivity activity = open();
        // Any load error makes the activity load the bundled error.html asset in place of the
        // page.
        shadowOf(activity.webView).getWebViewClient().onReceivedError(activity.webView, -2, "unreachable", URL);
        assertEquals("file:///android_asset/error.html", shadowOf(activity.webView).getLastLoadedUrl());
    }

    @Test
    public void backWalksThePageHistoryBeforeLeaving() {
        WebViewActivity activity = open();
        shadowOf(activity.webView).setCanGoBack(true);
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);

        // While the page has history, back steps back one page and does not leave.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals(1, shadowOf(activity.webView).getGoBackInvocations());
        assertFalse(activity.isFinishing());

        shadowOf(activity.webView).setCanGoBack(false);
        // With no history left, back makes no further goBack call and finishes the activity.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals(1, shadowOf(activity.webView).getGoBackInvocations());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void upLeavesAtOnce() {
        WebViewActivity activity = open();
        shadowOf(activity.webView).setCanGoBack(true);
        // Up leaves even though the page has history, without going back.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertEquals(0, shadowOf(activity.webView).getGoBackInvocations());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void offlineShowsDialogAndThePageStillLoads() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the activity counts as offline when it starts.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        WebViewActivity activity = open();

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("You need to have Mobile Data or wifi to access this.",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The dialog does not stop the page from being loaded.
        assertEquals(URL, shadowOf(activity.webView).getLastLoadedUrl());

        // Its positive button finishes the activity once the click's work has run on the looper.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
