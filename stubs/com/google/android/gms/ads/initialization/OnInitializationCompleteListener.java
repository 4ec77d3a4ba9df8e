// Stand-in for Google Mobile Ads: the initialization listener, which the stand-in never answers.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {}
