/*
 * Dialog button handler that finishes the WebViewActivity it was built with, whichever button was
 * pressed.
 */
package com.syvitra.syvitra.activities;

import android.content.DialogInterface;

public final class WebViewFinishListener implements DialogInterface.OnClickListener {
  public final WebViewActivity activity;

  public WebViewFinishListener(WebViewActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int id) {
    this.activity.finish();
  }
}
