// Stand-in for Google Mobile Ads: an ad request, which carries nothing the stand-in reads.
package com.google.android.gms.ads;

import android.os.Bundle;

public class AdRequest {
    protected AdRequest() {}

    public static final class Builder {
        /**
         * Dropped here; Mobile Ads passes them on.
         */
        public Builder addCustomEventExtrasBundle(Class<?> adapterClass, Bundle extras) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
