/*
 * Base class for one mediated ad placement. It checks and stores its services, then drives loading
 * and showing through its own AdStateMachine. load() checks the request limiter, moves the state
 * to loading, creates a fresh load session id and submits a LoadRunnable to the executor.
 * LoadResultCallback later writes the loaded ad, network, instance id and usage type into the
 * atomic fields, and show() reads them back, so a show can only succeed after a load has filled
 * them. Failures on either path are tracked and also reported to the caller's listener.
 */
package com.unity3d.mediation;

import android.app.Activity;
import android.os.SystemClock;

import androidx.appcompat.widget.n1;

import com.unity3d.mediation.ad.AdLoadListener;
import com.unity3d.mediation.ad.AdShowListener;
import com.unity3d.mediation.ad.AdStateException;
import com.unity3d.mediation.ad.AdStateMachine;
import com.unity3d.mediation.errors.LoadError;
import com.unity3d.mediation.errors.ShowError;
import com.unity3d.mediation.errors.ShowFailureReason;
import com.unity3d.mediation.gameinfo.GameInfoProvider;
import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.mediationadapter.AdNetwork;
import com.unity3d.mediation.mediationadapter.ad.LoadParameters;
import com.unity3d.mediation.mediationadapter.ad.MediationAd;
import com.unity3d.mediation.mediationadapter.ad.ShowParameters;
import com.unity3d.mediation.reporting.ErrorReporter;
import com.unity3d.mediation.tracking.AdLifecycleTracker;
import com.unity3d.mediation.tracking.EventTracker;
import com.unity3d.mediation.tracking.TrackingInfo;
import com.unity3d.mediation.tracking.v2.proto.AdUnitType;
import com.unity3d.mediation.utilities.UtilityService;
import com.unity3d.mediation.waterfallservice.AdapterFactory;

import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;

/**
 * L and S are the load and show parameter types that the concrete MediationAd A accepts, so show()
 * passes its S argument straight to the loaded ad.
 */
public abstract class AdUnit<L extends LoadParameters, S extends ShowParameters, A extends MediationAd<L, S>> {

    public final Activity activity;

    public final ConfigurationLoader configurationFetcher;

    public final EventTracker tracker;

    public final SdkInitializer sdkInitializer;

    public final HeaderBiddingTokenSource tokenSource;

    public final WaterfallLoader waterfallLoader;

    public final AdLifecycleTracker lifecycleTracker;
    /**
     * Set by LoadResultCallback when the waterfall fills. show() reports AD_NOT_LOADED through
     * handleShowFailure while it is still null.
     */
    public final AtomicReference<A> loadedAd;
    /**
     * Set together with loadedAdNetwork and usageType from the winning line item when a load
     * succeeds. These values are used as tracking fields on show and on show failure.
     */
    public final AtomicReference<String> loadedInstanceId;
    public final AtomicReference<AdNetwork> loadedAdNetwork;
    public final AtomicReference<Enums.UsageType> usageType;
    /**
     * Set by LoadRunnable after the configuration is fetched and before the waterfall starts.
     * show() and handleShowFailure read its tracking id.
     */
    public final AtomicReference<TrackingInfo> trackingInfo;
    /**
     * Written from the configuration response when a load succeeds. It is volatile so that this
     * write, made on the load path, is seen by other threads.
     */
    public volatile boolean impressionReportingEnabled;
    /**
     * Holds elapsedRealtime at load success. show() passes it to trackShow and then resets it to
     * 0.
     */
    public long loadedTime;
    public final AdUnitType adUnitType;
    public final AdStateMachine adState;
    public final ImpressionData.Builder impressionData;
    public final ErrorReporter errorReporter;
    public final String adUnitId;
    /**
     * Replaced with a new random UUID on each accepted load. Lifecycle tracking, the configuration
     * fetch and waterfall loading all read the current value.
     */
    public final AtomicReference<String> loadSessionId = new AtomicReference<>();
    public final ExecutorService executor;
    public final UtilityService utilityService;
    public final GameInfoProvider gameInfo;
    /**
     * Checked at the start of every load; its count and window for this id are reset when the unit
     * is UNLOADED.
     */
    public final LoadRequestLimiter loadRequestLimiter;
    /**
     * Read from the activity once and sent with each configuration request.
     */
    public final String packageName;

    // Uses the shared service instances.
    public AdUnit(Activity activity, String adUnitId, AdUnitType adUnitType) {
        this(activity, adUnitId, adUnitType, ServiceLocator.instance.executorService, ServiceLocator.instance.eventTracker, ServiceLocator.instance.adLifecycleTracker, ServiceLocator.instance.tokenSource, ServiceLocator.instance.sdkInitializer, ServiceLocator.instance.utilityService, ServiceLocator.instance.gameInfoProvider, ServiceLocator.instance.configurationFetcher, ServiceLocator.instance.waterfallLoader, ServiceLocator.instance.errorReporter, ServiceLocator.instance.loadRequestLimiter);
    }

