/*
 * Lets a subclass set up ads with one call once its layout is in place. That call builds the
 * AdManager, initialises ads and loads an interstitial, and it adds a banner only while
 * AppFlags.debugEnabled is true. Before that call adManager is null, so menu picks show nothing.
 */
package com.syvitra.syvitra.activities;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitra.syvitra.AppFlags;
import com.syvitra.syvitra.utils.AdManager;

/**
 * Ads for a screen, as the other screens set them up: started once its content is set, and an
 * interstitial asked for on each menu pick.
 */
public class BaseActivity extends AppCompatActivity {
    public AdManager adManager;

    // Call after setContentView: the banner looks up its container in the layout.
    public void onContentReady() {
        adManager = new AdManager(this);
        adManager.initAds();
        adManager.loadInterstitial();
        if (AppFlags.debugEnabled) {
            adManager.loadBanner();
        }
    }

    // Counts towards the interstitial, which shows on every 4th pick.
    public void onMenuItemPicked() {
        if (adManager != null) {
            adManager.showInterstitial();
        }
    }
}
