// Stand-in for Facebook Audience Network: the SDK's initialization callback types.
package com.facebook.ads;

public final class AudienceNetworkAds {
    private AudienceNetworkAds() {}

    public interface InitListener {
        void onInitialized(InitResult result);
    }

    public interface InitResult {
        boolean isSuccess();

        String getMessage();
    }
}
