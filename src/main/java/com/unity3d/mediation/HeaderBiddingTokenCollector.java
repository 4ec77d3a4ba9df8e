/*
 * Gathers header bidding tokens from the registered network adapters for one load request.
 * collectTokens starts a token load on every adapter. Each adapter answers through a TokenListener
 * that either stores a token or tracks the failure, and then counts down a shared latch. The
 * calling thread waits up to bidTimeoutMillis and builds HeaderBiddingToken objects from whatever
 * tokens have arrived. Adapters are registered by key with addAdapter, and setTimeout changes the
 * wait.
 */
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

public final class HeaderBiddingTokenCollector implements HeaderBiddingTokenSource {

    public final EventTracker tracker;
    /**
     * Wait in milliseconds, starting at 100. setTimeout ignores smaller values, and the same value
     * is passed to each adapter's load.
     */
    public long bidTimeoutMillis = 100;

    /**
     * Keyed by the string given to addAdapter; a repeated key replaces the earlier adapter.
     */
    public final HashMap<String, AdNetworkAdapter> adapters = new HashMap<>();

    public HeaderBiddingTokenCollector(DefaultEventTracker eventTracker) {
        this.tracker = eventTracker;
    }

    @Override
    public final ArrayList<HeaderBiddingToken> collectTokens(final String adUnitId, AdType adType) {
        final ArrayList<HeaderBiddingToken> tokens = new ArrayList<>();
        // With no adapters, the method returns an empty list at once, without creating a latch or
        // waiting.
        if (this.adapters.isEmpty()) {
            return tokens;
        }
        final ConcurrentHashMap<String, String> receivedTokens = new ConcurrentHashMap<>();
        // One count per adapter, so the wait ends early once every adapter has answered, with
        // either a token or a failure.
        final CountDownLatch latch = new CountDownLatch(this.adapters.size());
        for (final Map.Entry<String, AdNetworkAdapter> entry : this.adapters.entrySet()) {
            final AdNetworkAdapter adapter = entry.getValue();
            final Enums.AdNetworkName adNetworkName = adapter.getAdNetworkName();
            final long startTime = SystemClock.elapsedRealtime();
            // Built once per adapter before its request, so both callbacks use the same message
            // prefix and the same start time for durations.
            final String errorPrefix = "Unable to retrieve header bidding token for ad network: " + adNetworkName + ", adapterVersion: " + com.google.firebase.b.g(adNetworkName) + ", sdkVersion: " + com.google.firebase.b.i(adNetworkName) + ", adapterInitializationState: " + adapter.getInitializationState().name() + ", due to:";
            adapter.load(new TokenListener() {
                @Override
                public final void onTokenReceived(String token) {
                    // A null or empty token is tracked as NO_TOKEN but still counts down the
                    // latch, so it does not hold up the wait.
                    if (token == null || token.isEmpty()) {
                        String errorMessage = errorPrefix + " null or missing token returned by the ad network.";
                        com.bumptech.glide.load.resource.transcode.b.c(errorMessage);
                        HeaderBiddingTokenCollector.this.tracker.trackTokenFailure(adUnitId, com.google.firebase.b.k(adNetworkName), adapter.getInitializationState(), TokenFetchError.NO_TOKEN, errorMessage, com.google.firebase.b.d(startTime));
                    } else {
                        // Stored under the adapter's key, which the result loop uses to find the
                        // adapter again.
                        receivedTokens.put(entry.getKey(), token);
                        HeaderBiddingTokenCollector.this.tracker.trackTokenSuccess(adUnitId, com.google.firebase.b.k(adNetworkName), com.google.firebase.b.d(startTime), adapter.getInitializationState());
                    }
                    latch.countDown();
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
                    HeaderBiddingTokenCollector.this.tracker.trackTokenFailure(adUnitId, com.google.firebase.b.k(entry.getValue().getAdNetworkName()), adapter.getInitializationState(), error, message, duration);
                    latch.countDown();
                }
            }, adType, this.bidTimeoutMillis);
        }
        // Waits at most the bid timeout; adapters that have not answered by then are left out.
        try {
            latch.await(this.bidTimeoutMillis, TimeUnit.MILLISECONDS);
        } catch (InterruptedException unused) {
            // Restores the interrupt flag and goes on to return the tokens received so far.
            Thread.currentThread().interrupt();
        }
        // Only adapters that produced a token by this point appear here. The result order follows
        // the map's iteration order, not the order in which adapters were registered.
        for (Map.Entry<String, String> received : receivedTokens.entrySet()) {
            AdNetworkAdapter adNetworkAdapter = this.adapters.get(received.getKey());
            tokens.add(new HeaderBiddingToken(adNetworkAdapter.getAdNetworkName(), receivedTokens.get(received.getKey()), adNetworkAdapter.getInitParameters(), com.google.firebase.b.g(adNetworkAdapter.getAdNetworkName()), com.google.firebase.b.i(adNetworkAdapter.getAdNetworkName())));
        }
        return tokens;
    }

    @Override
    public final void addAdapter(String key, MediationAdapterWrapper mediationAdapterWrapper) {
        // Null or empty keys are ignored without notice.
        if (key == null || key.isEmpty()) {
            return;
        }
        this.adapters.put(key, mediationAdapterWrapper);
    }

    @Override
    public final void setTimeout(long timeoutMillis) {
        // For example, setTimeout(50) leaves the timeout unchanged, while setTimeout(250) sets it
        // to 250 ms.
        if (timeoutMillis < 100) {
            return;
        }
        this.bidTimeoutMillis = timeoutMillis;
    }
}
