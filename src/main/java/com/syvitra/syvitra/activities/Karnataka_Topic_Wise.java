/*
 * Shows KarnatakaTopicsFragment in frameExpandable under an up-enabled action bar titled "Geo
 * English", with bottom navigation selections handed to a d built with this activity and the value
 * 2. showFragment swaps the container's fragment, and back and up both finish the activity.
 */
package com.syvitra.syvitra.activities;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.syvitra.syvitra.AppFlags;
import com.syvitra.syvitra.R;
import com.syvitra.syvitra.fragments.KarnatakaTopicsFragment;
import com.syvitra.syvitra.utils.AdManager;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.Objects;

public class Karnataka_Topic_Wise extends AppCompatActivity {

    public AdManager adManager;
    public BottomNavigationView bottomNavigation;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.set_expanded_bottom_tab);
        adManager = new AdManager(this);
        adManager.initAds();
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().show();
        bottomNavigation = findViewById(R.id.navigationViewEx);

        showFragment(new KarnatakaTopicsFragment());
        setTitle("Geo English");

        bottomNavigation.setOnItemSelectedListener(new androidx.core.app.d(this, 2));

        // Banners load only while AppFlags.debugEnabled is true.
        if (AppFlags.debugEnabled) {
            adManager.loadBanner();
        }
    }

    /**
     * Replaces any fragment in frameExpandable and records the change on the back stack; commit
     * schedules the transaction rather than running it at once.
     */
    public final void showFragment(Fragment fragment) {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        transaction.replace(R.id.frameExpandable, fragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    public final void onBackPressed() {
        finish();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // Returns true for every item, so none reach the superclass; only home finishes.
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }
}