    /**
     * Each service is null-checked before it is stored, so a missing one fails construction with
     * NullPointerException instead of failing later during load or show. The ad unit creation
     * event is tracked as soon as the tracker is stored, so it is sent even if a later null check
     * throws.
     */
    public AdUnit(Activity activity, String adUnitId, AdUnitType adUnitType, ExecutorService executorService, EventTracker eventTracker, AdLifecycleTracker adLifecycleTracker, HeaderBiddingTokenSource headerBiddingTokenSource, SdkInitializer sdkInitializer, UtilityService utilityService, GameInfoProvider gameInfoProvider, ConfigurationLoader configurationFetcher, WaterfallLoader waterfallLoader, ErrorReporter errorReporter, LoadRequestLimiter loadRequestLimiter) {
        this.loadedAd = new AtomicReference<>();
        this.loadedInstanceId = new AtomicReference<>();
        this.loadedAdNetwork = new AtomicReference<>();
        this.usageType = new AtomicReference<>();
        this.trackingInfo = new AtomicReference<>();
        this.impressionReportingEnabled = false;
        this.loadedTime = 0L;
        Objects.requireNonNull(activity);
        this.activity = activity;
        Objects.requireNonNull(adUnitId);
        this.adUnitId = adUnitId;
        Objects.requireNonNull(adUnitType);
        this.adUnitType = adUnitType;
        Objects.requireNonNull(sdkInitializer);
        this.sdkInitializer = sdkInitializer;
        Objects.requireNonNull(executorService);
        this.executor = executorService;
        Objects.requireNonNull(adLifecycleTracker);
        this.lifecycleTracker = adLifecycleTracker;
        Objects.requireNonNull(headerBiddingTokenSource);
        this.tokenSource = headerBiddingTokenSource;
        Objects.requireNonNull(utilityService);
        this.utilityService = utilityService;
        Objects.requireNonNull(eventTracker);
        this.tracker = eventTracker;
        this.tracker.trackAdUnitCreated(adUnitType, adUnitId, null);
        Objects.requireNonNull(gameInfoProvider);
        this.gameInfo = gameInfoProvider;
        Objects.requireNonNull(configurationFetcher);
        this.configurationFetcher = configurationFetcher;
        Objects.requireNonNull(waterfallLoader);
        this.waterfallLoader = waterfallLoader;
        // Each ad unit owns a separate state machine, created with its id.
        this.adState = new AdStateMachine(adUnitId);
        this.impressionData = new ImpressionData.Builder();
        this.packageName = activity.getPackageName();
        Objects.requireNonNull(errorReporter);
        this.errorReporter = errorReporter;
        Objects.requireNonNull(loadRequestLimiter);
        this.loadRequestLimiter = loadRequestLimiter;
    }

    /**
     * Called by LoadRunnable after it has set the state back to UNLOADED. It posts the listener
     * callback, logs the error text and tracks the failure, passing startTime through to the
     * tracker.
     */
    public final void handleLoadFailure(long startTime, LoadError loadError, Throwable error, AdLoadListener listener) {
        // The listener is called on the UI thread. error must not be null, since its toString() is
        // used.
        this.activity.runOnUiThread(new com.google.firebase.firestore.core.d(listener, loadError, error, 2));
        com.bumptech.glide.load.resource.transcode.b.d(error.toString(), null);
        this.tracker.trackLoadFailure(this.adUnitType, this.adUnitId, "00000000-0000-0000-0000-000000000000", loadError, startTime, null);
    }

    public AdState getAdState() {
        return this.adState.getState();
    }

    public String getAdUnitId() {
        return this.adUnitId;
    }

    public abstract AdapterFactory<A> getAdapterFactory();

