package com.syvitra.syvitra.activities;

import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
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
  public AdManager utils;
  public WebView webView;
  public ProgressBar progressBar;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_web_view);

    utils = new AdManager(this);
    utils.initAds();
    utils.loadInterstitial();
    Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
    progressBar = findViewById(R.id.progressBar);
    // "connectivity" is the Context.CONNECTIVITY_SERVICE name.
    ConnectivityManager connectivityManager =
        (ConnectivityManager) getSystemService("connectivity");
    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
    boolean isConnected = false;
    // With no active network, or one that is not connecting, isConnected stays false.
    if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting()) {
      // Type 1 is TYPE_WIFI and type 0 is TYPE_MOBILE, so other network types such as ethernet do
      // not count as connected.
      NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(1);
      NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(0);
      isConnected =
          (mobileInfo != null && mobileInfo.isConnectedOrConnecting())
              || (wifiInfo != null && wifiInfo.isConnectedOrConnecting());
    }

    // Without mobile data or wifi, offer only to close the screen
    if (!isConnected) {
      // The dialog does not stop onCreate, so the page load below still starts behind it.
      AlertDialog.Builder builder = new AlertDialog.Builder(this);
      builder.setTitle("No Internet Connection");
      builder.setMessage("You need to have Mobile Data or wifi to access this.");

      WebViewFinishListener onClickListener = new WebViewFinishListener(this);
      builder.setPositiveButton("Ok", onClickListener);

      AlertDialog alertDialog = builder.create();
      alertDialog.show();
    }

    webView = findViewById(R.id.webView);
    WebSettings webSettings = webView.getSettings();
    webSettings.setJavaScriptEnabled(true);
    webSettings.setLoadWithOverviewMode(true);
    webSettings.setUseWideViewPort(true);

    Bundle extras = getIntent().getExtras();
    // getExtras returns null when the intent carries no extras, so this screen must be started
    // with "url" and "name" extras.
    String url = extras.getString("url");

    setTitle(extras.getString("name"));

    webView.loadUrl(url);
    webView.setWebViewClient(
        new WebViewClient() {
          @Override
          public void onPageFinished(WebView webview, String url) {
            super.onPageFinished(webview, url);
            // 8 is View.GONE and 0 in onPageStarted is View.VISIBLE.
            progressBar.setVisibility(8);
            // Replaces the "Loading..." title with the page's own title once loading ends.
            WebViewActivity.this.setTitle(webview.getTitle());
          }

          @Override
          public void onPageStarted(WebView webview, String url, Bitmap favicon) {
            super.onPageStarted(webview, url, favicon);
            progressBar.setVisibility(0);
            WebViewActivity.this.setTitle("Loading...");
          }

          @Override
          public void onReceivedError(
              WebView webview, int errorCode, String description, String failingUrl) {
            // Any load error swaps in the error page from the app's assets, which goes through the
            // same start and finish callbacks.
            webView.loadUrl("file:///android_asset/error.html");
          }
        });

    utils.loadBanner();
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Back key navigates the page history before leaving the screen
    if (event.getAction() == 0 && keyCode == 4) {
      if (webView.canGoBack()) {
        webView.goBack();
      } else {
        onBackPressed();
      }
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();
    if (id == android.R.id.home) {
      // Toolbar home leaves the screen directly without stepping back through page history, unlike
      // the back key.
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
