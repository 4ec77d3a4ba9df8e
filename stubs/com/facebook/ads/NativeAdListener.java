// Stand-in for Facebook Audience Network: native-ad events; none is sent here.
package com.facebook.ads;

public interface NativeAdListener extends AdListener {}
