// Stand-in for Facebook Audience Network: the native ad's load configuration. A load finds nothing.
package com.facebook.ads;

public abstract class NativeAdBase {
    public NativeAdLoadConfigBuilder buildLoadAdConfig() {
        return new NativeAdLoadConfigBuilder();
    }

    /**
     * Empty here; Audience Network loads it and calls the config's listener.
     */
    public void loadAd(NativeLoadAdConfig config) {}

    public static final class NativeLoadAdConfig {
        private NativeLoadAdConfig() {}
    }

    public static final class NativeAdLoadConfigBuilder {
        private NativeAdLoadConfigBuilder() {}

        public NativeAdLoadConfigBuilder withAdListener(NativeAdListener listener) {
            return this;
        }

        public NativeLoadAdConfig build() {
            return new NativeLoadAdConfig();
        }
    }
}
