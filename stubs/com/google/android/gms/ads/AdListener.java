// Stand-in for Google Mobile Ads: ad events; the only one the stand-in sends is the failed load.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError error) {}
}
