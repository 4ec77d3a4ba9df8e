// Stand-in for Facebook Audience Network: ad events. No ad arrives here, so none is sent.
package com.facebook.ads;

public interface AdListener {}
