/*
 * Hosts IndianGeographyFragment in the frameExpandable container under an up-enabled action bar
 * titled "English", with bottom navigation selections handed to an f0 built with this activity.
 * Back and up both finish the activity at once.
 */
package com.syvitra.syvitra.activities;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.applovin.exoplayer2.callbacks.f0;
import com.syvitra.syvitra.AppFlags;
import com.syvitra.syvitra.R;
import com.syvitra.syvitra.fragments.IndianGeographyFragment;
import com.syvitra.syvitra.utils.AdManager;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.Objects;

public class Geo_Sub_Topic_Wise extends AppCompatActivity {
    public BottomNavigationView bottomNavigation;
    public AdManager adManager;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.set_expanded_bottom_tab2);
        adManager = new AdManager(this);
        adManager.initAds();
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().show();
        bottomNavigation = findViewById(R.id.navigationViewEx);

        IndianGeographyFragment fragment = new IndianGeographyFragment();
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        // replace removes whatever fragment sits in frameExpandable and addToBackStack records the
        // change, though onBackPressed below finishes instead of popping it.
        transaction.replace(R.id.frameExpandable, fragment);
        transaction.addToBackStack(null);
        transaction.commit();
        setTitle("English");
        // Banners load only while AppFlags.debugEnabled is true.
        if (AppFlags.debugEnabled) {
            adManager.loadBanner();
        }

        bottomNavigation.setOnItemSelectedListener(new f0(this));


    }
    @Override
    public final void onBackPressed() {
        finish();
    }
    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // Home finishes and is consumed; other items go to the superclass, unlike the other topic
        // screens here, which consume every item.
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
