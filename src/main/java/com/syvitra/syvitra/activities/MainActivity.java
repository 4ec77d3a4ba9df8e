package com.syvitra.syvitra.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.n;
import androidx.fragment.app.v;

import com.applovin.exoplayer2.callbacks.d0;
import com.syvitra.syvitra.AppFlags;
import com.syvitra.syvitra.R;
import com.syvitra.syvitra.fragments.HomeFragment;
import com.syvitra.syvitra.utils.AdManager;
import com.syvitra.syvitra.utils.MenuHelper;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity implements NavigationView.a {
    /**
     * This is in milliseconds and is 0 until the first press, so the first back press always shows
     * the toast.
     */
    public long lastBackPressTime;
    public BottomNavigationView bottomNavigation;
    public MenuHelper menuHelper;

    public AdManager helper;
    
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        menuHelper = new MenuHelper(this);
        helper = new AdManager(this);
        helper.initAds();
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        DrawerLayout drawerLayout = findViewById(R.id.drawer_layout);
        androidx.appcompat.app.c actionBarDrawerToggle = new androidx.appcompat.app.c(this, drawerLayout, toolbar);
        // The drawer's listener list is created on first use and may still be null here.
        if (drawerLayout.v == null) {
            drawerLayout.v = new ArrayList();
        }
        drawerLayout.v.add(actionBarDrawerToggle);
        DrawerLayout drawerLayout2 = actionBarDrawerToggle.b;
        // 8388611 is Gravity.START
        View startDrawer = drawerLayout2.e(8388611);
        // A missing start drawer counts as closed and takes the 0.0f branch.
        if (startDrawer != null ? DrawerLayout.n(startDrawer) : false) {
            actionBarDrawerToggle.e(1.0f);
        } else {
            actionBarDrawerToggle.e(0.0f);
        }
        // The start drawer is looked up again to choose between the two descriptions, e when open
        // and d when closed.
        View startDrawerAgain = drawerLayout2.e(8388611);
        int description = (startDrawerAgain != null ? DrawerLayout.n(startDrawerAgain) : false)
                ? actionBarDrawerToggle.e : actionBarDrawerToggle.d;
        androidx.appcompat.app.c.a delegate = actionBarDrawerToggle.a_5;
        // f is set after the first warning, so the warning is logged at most once per toggle.
        if (!actionBarDrawerToggle.f && !delegate.a()) {
            Log.w("ActionBarDrawerToggle", "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
            actionBarDrawerToggle.f = true;
        }
        delegate.b(actionBarDrawerToggle.c_3, description);
        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        bottomNavigation = findViewById(R.id.navigationView);
        // Home opens with an empty title and node.
        openFragment(new HomeFragment(), "", "");

        bottomNavigation.setOnItemSelectedListener(new d0(this));



        if (AppFlags.debugEnabled) {
            helper.loadBanner();
        }
    }
    
    @Override
    public final void onBackPressed() {
        // Exit needs two presses within 2000 ms. For example, presses at t and t+1500 exit, while
        // t and t+2500 show the toast twice. The time is recorded after either branch.
        if (lastBackPressTime + 2000 > System.currentTimeMillis()) {
            super.onBackPressed();
            finish();
        } else {
            Toast.makeText(getBaseContext(), "Press back again to exit", Toast.LENGTH_SHORT).show();
        }
        lastBackPressTime = System.currentTimeMillis();
    }
    
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }
    
    public final void openFragment(n fragment, String str, String node) {
        Bundle bundle = new Bundle();
        bundle.putString("title", str);
        bundle.putString("node", node);
        v supportFragmentManager = getSupportFragmentManager();
        androidx.fragment.app.a transaction = new androidx.fragment.app.a(supportFragmentManager);
        transaction.e(R.id.mainFrame, fragment);
        transaction.c();
        transaction.g();
        // The bundle goes to fragment.P only after the transaction calls above. Title and node may
        // be empty strings, as for HomeFragment.
        fragment.P(bundle);
    }
    
    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.action_notifications) {
            // Reuses the list screen, which reads exactly these "title" and "node" extras.
            Intent intent = new Intent(this, FirebaseListActivity.class);
            intent.putExtra("title", "Notifications");
            intent.putExtra("node", "notification");
            startActivity(intent);
            return true;
        } else if (menuItem.getItemId() == R.id.action_about) {
            // These open an external viewer. startActivity throws ActivityNotFoundException if no
            // app handles ACTION_VIEW.
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://site.example/about-us.html")));
            return true;
        } else if (menuItem.getItemId() == R.id.action_privacy) {
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://site.example/privacy-policy.html")));
            return true;
        } else if (menuItem.getItemId() == R.id.action_terms) {
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://site.example/terms-conditions.html")));
            return true;
        }
        // Unhandled items, including the drawer toggle's, fall through to super.
        return super.onOptionsItemSelected(menuItem);
    }
    
}
