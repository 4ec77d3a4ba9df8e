// Stand-in for Facebook Audience Network: a banner view. A load finds nothing: the view stays
// empty and no event is sent.
package com.facebook.ads;

import android.content.Context;
import android.widget.RelativeLayout;

public final class AdView extends RelativeLayout {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public AdViewLoadConfigBuilder buildLoadAdConfig() {
        return new AdViewLoadConfigBuilder();
    }

    /**
     * Empty here; Audience Network fetches a banner and reports to the config's listener.
     */
    public void loadAd(AdViewLoadConfig config) {}

    public static final class AdViewLoadConfig {
        private AdViewLoadConfig() {}
    }

    public static final class AdViewLoadConfigBuilder {
        private AdViewLoadConfigBuilder() {}

        public AdViewLoadConfigBuilder withAdListener(AdListener listener) {
            return this;
        }

        public AdViewLoadConfig build() {
            return new AdViewLoadConfig();
        }
    }
}
