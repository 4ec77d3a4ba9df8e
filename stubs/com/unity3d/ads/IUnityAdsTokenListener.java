// Stand-in for Unity Ads: the answer to a header-bidding token request.
package com.unity3d.ads;

public interface IUnityAdsTokenListener {
    void onUnityAdsTokenReady(String token);
}
