/*
 * Hosts topic fragments in frameExpandable under a bottom navigation bar. It opens with
 * WestBengalTopicwiseFragment and the title "Geo English". Item selection is handed to a listener
 * built with this activity and 2. A banner loads only in debug.
 */
package com.syvitra.syvitra.activities;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.syvitra.syvitra.AppFlags;
import com.syvitra.syvitra.R;
import com.syvitra.syvitra.fragments.WestBengalTopicwiseFragment;
import com.syvitra.syvitra.utils.AdManager;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.Objects;

public class WB_Topic_Wise extends AppCompatActivity {

  public static final int DEFAULT_INDEX = 0;

  public AdManager adManager;
  public BottomNavigationView bottomNav;

  /**
   * Replaces whatever is in frameExpandable and records a back-stack entry on every call.
   */
  public void showFragment(Fragment fragment) {
    FragmentManager fragmentManager = getSupportFragmentManager();

    androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
    transaction.replace(R.id.frameExpandable, fragment);
    transaction.addToBackStack(null);
    transaction.commit();
  }

  /**
   * The back key finishes the activity at once, so fragment back-stack entries are never popped by
   * it.
   */
  @Override
  public void onBackPressed() {
    finish();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.set_expanded_bottom_tab);
    adManager = new AdManager(this);
    adManager.initAds();
    Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().show();

    // Must be found before the listener is attached below.
    bottomNav = findViewById(R.id.navigationViewEx);

    // The first fragment is shown before the listener is set, so it does not go through item
    // selection.
    showFragment(new WestBengalTopicwiseFragment());

    setTitle("Geo English");

    bottomNav.setOnItemSelectedListener(
        new com.applovin.exoplayer2.e.b.c(this, 2));
    if (AppFlags.debugEnabled) {
      adManager.loadBanner();
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();
    if (id == android.R.id.home) {
      finish();
    }
    return true;
  }
}
