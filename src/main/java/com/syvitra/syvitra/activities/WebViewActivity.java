/*
 * Shows a web page whose address and title come from the intent extras "url" and "name". On
 * creation it checks for Wi-Fi or mobile data and, if neither is up, opens a dialog whose Ok
 * button finishes the screen. The page is still loaded after the dialog is shown. The progress bar
 * and title follow page loading, and a reported load error swaps in the bundled error.html. The
 * back key walks the web history before leaving.
 */
package com.syvitra.syvitra.activities;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.syvitra.syvitra.R;
import com.syvitra.syvitra.utils.AdManager;

import java.util.Objects;

public class WebViewActivity extends AppCompatActivity {
  public AdManager adManager;
  public WebView webView;
  public ProgressBar progressBar;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_web_view);

    adManager = new AdManager(this);
    adManager.initAds();
    // The interstitial is requested at the start, while the banner is requested only after the
    // WebView is set up.
    adManager.loadInterstitial();
    Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
    progressBar = findViewById(R.id.progressBar);
    ConnectivityManager connectivityManager =
        (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
    // Stays false when there is no active network at all, which leads to the dialog.
    boolean isConnected = false;
    if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting()) {
      // Only Wi-Fi and mobile are checked, so other network types such as ethernet do not count
      // as connected.
      NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
      NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
      isConnected =
          (mobileInfo != null && mobileInfo.isConnectedOrConnecting())
              || (wifiInfo != null && wifiInfo.isConnectedOrConnecting());
    }

    // Without mobile data or wifi, offer only to close the screen
    if (!isConnected) {
      // The dialog does not stop the rest of onCreate, so setup and the page load go ahead behind
      // it.
      AlertDialog.Builder builder = new AlertDialog.Builder(this);
      builder.setTitle("No Internet Connection");
      builder.setMessage("You need to have Mobile Data or wifi to access this.");

      builder.setPositiveButton("Ok", new WebViewFinishListener(this));

      builder.create().show();
    }

    webView = findViewById(R.id.webView);
    WebSettings webSettings = webView.getSettings();
    webSettings.setJavaScriptEnabled(true);
    webSettings.setLoadWithOverviewMode(true);
    webSettings.setUseWideViewPort(true);

    // getExtras returns null when the intent has no extras, and the next line would then throw, so
    // callers must always supply them.
    Bundle extras = getIntent().getExtras();
    String url = extras.getString("url");

    setTitle(extras.getString("name"));

    webView.loadUrl(url);
    webView.setWebViewClient(
        new WebViewClient() {
          @Override
          public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Hides the spinner and replaces the "Loading..." title with the page's own title.
            progressBar.setVisibility(View.GONE);
            WebViewActivity.this.setTitle(view.getTitle());
          }

          @Override
          public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            progressBar.setVisibility(View.VISIBLE);
            WebViewActivity.this.setTitle("Loading...");
          }

          @Override
          public void onReceivedError(
              WebView view, int errorCode, String description, String failingUrl) {
            // Any error reported here loads the bundled error page in place of the failed content.
            webView.loadUrl("file:///android_asset/error.html");
          }
        });

    adManager.loadBanner();
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Back key navigates the page history before leaving the screen
    if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
      if (webView.canGoBack()) {
        webView.goBack();
      } else {
        onBackPressed();
      }
      // The back event is consumed whether it went back in history or closed the screen.
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();
    // The home button calls onBackPressed directly, so unlike the back key it does not step
    // through web history.
    if (id == android.R.id.home) {
      onBackPressed();
    }
    return true;
  }

  @Override
  public void onPause() {
    super.onPause();
  }

  @Override
  public void onResume() {
    super.onResume();
  }
}
