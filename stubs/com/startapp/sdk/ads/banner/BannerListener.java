// Stand-in for the StartApp SDK: banner events; no ad arrives here, so none is sent.
package com.startapp.sdk.ads.banner;

/**
 * Declares none of StartApp's banner callbacks.
 */
public interface BannerListener {}
