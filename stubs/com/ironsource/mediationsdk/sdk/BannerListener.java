// Stand-in for the IronSource SDK: banner events; no ad arrives here, so none is sent.
package com.ironsource.mediationsdk.sdk;

public interface BannerListener {}
