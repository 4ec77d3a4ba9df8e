/*
 * Shows a titled list screen whose title and data key come from the launching intent's "title" and
 * "node" extras. onCreate sets up ads and an interstitial, warns with a dialog when neither mobile
 * data nor Wi-Fi is connected, enables the up button, and then registers a
 * FirebaseListValueListener holding this activity against the node key. The up button finishes the
 * activity.
 */
package com.syvitra.syvitra.activities;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitra.syvitra.R;
import com.syvitra.syvitra.adapters.FirebaseListAdapter;
import com.syvitra.syvitra.models.FirebaseListModel;
import com.syvitra.syvitra.utils.AdManager;
import com.google.firebase.database.g;

import java.util.ArrayList;
import java.util.Objects;

public class FirebaseListActivity extends AppCompatActivity {
    public RecyclerView recyclerView;
    public ArrayList<FirebaseListModel> models;
    public FirebaseListAdapter adapter;
    public ProgressBar progressBar;
    public String nodeKey;
    public String pageTitle;
    public AdManager adManager;
    
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_firebase_list);
        adManager = new AdManager(this);
        adManager.initAds();
        adManager.loadInterstitial();
        boolean isDataConnectionAvailable = false;
        ConnectivityManager connectivityManager = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // The device counts as online only if the active network is connected or connecting and
        // mobile or Wi-Fi is too. A null active network or any other transport
        // counts as offline.
        if ((activeNetworkInfo != null) && (activeNetworkInfo.isConnectedOrConnecting())) {
            NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            // Example: the active network is Wi-Fi and connected, and mobile info is null, so the
            // mobile half is true but the Wi-Fi half is false; the whole condition fails and the
            // else branch marks the device online.
            if ((!(mobileInfo != null) || !mobileInfo.isConnectedOrConnecting()) && (!(wifiInfo != null) || !wifiInfo.isConnectedOrConnecting())) {
                isDataConnectionAvailable = false;
            } else {
                isDataConnectionAvailable = true;
            }
        }
        // The dialog only warns: onCreate carries on below whether or not it is shown, and the
        // listener is still registered.
        if (!isDataConnectionAvailable) {
            AlertDialog.Builder builder = new AlertDialog.Builder(FirebaseListActivity.this);
            builder.setTitle("No Internet Connection");
            builder.setMessage("You need to have Mobile Data or wifi to access this.");
            builder.setPositiveButton("Ok", new FirebaseListFinishListener(this));
            builder.create().show();
        }
        // requireNonNull throws NullPointerException when the theme gives no action bar, before
        // the title is set or the listener registered.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().show();
        // Both extras are null when the starter omits them; MainActivity passes "Notifications"
        // and "notification".
        pageTitle = getIntent().getStringExtra("title");
        nodeKey = getIntent().getStringExtra("node");
        setTitle(this.pageTitle);
        progressBar = findViewById(R.id.progressBar);
        // nodeKey and a FirebaseListValueListener holding this activity are passed down the call
        // chain rooted at g.
        g.a().b().b(nodeKey).a(new FirebaseListValueListener(this));
    }
    
    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // Returns true for every item, so none reach the superclass; only home finishes the
        // activity.
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }
}
