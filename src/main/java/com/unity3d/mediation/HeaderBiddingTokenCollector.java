package com.unity3d.mediation;

import android.os.SystemClock;

import com.unity3d.mediation.instantiationservice.HeaderBiddingToken;
import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.mediationadapter.AdType;
import com.unity3d.mediation.mediationadapter.TokenListener;
import com.unity3d.mediation.mediationadapter.errors.TokenFetchError;
import com.unity3d.mediation.tracking.DefaultEventTracker;
import com.unity3d.mediation.tracking.EventTracker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Asks every registered adapter for a header bidding token in parallel and returns the tokens that
 * arrive within the bid timeout.
 */
public final class HeaderBiddingTokenCollector implements HeaderBiddingTokenSource {

    public final EventTracker tracker;
    /**
     * Bid timeout in milliseconds. It is passed to each adapter and also bounds the wait. 100 is
     * both the default and the lowest value setTimeout accepts.
     */
    public long bidTimeoutMillis = 100;

    /**
     * Keyed by the string given to addAdapter. Adding again under the same key replaces the
     * earlier adapter.
     */
    public final HashMap<String, AdNetworkAdapter> adapters = new HashMap<>();

    public HeaderBiddingTokenCollector(DefaultEventTracker eventTracker) {
        this.tracker = eventTracker;
    }

    @Override
    public final ArrayList<HeaderBiddingToken> collectTokens(final String adUnitId, AdType adType) {
        final ArrayList<HeaderBiddingToken> arrayList = new ArrayList<>();
        final HashMap<String, AdNetworkAdapter> map = this.adapters;
        // With no adapters, returns an empty list at once and nothing is tracked.
        if (map.isEmpty()) {
            return arrayList;
        }
        // A concurrent map, because listener callbacks can write to it from other threads while
        // this thread waits and then reads.
        final ConcurrentHashMap<String, String> concurrentHashMap = new ConcurrentHashMap<>();
        // One count per adapter. Each callback path counts down exactly once, whether the token
        // arrives, is empty or fails.
        final CountDownLatch countDownLatch = new CountDownLatch(map.size());
        for (final Map.Entry<String, AdNetworkAdapter> entry : map.entrySet()) {
            final AdNetworkAdapter value = entry.getValue();
            final Enums.AdNetworkName adNetworkName = value.getAdNetworkName();
            final long startTime = SystemClock.elapsedRealtime();
            final String errorPrefix = "Unable to retrieve header bidding token for ad network: " + adNetworkName + ", adapterVersion: " + com.google.firebase.b.g(adNetworkName) + ", sdkVersion: " + com.google.firebase.b.i(adNetworkName) + ", adapterInitializationState: " + value.getAdUnit().name() + ", due to:";
            value.load(new TokenListener() {
                @Override
                public final void onTokenReceived(String token) {
                    long startedAt = startTime;
                    AdNetworkAdapter adNetworkAdapter = value;
                    Enums.AdNetworkName networkName = adNetworkName;
                    // A null or empty token is tracked as NO_TOKEN and left out of the result.
                    if (token == null || token.isEmpty()) {
                        String errorMessage = errorPrefix + " null or missing token returned by the ad network.";
                        com.bumptech.glide.load.resource.transcode.b.c(errorMessage);
                        HeaderBiddingTokenCollector.this.tracker.trackTokenFailure(adUnitId, com.google.firebase.b.k(networkName), adNetworkAdapter.getAdUnit(), TokenFetchError.NO_TOKEN, errorMessage, com.google.firebase.b.d(startedAt));
                    } else {
                        // Stored under the adapter's map key, which is the same key used below to
                        // look the adapter up again.
                        concurrentHashMap.put((String) entry.getKey(), token);
                        HeaderBiddingTokenCollector.this.tracker.trackTokenSuccess(adUnitId, com.google.firebase.b.k(networkName), com.google.firebase.b.d(startedAt), adNetworkAdapter.getAdUnit());
                    }
                    countDownLatch.countDown();
                }

                @Override
                public final void onTokenFailed(TokenFetchError error, String reason) {
                    long duration = com.google.firebase.b.d(startTime);
                    StringBuilder sb = new StringBuilder();
                    sb.append(errorPrefix);
                    sb.append(" ");
                    sb.append(reason);
                    sb.append(" Whole token fetch operation took ");
                    String message = android.support.v4.media.session.a.f(sb, duration, " ms.");
                    HeaderBiddingTokenCollector.this.tracker.trackTokenFailure(adUnitId, com.google.firebase.b.k(((AdNetworkAdapter) entry.getValue()).getAdNetworkName()), value.getAdUnit(), error, message, duration);
                    countDownLatch.countDown();
                }
            }, adType, this.bidTimeoutMillis);
        }
        // Waits at most the bid timeout; adapters that have not answered by then are left out.
        try {
            countDownLatch.await(this.bidTimeoutMillis, TimeUnit.MILLISECONDS);
        } catch (InterruptedException unused) {
            // Restores the interrupt flag for the caller. The tokens gathered so far are still
            // returned.
            Thread.currentThread().interrupt();
        }
        // Iteration is weakly consistent, so a token that arrives while this loop runs may or may
        // not be included.
        for (Map.Entry<String, String> entry2 : concurrentHashMap.entrySet()) {
            AdNetworkAdapter adNetworkAdapter = map.get(entry2.getKey());
            arrayList.add(new HeaderBiddingToken(adNetworkAdapter.getAdNetworkName(), (String) concurrentHashMap.get(entry2.getKey()), adNetworkAdapter.getInitParameters(), com.google.firebase.b.g(adNetworkAdapter.getAdNetworkName()), com.google.firebase.b.i(adNetworkAdapter.getAdNetworkName())));
        }
        return arrayList;
    }

    @Override
    public final void addAdapter(String str, MediationAdapterWrapper mediationAdapterWrapper) {
        // Null or empty keys are dropped silently.
        if (str == null || str.isEmpty()) {
            return;
        }
        this.adapters.put(str, mediationAdapterWrapper);
    }

    @Override
    public final void setTimeout(long timeoutMillis) {
        // Values below 100 are ignored and the previous timeout is kept. For example,
        // setTimeout(50) leaves it at 100.
        if (timeoutMillis < 100) {
            return;
        }
        this.bidTimeoutMillis = timeoutMillis;
    }
}