    /**
     * A null listener is tracked as ACTION_BLOCKED and then rejected with
     * IllegalArgumentException. When startShowing() throws AdStateException, the listener gets
     * AD_NOT_LOADED with the exception's message, or "UNKNOWN" if there is none. Any other
     * throwable from showing or tracking is not rethrown.
     */
    public void show(AdShowListener listener, S showParameters) {
        AdNetwork adNetwork = AdNetwork.UNKNOWN;
        if (listener == null) {
            String message = String.format("AdUnit with adUnitId: %s can't be shown. ShowListener is null.", this.adUnitId);
            this.tracker.trackShowFailure(this.adUnitType, this.adUnitId, "", "", adNetwork, Enums.UsageType.UNKNOWN_USAGE_TYPE, ShowFailureReason.ACTION_BLOCKED, message);
            throw new IllegalArgumentException("You must pass in a valid ShowListener.");
        }
        try {
            this.adState.startShowing();
            this.lifecycleTracker.onShow(this.adUnitId, this.loadSessionId.get());
            // startShowing() has already run here, so a missing ad goes through handleShowFailure,
            // which moves the state back to UNLOADED.
            if (this.loadedAd.get() != null) {
                this.loadedAd.get().show(this.activity, showParameters);
                this.tracker.trackShow(this.adUnitType, this.adUnitId, this.trackingInfo.get().getTrackingId(), this.loadedAdNetwork.get(), this.usageType.get(), this.loadedTime);
                // Cleared so that a later show does not reuse this load's timestamp.
                this.loadedTime = 0L;
            } else {
                handleShowFailure(listener, ShowError.AD_NOT_LOADED, "the mediation ad was null");
            }
        } catch (AdStateException e) {
            String message = e.getMessage() == null ? "UNKNOWN" : e.getMessage();
            this.tracker.trackShowFailure(this.adUnitType, this.adUnitId, "", "", adNetwork, Enums.UsageType.UNKNOWN_USAGE_TYPE, ShowFailureReason.ACTION_BLOCKED, message);
            listener.onShowFailed(ShowError.AD_NOT_LOADED, message);
        } catch (Throwable error) {
            // Other errors do not reach the caller; they are handed, together with this unit, to a
            // task on the executor.
            this.executor.submit(new com.applovin.exoplayer2.b.f0(this, 10, error));
        }
    }

    /**
     * Tracks the failure with the loaded ad's tracking fields and always uses AD_NOT_LOADED as the
     * tracked reason, whatever showError is. The state is unloaded before the listener is told.
     * For example, reason "the mediation ad was null" gives the message "Ad failed to show because
     * the mediation ad was null.".
     */
    public final void handleShowFailure(AdShowListener listener, ShowError showError, String reason) {
        String message = String.format("Ad failed to show because %s.", reason);
        this.tracker.trackShowFailure(this.adUnitType, this.adUnitId, this.trackingInfo.get().getTrackingId(), this.loadedInstanceId.get(), this.loadedAdNetwork.get(), this.usageType.get(), ShowFailureReason.AD_NOT_LOADED, message);
        this.adState.setState(AdState.UNLOADED);
        listener.onShowFailed(showError, message);
    }

    /**
     * Only the throwable's message reaches the listener, and that message may be null.
     */
    public static void notifyLoadFailure(AdLoadListener listener, LoadError loadError, Throwable error) {
        listener.onLoadFailed(loadError, error.getMessage());
    }

    /**
     * The limiter check runs before any state change, so a throttled request fails with
     * TOO_MANY_LOAD_REQUESTS and leaves the state as it was.
     */
    public void load(AdLoadListener listener) {
        if (listener == null) {
            throw new IllegalArgumentException("You must pass in a valid LoadListener.");
        }
        try {
            this.loadRequestLimiter.checkLoadRequest(this.adUnitId);
            // When the unit comes from UNLOADED, the limiter's count and window for this id are
            // reset before loading starts.
            if (this.adState.getState() == AdState.UNLOADED) {
                this.loadRequestLimiter.resetLoadCount(this.adUnitId);
                this.loadRequestLimiter.resetLoadWindow(this.adUnitId);
            }
            // Throws AdStateException when the current state does not allow loading; the catch
            // block turns that state into a listener callback.
            this.adState.startLoading();
            // A new session id is set for each load, before lifecycle tracking and the submitted
            // tasks read it.
            this.loadSessionId.set(UUID.randomUUID().toString());
            this.lifecycleTracker.onLoad(this.adUnitId, this.loadSessionId.get());
            this.tracker.trackLoadRequest(this.adUnitType, this.adUnitId, this.loadRequestLimiter.getLoadCount(this.adUnitId), this.loadRequestLimiter.getLoadWindow(this.adUnitId), null);
            long loadStartTime = SystemClock.elapsedRealtime();
            this.executor.submit(new n1(this, 7));
            // LoadRunnable does the token, configuration and waterfall work on the executor, and
            // later reports to this listener.
            this.executor.submit(new LoadRunnable(this, listener, loadStartTime));
        } catch (AdStateException e) {
            AdState state = e.state;
            // Loading a unit that is already loaded counts as success: onLoaded is called and
            // nothing new is requested.
            if (state == AdState.LOADED) {
                listener.onLoaded();
                return;
            }
            // For example, a load during SHOWING gives AD_UNIT_SHOWING with the exception's
            // reason. Any state other than LOADED, LOADING or SHOWING gives UNKNOWN.
            listener.onLoadFailed(state == AdState.LOADING ? LoadError.AD_UNIT_LOADING : state == AdState.SHOWING ? LoadError.AD_UNIT_SHOWING : LoadError.UNKNOWN, e.reason);
        } catch (LoadRequestThrottle.TooManyRequestsException e) {
            listener.onLoadFailed(LoadError.TOO_MANY_LOAD_REQUESTS, e.getMessage());
        }
    }
}
