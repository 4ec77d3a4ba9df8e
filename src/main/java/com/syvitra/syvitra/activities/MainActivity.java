/*
 * Runs the home screen: a toolbar with a navigation drawer, a bottom navigation bar whose
 * selections go to MainNavigationListener, and HomeFragment placed in mainFrame at start.
 * openFragment is the shared way to swap a fragment into mainFrame with title and node arguments.
 * Options menu and drawer items share one handler, which opens the notifications list in
 * FirebaseListActivity or hands web pages to another app. Exiting by back needs two presses within
 * two seconds.
 */
package com.syvitra.syvitra.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.syvitra.syvitra.AppFlags;
import com.syvitra.syvitra.R;
import com.syvitra.syvitra.fragments.HomeFragment;
import com.syvitra.syvitra.utils.AdManager;
import com.syvitra.syvitra.utils.MenuHelper;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Time of the last back press in milliseconds; it starts at 0, so the first press always shows
     * the toast.
     */
    public long lastBackPressTime;
    public BottomNavigationView bottomNavigation;
    public MenuHelper menuHelper;

    public AdManager adManager;
    
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        menuHelper = new MenuHelper(this);
        adManager = new AdManager(this);
        adManager.initAds();
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        DrawerLayout drawerLayout = findViewById(R.id.drawer_layout);
        // The toggle draws the drawer icon on the toolbar; adding it as a drawer listener and
        // calling syncState keep that icon matched to the drawer's open or closed state.
        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerLayout.addDrawerListener(actionBarDrawerToggle);
        actionBarDrawerToggle.syncState();
        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        bottomNavigation = findViewById(R.id.navigationView);
        openFragment(new HomeFragment(), "", "");

        bottomNavigation.setOnItemSelectedListener(new MainNavigationListener(this));



        if (AppFlags.debugEnabled) {
            adManager.loadBanner();
        }
    }
    
    @Override
    public final void onBackPressed() {
        // Example: presses at 10000 and 11500 ms give 0 + 2000 > 10000, false, so a toast; then
        // 10000 + 2000 > 11500, true, so exit. A second press at 12500 instead would toast again.
        if (lastBackPressTime + 2000 > System.currentTimeMillis()) {
            super.onBackPressed();
            finish();
        } else {
            Toast.makeText(getBaseContext(), "Press back again to exit", Toast.LENGTH_SHORT).show();
        }
        // Updated on every press, so each toast restarts the two-second window.
        lastBackPressTime = System.currentTimeMillis();
    }
    
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }
    
    /**
     * The caller picks the fragment; title and node reach it as arguments under the keys "title"
     * and "node".
     */
    public final void openFragment(Fragment fragment, String title, String node) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("node", node);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        transaction.replace(R.id.mainFrame, fragment);
        transaction.addToBackStack(null);
        transaction.commit();
        // The bundle goes to the fragment only after the transaction calls above. Title and node may
        // be empty strings, as for HomeFragment.
        fragment.setArguments(bundle);
    }
    
    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.action_notifications) {
            // The extras use the same "title" and "node" keys that FirebaseListActivity reads in
            // onCreate.
            Intent intent = new Intent(this, FirebaseListActivity.class);
            intent.putExtra("title", "Notifications");
            intent.putExtra("node", "notification");
            startActivity(intent);
            return true;
        } else if (menuItem.getItemId() == R.id.action_about) {
            // About, privacy and terms each hand a web address to whatever app handles
            // ACTION_VIEW.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://site.example/about-us.html")));
            return true;
        } else if (menuItem.getItemId() == R.id.action_privacy) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://site.example/privacy-policy.html")));
            return true;
        } else if (menuItem.getItemId() == R.id.action_terms) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://site.example/terms-conditions.html")));
            return true;
        }
        // Any other id, from the toolbar or the drawer, goes to the superclass.
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        // The drawer's items carry the options menu's ids, so they are handled the same way.
        DrawerLayout drawerLayout = findViewById(R.id.drawer_layout);
        // The drawer closes before the item is handled, whatever the handler returns.
        drawerLayout.closeDrawer(GravityCompat.START);
        return onOptionsItemSelected(menuItem);
    }
}
