// Stand-in for Google Mobile Ads: ad events. No ad is ever served here, so none is sent.
package com.google.android.gms.ads;

public abstract class AdListener {}
