/*
 * Routes several unrelated callback interfaces through one class that holds a single untyped
 * target. Each callback casts that target, and sometimes its argument, to the type it expects. An
 * instance is therefore only usable for the callback that matches what it was built with, and any
 * other callback throws ClassCastException. The navigation callback swaps the topic fragment into
 * the host activity; the other callbacks hand their data on to the target's own methods.
 */
package com.syvitra.syvitra.activities;

import android.database.Cursor;
import android.view.MenuItem;

import androidx.fragment.app.FragmentManager;

import com.facebook.ads.AudienceNetworkAds;
import com.syvitra.syvitra.R;
import com.syvitra.syvitra.fragments.KeralaTopicsFragment;
import com.google.android.datatransport.runtime.s;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.l;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.navigation.NavigationBarView;
import com.google.firebase.firestore.local.j0;
import com.google.firebase.firestore.remote.p;
import com.google.firebase.firestore.util.j;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.f0;
import com.unity3d.mediation.mediationadapter.f;

public final class CallbackDispatcher implements NavigationBarView.OnItemSelectedListener,
        com.google.android.datatransport.runtime.synchronization.b.a, j, p.a,
        OnSuccessListener, AudienceNetworkAds.InitListener {

  /**
   * Shared by every callback but cast to a different type in each, so the constructor caller
   * decides which single callback is valid.
   */
  public final Object target;

  public CallbackDispatcher(Object target) {
    this.target = target;
  }

  /**
   * Returns true only for menu_navigation_1, after showing a new KeralaTopicsFragment and the
   * title "English"; any other item returns false and so is not shown as selected.
   */
  @Override
  public boolean onNavigationItemSelected(MenuItem item) {
    Kerala_Topic_Wise activity = (Kerala_Topic_Wise) target;
    boolean handled;
    if (item.getItemId() != R.id.menu_navigation_1) {
      handled = false;
    } else {
      KeralaTopicsFragment fragment = new KeralaTopicsFragment();
      FragmentManager fragmentManager = activity.getSupportFragmentManager();
      androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
      transaction.replace(R.id.frameExpandable, fragment);
      transaction.addToBackStack(null);
      transaction.commit();
      activity.setTitle("English");
      handled = true;
    }
    return handled;
  }

  /**
   * Column 0 is read as a blob and column 1 as an int, so the query feeding this cursor must
   * select those two columns in that order.
   */
  @Override
  public Object apply(Object arg) {
    j0 store = (j0) target;
    Cursor cursor = (Cursor) arg;
    byte[] blob = cursor.getBlob(0);
    return store.g(cursor.getInt(1), blob);
  }

  /**
   * Calls scheduler.c.a(context, 1) once for each element returned by scheduler.b.w(), then
   * returns null because the interface requires a value.
   */
  @Override
  public Object c() {
    l scheduler = (l) target;
    for (s transportContext : scheduler.b.w()) {
      scheduler.c.a(transportContext, 1);
    }
    return null;
  }

  /**
   * On failure the SDK message is forwarded with ADAPTER_AD_NETWORK_ERROR; on success b() is
   * called with no arguments.
   */
  @Override
  public void onInitialized(AudienceNetworkAds.InitResult result) {
    f adapter = (f) target;
    if (!result.isSuccess()) {
      String message = result.getMessage();
      adapter.a(com.unity3d.mediation.mediationadapter.errors.a.ADAPTER_AD_NETWORK_ERROR, message);
    } else {
      adapter.b();
    }
  }

  /**
   * Calls h(0L) only when e() is true, h.a() is non-null and the flag g is false; g is read while
   * holding the subscriber's lock.
   */
  @Override
  public void onSuccess(Object arg) {
    FirebaseMessaging messaging = (FirebaseMessaging) target;
    f0 subscriber = (f0) arg;
    if (messaging.e() && subscriber.h.a() != null) {
      boolean syncing;
      synchronized (subscriber) {
        syncing = subscriber.g;
      }
      if (!syncing) {
        subscriber.h(0L);
      }
    }
  }
}
