/*
 * Tests AdManager as WebViewActivity sets it up. openPage builds the activity, which creates the
 * manager and runs its set-up and loads; logged counts exact messages under the AdNetwork log tag.
 * The first test checks which networks are chosen as primary and backup, and the second checks the
 * interstitial counter k over eight calls of showInterstitial.
 */
package com.syvitra.syvitra.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.syvitra.syvitra.activities.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {

    // WebViewActivity makes an AdManager and runs initAds, loadInterstitial and loadBanner.
    private static WebViewActivity openPage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("name", "Maps").putExtra("url", "https://pages.example/maps.html");
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Counts only exact matches, so a message that merely contains the text is not counted.
     */
    private static int logged(String message) {
        int count = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AdNetwork")) {
            if (item.msg.equals(message)) {
                count++;
            }
        }
        return count;
    }

    @Test
    public void theScreenInitialisesAdmobAsPrimaryAndFanAsBackup() {
        openPage();

        assertEquals(1, logged("[admob] is selected as Primary Ads"));
        assertEquals(1, logged("[fan] is selected as Backup Ads"));
    }

    @Test
    public void everyFourthCallTakesTheShowBranchAndResetsTheCounterToOne() {
        AdManager ads = openPage().adManager;
        // Drops the logs from set-up, so only showInterstitial's messages are counted.
        ShadowLog.clear();

        // Calls 1 to 3 only count; the 4th finds the counter at 4 and, with no AdMob ad ready
        // (no fill), takes the backup path.
        for (int call = 1; call <= 3; call++) {
            ads.showInterstitial();
            // k starts at 1 and goes 2, 3 and 4 over these calls.
            assertEquals(call + 1, ads.interstitialAds.k);
        }
        assertEquals(0, logged("admob interstitial null"));
        ads.showInterstitial();
        assertEquals(1, logged("admob interstitial null"));
        // After the show branch, k is back to 1, not 0, so the next show again needs four calls.
        assertEquals(1, ads.interstitialAds.k);

        // From the reset it is again the 4th call that shows.
        for (int call = 1; call <= 3; call++) {
            ads.showInterstitial();
        }
        // Three more calls only count again, from 1 up to 4.
        assertEquals(1, logged("admob interstitial null"));
        ads.showInterstitial();
        assertEquals(2, logged("admob interstitial null"));
    }
}
