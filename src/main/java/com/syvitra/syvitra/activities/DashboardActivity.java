/*
 * Builds the home screen: onCreate fills two parallel lists of course titles and keys, hands both
 * to a course list adapter shown as a two-column grid, then calls onContentReady. The options menu
 * either opens the privacy, terms or about page in WebViewActivity, passing "name" and "url"
 * extras, or shares a store link as plain text through a chooser.
 */
package com.syvitra.syvitra.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitra.syvitra.R;
import adapters.CourseListAdapter;

import java.util.ArrayList;

public class DashboardActivity extends BaseActivity{
    // Display titles and their matching course keys, kept in the same order
    public ArrayList<String> titles = new ArrayList<>();
    /**
     * Both lists must grow together; adding to one without the other shifts the pairing of every
     * later entry.
     */
    public ArrayList<String> slugs = new ArrayList<>();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);

        getSupportActionBar().setTitle("Home");


        titles.add("Geo English");
        slugs.add("geographyenglish");

        titles.add("Geo Hindi");
        slugs.add("geographyhindi");

        titles.add("Geo Topic Wise");
        slugs.add("geotopicwise");

        titles.add("One English");
        slugs.add("oneenglish");

        titles.add("One Hindi");
        slugs.add("onehindi");

        titles.add("One Topic Wise");
        slugs.add("onetopicwise");

        titles.add("Set English");
        slugs.add("setgeoenglish");

        RecyclerView coursesRecycler = findViewById(R.id.dashboardRecycler);
        coursesRecycler.setAdapter(new CourseListAdapter(DashboardActivity.this, titles, slugs));
        // With two columns the seven courses fill four rows, the last holding only "Set English".
        coursesRecycler.setLayoutManager(new GridLayoutManager(DashboardActivity.this, 2));

        // Called last, after the grid and its adapter are in place.
        onContentReady();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Runs for every selected item before its id is checked, including ids not handled below.
        onMenuItemPicked();

        int id = item.getItemId();
        Intent intent;

        if (id == R.id.privacy) {
            // The three page items all reuse WebViewActivity and differ only in the name and url
            // extras.
            intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("name", "Privacy policy");
            intent.putExtra("url", "https://quizhub.example/privacy-policy.html");
            startActivity(intent);
        } else if(id == R.id.terms) {
            intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("name", "Terms & Conditions");
            intent.putExtra("url", "https://quizhub.example/terms-conditions.html");
            startActivity(intent);

        } else if(id == R.id.about) {
            intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("name", "About us");
            intent.putExtra("url", "https://quizhub.example/about-us.html");
            startActivity(intent);

        } else if(id ==  R.id.share) {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.syvitra.syvitra");
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "SyviTra");
            // The chooser asks the user for a target app each time instead of using a default.
            startActivity(Intent.createChooser(sendIntent,"Share SyviTra"));

        }

        // Even handled items fall through here, so the superclass result is returned for every
        // item.
        return super.onOptionsItemSelected(item);
    }
}
