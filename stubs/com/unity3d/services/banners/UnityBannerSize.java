// Stand-in for Unity Ads: a banner size in dp.
package com.unity3d.services.banners;

public final class UnityBannerSize {
    /**
     * Ignores both values, unlike Unity's size.
     */
    public UnityBannerSize(int width, int height) {}
}
