/*
 * Builds the mediation SDK's object graph: one consent component, endpoint config, HTTP client,
 * retry manager and device collector are each passed to several components, including the crash,
 * diagnostic, batch tracking, server-to-server, instantiation and ad loading ones. Kotlin runs
 * property initializers from top to bottom, so each collaborator must be declared after everything
 * it is given. applyConfiguration later changes those same instances in place. It writes the
 * server-supplied hostnames and limits, and it can also start ANR monitoring tied to the process
 * lifecycle.
 */
package com.unity3d.mediation

import android.app.Application
import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.q
import com.bumptech.glide.load.resource.transcode.b
import com.google.android.gms.internal.ads.gm1
import com.unity3d.mediation.anrmonitor.AnrDetector
import com.unity3d.mediation.anrmonitor.AnrMonitor
import com.unity3d.mediation.anrmonitor.AnrThreadProvider
import com.unity3d.mediation.anrmonitor.sampling.AnrStackSampler
import com.unity3d.mediation.deviceinfo.DeviceInfoCollector
import com.unity3d.mediation.executorservice.ReportingThreadPool
import com.unity3d.mediation.gameinfo.GameInfoImpl
import com.unity3d.mediation.instantiationservice.InstantiationServiceClient
import com.unity3d.mediation.instantiationservice.v1.proto.Sdk
import com.unity3d.mediation.reporting.AnrReporter
import com.unity3d.mediation.reporting.CrashReporter
import com.unity3d.mediation.retrymanager.RetryManager
import com.unity3d.mediation.s2s.S2sCallbackHandler
import com.unity3d.mediation.tracking.DiagnosticEventReporter
import com.unity3d.mediation.tracking.EventHttpClient
import com.unity3d.mediation.tracking.DefaultBatchTracker
import com.unity3d.mediation.utilities.AdvertisingIdClient
import com.unity3d.mediation.waterfallservice.AdapterLoader

internal class MediationSdk(context: Context) : AdEventListener {

    // Shared by the game info and the transcoder below
    private val consentComponent = com.google.android.gms.internal.consent_sdk.f()

    /**
     * applyConfiguration overwrites four entries of this object's endpoints map.
     */
    val hostnameConfig = DefaultEndpointsConfig()
    val gameInfo = GameInfoImpl(context, consentComponent)
    val resourceTranscoder = b(consentComponent, 2)
    val appContextProvider =
        ActivityHolder(context.applicationContext as Application)
    val trackingClient = EventHttpClient()
    /**
     * The same RetryManager instance goes to the batch tracker and the S2S handler, and
     * applyConfiguration sets its maxAttempts in place.
     */
    val retryPolicy: RetryManager = RetryManager()

    private val deviceInfo = DeviceInfoCollector(context)

    val reportingClient: CrashReporter = CrashReporter(
        hostnameConfig, gameInfo, trackingClient, resourceTranscoder, deviceInfo
    )

    /**
     * Built over the crash reporter and also reused by AdapterLoader for the waterfall, so loading
     * and adapter work share one pool.
     */
    private val executorProvider = ReportingThreadPool(reportingClient)
    /**
     * This one reporter instance is handed to the batch tracker, the instantiation service, the
     * token collector, the ad unit loader and the waterfall manager.
     */
    private val trackingReporter =
        DiagnosticEventReporter(
            hostnameConfig,
            gameInfo,
            trackingClient,
            resourceTranscoder,
            deviceInfo
        )
    private val trackingManager = DefaultBatchTracker(
        hostnameConfig,
        resourceTranscoder,
        trackingClient,
        trackingReporter,
        deviceInfo,
        gameInfo,
        retryPolicy
    )

    val s2sClient = S2sCallbackHandler(gameInfo, hostnameConfig, resourceTranscoder, trackingClient, retryPolicy)

    val advertisingIdClient = AdvertisingIdClient()
    private val instantiationService = InstantiationServiceClient(gameInfo, hostnameConfig, trackingClient, resourceTranscoder, trackingReporter, advertisingIdClient, deviceInfo, q(4))
    val tokenCollector = HeaderBiddingTokenCollector(trackingReporter)
    private val gdprHelper = gm1(context)


    private val callbackExecutor = MainThreadExecutor()
    /**
     * Receives this instance as its AdEventListener during construction, before later properties
     * such as waterfallManager and loadLimiter are initialized.
     */
    private val router = AdUnitLoader(this, instantiationService, tokenCollector, trackingManager, trackingReporter, gdprHelper, callbackExecutor, executorProvider, reportingClient, context)

    private val configurationFetcher = ConfigurationFetcher(instantiationService, trackingManager)

    val waterfallManager =
        WaterfallManager(trackingReporter, trackingManager, AdapterLoader(executorProvider, trackingReporter))
    val loadLimiter = LoadLimiter()

    internal companion object {
        // Nullable and never assigned in this class, so any reader must handle null.
        var instance: MediationSdk? = null
    }

    /**
     * Always fills the endpoint map from hostNames. Limits and ANR settings are applied only when
     * a configuration is given, and with null the retry and load limits keep their current values.
     */
    fun applyConfiguration(hostNames: Sdk.HostNames, sdkConfiguration: Sdk.InitializationResponse.SdkConfiguration?) {
        hostnameConfig.endpoints[HostnameTypes.ServiceType.INSTANTIATION] = hostNames.waterfallInstantiationHostname
	hostnameConfig.endpoints[HostnameTypes.ServiceType.TRACKING] = hostNames.trackingHostname
	hostnameConfig.endpoints[HostnameTypes.ServiceType.DIAGNOSTICS] = hostNames.diagnosticEventHostname
        hostnameConfig.endpoints[HostnameTypes.ServiceType.S2S] = hostNames.s2SHostname

        if (sdkConfiguration != null) {
            // The retry count is taken as-is, zero included, unlike the two load limits below.
            retryPolicy.maxAttempts = sdkConfiguration.httpMaxNumRetries.toInt()
            // A zero count falls back to 3: a count of 0 gives 3, and a count of 5 gives 5.
            loadLimiter.maxLoadCalls.set(if (sdkConfiguration.maximumLoadAttemptsPerAdUnitIdCount.toInt() != 0) sdkConfiguration.maximumLoadAttemptsPerAdUnitIdCount.toInt() else 3)
            // A zero timeframe falls back to 30000 ms; any non-zero value is used unchanged.
            loadLimiter.timeWindowMillis.set(if (sdkConfiguration.maximumLoadAttemptsTimeframeInMilliseconds != 0L) sdkConfiguration.maximumLoadAttemptsTimeframeInMilliseconds else 30_000L)

            if (sdkConfiguration.anrMonitorEnabled) {
                // The reporting flag goes to AnrReporter separately from the monitoring flag
                // checked above.
                val anrReporter = AnrReporter(sdkConfiguration.anrReportingEnabled, hostnameConfig, gameInfo, trackingClient, resourceTranscoder, deviceInfo)
                val anrMonitor = AnrMonitor(AnrDetector(), AnrStackSampler(), AnrThreadProvider(), anrReporter)
                val lifecycle = ProcessLifecycleOwner.get().lifecycle
                // Each call that has monitoring enabled builds and registers a new monitor.
                lifecycle.addObserver(anrMonitor)
                // Start right away when the process is already in the started state
                if (lifecycle.currentState == Lifecycle.State.STARTED) {
                    anrMonitor.start()
                }
            }
        }
    }

}
