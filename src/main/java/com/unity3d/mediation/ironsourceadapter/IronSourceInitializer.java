/*
 * Starts the ironSource SDK in demand-only mode for interstitial and rewarded ads and fetches
 * bidding tokens from it. initialize does one of three things: it fails fast on an empty app key,
 * reports success when the shared IronSourceState is already marked initialized, or applies
 * consent and do-not-sell settings, starts the SDK and marks the shared state. loadAd does not
 * load an ad; it asks the SDK for bidding data and hands it to the timeout-aware callback.
 */
package com.unity3d.mediation.ironsourceadapter;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.cloudmessaging.x;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.mediation.AdapterInitListener;
import com.unity3d.mediation.TimeoutAwareCallback;
import com.unity3d.mediation.ironsourceadapter.ironsource.IronSourceConfig;
import com.unity3d.mediation.ironsourceadapter.ironsource.IronSourceState;
import com.unity3d.mediation.mediationadapter.AdapterLifecycle;
import com.unity3d.mediation.mediationadapter.errors.InitializationErrorCode;
import com.unity3d.mediation.mediationadapter.errors.TokenErrorCode;

public final class IronSourceInitializer implements AdapterLifecycle {

    public final IronSourceState sdk = IronSourceState.INSTANCE;

    @Override
    public void initialize(Context context, AdapterInitListener listener, x params) {
        IronSourceConfig config = IronSourceConfig.fromParams(params);

        // An app key that TextUtils.isEmpty treats as empty (null or zero length) ends here with
        // ADAPTER_PARAM_FAILURE, and no SDK call or state change happens.
        if (TextUtils.isEmpty(params.b("appKey"))) {
            String reason = "d"
                    .concat("IronSource's initialization not started. Ensure ironSource's applicationKey is populated on the dashboard.");

            listener.onInitializationFailed(InitializationErrorCode.ADAPTER_PARAM_FAILURE, reason);
        } else if (sdk.isInitialized) {
            listener.onInitialized();
        } else {
            // Consent and do-not-sell are applied before initISDemandOnly is called; a null config
            // value leaves that setting untouched.
            synchronized (sdk) {
                if (config.consent != null) {
                    IronSource.setConsent(Boolean.parseBoolean(config.consent));
                }

                if (config.doNotSell != null) {
                    IronSource.setMetaData("do_not_sell", config.doNotSell);
                }

                IronSource.initISDemandOnly(context, config.appKey, IronSource.AD_UNIT.INTERSTITIAL, IronSource.AD_UNIT.REWARDED_VIDEO);

                // The flag is set on the shared singleton, so later initialize calls and the ad
                // classes' load methods take the already-initialized path.
                sdk.isInitialized = true;
                listener.onInitialized();
            }
        }


    }

    @Override
    public void loadAd(Context context, TimeoutAwareCallback timeoutAwareCallback) {
        String bidToken = IronSource.getISDemandOnlyBiddingData();

        // A null or empty token such as "" is reported as NO_TOKEN instead of success.
        if (bidToken != null && !bidToken.isEmpty()) {
            timeoutAwareCallback.onSuccess(bidToken);
        } else {
            timeoutAwareCallback.onFailure(TokenErrorCode.NO_TOKEN, "ironSource returned a null or empty token.");
        }
    }
}
