/*
 * Dialog button handler that finishes the FirebaseListActivity it was built with, whichever button
 * was pressed.
 */
package com.syvitra.syvitra.activities;

import android.content.DialogInterface;

public final class FirebaseListFinishListener implements DialogInterface.OnClickListener {
  public final FirebaseListActivity activity;

  public FirebaseListFinishListener(FirebaseListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int id) {
    this.activity.finish();
  }
}
