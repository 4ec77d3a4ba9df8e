/*
 * Builds protobuf requests for an instantiation service and posts them over HTTP.
 * fetchConfiguration asks /v1/waterfall for an ad unit's configuration, and initialize posts to
 * /v1/initialize. Both methods put game info, the consent map and a session id into a request
 * builder, serialize it, send it through the transport and parse the body as the matching response
 * type. fetchConfiguration also adds device, platform, advertising id and adapter details, and it
 * first waits out a per-key backoff read from backoffCache. Parse and I/O failures are reported to
 * requestTracker and rethrown as an IOException whose message starts with the target URL.
 */
package com.unity3d.mediation.instantiationservice

import androidx.constraintlayout.core.h
import androidx.lifecycle.q

import com.google.android.gms.internal.consent_sdk.f
import com.google.protobuf.InvalidProtocolBufferException
import com.unity3d.mediation.instantiationservice.v1.proto.Enums
import com.unity3d.mediation.instantiationservice.v1.proto.Sdk
import com.unity3d.mediation.HostnameTypes
import com.unity3d.mediation.DefaultEndpointsConfig
import com.unity3d.mediation.deviceinfo.DefaultDeviceInfo
import com.unity3d.mediation.deviceinfo.DeviceInfo
import com.unity3d.mediation.exceptions.InitializationException
import com.unity3d.mediation.gameinfo.DefaultGameInfo
import com.unity3d.mediation.gameinfo.GameInfo
import com.unity3d.mediation.mediationadapter.privacy.PrivacyRegulation
import com.unity3d.mediation.mediationadapter.privacy.PrivacyStatus
import com.unity3d.mediation.tracking.TrackingListener
import com.unity3d.mediation.tracking.TrackingReporter
import com.unity3d.mediation.tracking.DiagnosticEventReporter
import com.unity3d.mediation.tracking.EventHttpClient
import com.unity3d.mediation.utilities.AppUtilities
import com.unity3d.mediation.utilities.DefaultAppUtilities

import java.io.IOException
import java.util.ArrayList
import java.util.concurrent.TimeUnit

import kotlin.math.pow

import okhttp3.Response

/**
 * Takes concrete implementations but keeps most of them in interface-typed fields. The request
 * methods cast endpoints and transport back to DefaultEndpointsConfig and EventHttpClient to reach
 * their endpoint map and execute call.
 */
class InstantiationServiceClient(
    gameInfo: DefaultGameInfo,
    endpoints: DefaultEndpointsConfig,
    transport: EventHttpClient,
    @JvmField val logger: com.bumptech.glide.load.resource.transcode.b,
    requestTracker: DiagnosticEventReporter,
    utilities: DefaultAppUtilities,
    deviceInfo: DefaultDeviceInfo,
    @JvmField val backoffCache: q
) : InstantiationService {
    @JvmField
    val gameInfo: GameInfo = gameInfo

    @JvmField
    val endpoints: HostnameTypes = endpoints

    @JvmField
    val transport: TrackingListener = transport

    @JvmField
    val requestTracker: TrackingReporter = requestTracker

    @JvmField
    val utilities: AppUtilities = utilities

    @JvmField
    val deviceInfo: DeviceInfo = deviceInfo

    companion object {
        /**
         * GIVEN and REFUSED map to their protocol counterparts. Any other status, and a null
         * status (a regulation absent from the consents map), gives PERMISSION_STATUS_UNKNOWN.
         */
        @JvmStatic
        fun permissionStatusOf(privacyStatus: PrivacyStatus?) = privacyStatus?.let {
            when (privacyStatus) {
                PrivacyStatus.GIVEN -> Enums.PermissionStatus.PERMISSION_STATUS_GIVEN
                PrivacyStatus.REFUSED -> Enums.PermissionStatus.PERMISSION_STATUS_REFUSED
                else -> Enums.PermissionStatus.PERMISSION_STATUS_UNKNOWN
            }
        } ?: Enums.PermissionStatus.PERMISSION_STATUS_UNKNOWN
    }

    /**
     * Blocks the calling thread, first for any pending backoff and then for the HTTP call itself.
     */
    @Throws(IOException::class)
    override fun fetchConfiguration(
        adUnitId: String,
        clientRequestToken: String?,
        adapterInitRequests: ArrayList<InstantiationRequest>?,
        consents: Map<PrivacyRegulation, PrivacyStatus>,
        limitAdTracking: Boolean
    ): Sdk.ConfigurationResponse {
        val gameId = gameInfo.gameId
        val installationId = gameInfo.installationId
        // A missing INSTANTIATION endpoint falls back to an empty string, which leaves url as only
        // the relative path.
        val endpoint = (endpoints as DefaultEndpointsConfig).endpoints[HostnameTypes.ServiceType.INSTANTIATION] ?: ""
        val path = "/v1/waterfall"
        val url = endpoint + path

        // Prefix of the message for every rethrown IOException; each handler appends the caught
        // exception to it.
        var errorMessage = "Request to $url failed due to "

        val androidPlatformInformation = Sdk.ConfigurationRequest.PlatformInformation.AndroidInformation
            .newBuilder()
            .setUsesClearTextTraffic(deviceInfo.usesClearTextTraffic())
            .build()

        val platformInformation = Sdk.ConfigurationRequest.PlatformInformation
            .newBuilder()
            .setAndroidInformation(androidPlatformInformation)
            .build()

        val configurationRequestBuilder = Sdk.ConfigurationRequest
            .newBuilder()
            .setAppId(gameId)
            .setAppVersion(gameInfo.appVersion)
            .setPlatform(Enums.Platform.ANDROID)
            .setSessionId((logger.d as f).d as String)
            .setSdkVersion("1.1.0")

        // A regulation missing from consents yields null here, and permissionStatusOf turns that
        // into UNKNOWN.
        val ccpaStatus: PrivacyStatus? = consents[PrivacyRegulation.CCPA]
        val gdprStatus: PrivacyStatus? = consents[PrivacyRegulation.GDPR]
        val piplAdStatus: PrivacyStatus? = consents[PrivacyRegulation.PIPL_AD_PERSONALIZATION]
        val piplDataStatus: PrivacyStatus? = consents[PrivacyRegulation.PIPL_DATA_TRANSPORT]

        val lawConsent = Sdk.ConfigurationRequest.PrivacyInformation.LawConsent.newBuilder().apply {
            ccpa = permissionStatusOf(ccpaStatus)
            gdpr = permissionStatusOf(gdprStatus)
            piplPersonalization = permissionStatusOf(piplAdStatus)
            piplSharingOutsideChina = permissionStatusOf(piplDataStatus)
        }.build()

        val privacyInformationBuilder = Sdk.ConfigurationRequest.PrivacyInformation.newBuilder()
            .apply { setLawConsent(lawConsent) }

        // The advertising id is sent only when one is available and limitAdTracking is false;
        // otherwise the ifa field stays unset.
        utilities.advertisingId?.let {
            if (!limitAdTracking) {
                privacyInformationBuilder.setIfa(it)
            }
        }

        configurationRequestBuilder.setPrivacyInformation(privacyInformationBuilder.build())
        configurationRequestBuilder.setAdUnitId(adUnitId)

        // apply lets the networkInfo properties be read without qualification while
        // DeviceInformation is filled in.
        deviceInfo.networkInfo.apply {
            val builder = Sdk.ConfigurationRequest.DeviceInformation.newBuilder()
            builder.make = make
            builder.model = model
            builder.apiLevel = apiLevel.toString()
            builder.osVersion = osVersion
            // h.c yields the ordinal of the stored enum value
            builder.networkType = when (h.c(deviceConnectivityType)) {
                0 -> Enums.NetworkType.NETWORK_TYPE_CELLULAR
                1 -> Enums.NetworkType.NETWORK_TYPE_WIFI
                else -> Enums.NetworkType.NETWORK_TYPE_UNKNOWN
            }
            builder.displayHeightPx = displayHeightPx.toLong()
            builder.displayWidthPx = displayWidthPx.toLong()
            builder.userAgent = userAgent
            builder.language = language
            builder.deviceType = when (h.c(deviceType)) {
                0 -> Enums.DeviceType.DEVICE_TYPE_PHONE
                1 -> Enums.DeviceType.DEVICE_TYPE_TABLET
                2 -> Enums.DeviceType.DEVICE_TYPE_TV
                else -> Enums.DeviceType.DEVICE_TYPE_UNKNOWN
            }
            // a stored value of 0 means no orientation is known
            builder.deviceOrientation = if (deviceScreenOrientation != 0) {
                // Reached only for non-zero values; ordinal 0 maps to LANDSCAPE and ordinal 1 to
                // PORTRAIT.
                when (h.c(deviceScreenOrientation)) {
                    0 -> Enums.DeviceOrientation.LANDSCAPE
                    1 -> Enums.DeviceOrientation.PORTRAIT
                    else -> Enums.DeviceOrientation.UNKNOWN_ORIENTATION
                }
            } else {
                Enums.DeviceOrientation.UNKNOWN_ORIENTATION
            }

            configurationRequestBuilder.deviceInformation = builder.build()
        }

        configurationRequestBuilder.setPlatformInformation(platformInformation)

        // An empty token counts as absent, so bundleId is set only for a non-empty value.
        if (clientRequestToken != null && clientRequestToken.isNotEmpty()) {
            configurationRequestBuilder.setBundleId(clientRequestToken)
        }

        // A null list sends no adapter configs. Each element becomes one AdapterConfiguration, in
        // list order, with its initParameters copied in as extras.
        if (adapterInitRequests != null) {
            val adapterConfigs = arrayListOf<Sdk.ConfigurationRequest.AdapterConfiguration>()
            for (adapterRequest in adapterInitRequests) {
                val builder = Sdk.ConfigurationRequest.AdapterConfiguration.newBuilder()
                builder.adnetworkName = adapterRequest.adNetworkName
                builder.adNetworkSdkVersion = adapterRequest.version
                builder.adNetworkAdapterVersion = adapterRequest.sessionId
                builder.token = adapterRequest.adUnitId
                builder.putAllExtra(adapterRequest.initParameters)
                adapterConfigs.add(builder.build())
            }

            configurationRequestBuilder.addAllAdapterConfigs(adapterConfigs)
        }

        // installationId is optional; the field stays unset when it is null.
        installationId?.let { configurationRequestBuilder.setInstallationId(it) }

        val configurationRequest = configurationRequestBuilder.build()

        // Backoff state is kept per ad unit and endpoint by plain concatenation. For example, ad
        // unit "u1" with endpoint "E" gives the key "u1E".
        val key = adUnitId + endpoint

        // The delay is 2^first seconds capped at 30, minus the time elapsed since the stored
        // timestamp, floored at zero. Example: first = 3 gives 8 s, or 8000 ms; 5000 ms after the
        // timestamp the wait is 3000 ms. first = 5 gives 32, which is capped to 30 s. No entry
        // means no delay. The read holds the backoffCache monitor.
        val backoff = synchronized(backoffCache) {
            backoffCache.c[key]?.let {
                val excessBackoffCount = 2.0.pow(it.first).toLong()
                val backoffCount = if (excessBackoffCount > 30L) {
                    30L
                } else {
                    excessBackoffCount
                }

                val millis = TimeUnit.SECONDS.toMillis(backoffCount)
                val diff = System.currentTimeMillis() - it.second
                maxOf(0L, millis - diff)
            } ?: 0L
        }

        var httpResponse: Response? = null
        try {
            if (backoff > 0) {
                com.bumptech.glide.load.resource.transcode.b.c("Load for $adUnitId has been queued with a $backoff ms delay.")
            }
            // Sleeping for 0 returns at once. An interrupt during the wait lands in the
            // InterruptedException handler.
            Thread.sleep(backoff)
            val data = configurationRequest.toByteArray()
            httpResponse = (transport as EventHttpClient).execute(data, url)
            if (httpResponse == null) {
                throw IOException("Configuration http response was null.")
            } else {
                val body = httpResponse.body
                if (httpResponse.isSuccessful || body == null) {
                    backoffCache.c(key)
                    // The body bytes are read here, before the finally block closes the response.
                    return Sdk.ConfigurationResponse.parseFrom(body!!.bytes())
                } else {
                    // A non-success status with a body becomes an IOException carrying the status
                    // code and body text. The IOException handler below then reports that
                    // exception and rethrows it.
                    val responseBody = body.string()
                    throw IOException(
                        "Instantiation Service configuration request failed with http status code " +
                            "${httpResponse.code} and server response: $responseBody"
                    )
                }
            }
        } catch (e: InvalidProtocolBufferException) {
            // A body that is not a valid ConfigurationResponse is reported as a parse failure, not
            // as a request failure.
            errorMessage += e
            requestTracker.reportResponseParseFailure(adUnitId)
            throw IOException(errorMessage)
        } catch (e: IOException) {
            errorMessage += e
            // Status 0 is reported when no response was received.
            requestTracker.reportRequestFailure(adUnitId, url, httpResponse?.code ?: 0)
            // Only a 404 passes the key to backoffCache.e; other failures leave the backoff entry
            // untouched here.
            if (httpResponse?.code == 404) {
                backoffCache.e(key)
            }
            throw IOException(errorMessage)
        } catch (e: InterruptedException) {
            com.bumptech.glide.load.resource.transcode.b.d("Instantiation Service thread was interrupted ", e)
            // Restores the interrupt flag that Thread.sleep cleared, so callers can still see the
            // interrupt.
            Thread.currentThread().interrupt()
            throw IOException(errorMessage)
        } finally {
            // Closing in finally releases the response on both the return path and the throw
            // paths.
            httpResponse?.close()
        }
    }

    /**
     * Follows the same send-and-parse flow as fetchConfiguration, but sends only app, session,
     * SDK, consent and installation fields. It has no backoff delay and no sleep, so it has no
     * InterruptedException path.
     */
    @Throws(IOException::class)
    override fun initialize(consents: Map<PrivacyRegulation, PrivacyStatus>): Sdk.InitializationResponse {
        val gameId = gameInfo.gameId
        val installationId = gameInfo.installationId

        // A null or empty game id fails fast, before any request is built or sent. This exception
        // is not reported to requestTracker.
        if (gameId == null || gameId.isEmpty()) {
            throw InitializationException.EmptyGameIdException()
        }

        val endpoint = (endpoints as DefaultEndpointsConfig).endpoints[HostnameTypes.ServiceType.INSTANTIATION] ?: ""
        val path = "/v1/initialize"
        val url = endpoint + path

        var errorMessage = "Request to $url failed due to "

        val initializationRequestBuilder = Sdk.InitializationRequest
            .newBuilder()
            .setAppId(gameId)
            .setPlatform(Enums.Platform.ANDROID)
            .setSessionId((logger.d as f).d as String)
            .setSdkVersion("1.1.0")

        val ccpaStatus: PrivacyStatus? = consents[PrivacyRegulation.CCPA]
        val gdprStatus: PrivacyStatus? = consents[PrivacyRegulation.GDPR]
        val piplAdStatus: PrivacyStatus? = consents[PrivacyRegulation.PIPL_AD_PERSONALIZATION]
        val piplDataStatus: PrivacyStatus? = consents[PrivacyRegulation.PIPL_DATA_TRANSPORT]

        val lawConsent = Sdk.InitializationRequest.PrivacyInformation.LawConsent.newBuilder().apply {
            ccpa = permissionStatusOf(ccpaStatus)
            gdpr = permissionStatusOf(gdprStatus)
            piplPersonalization = permissionStatusOf(piplAdStatus)
            piplSharingOutsideChina = permissionStatusOf(piplDataStatus)
        }.build()

        initializationRequestBuilder.setPrivacyInformation(
            Sdk.InitializationRequest.PrivacyInformation.newBuilder().apply {
                setLawConsent(lawConsent)
            }.build()
        )

        installationId?.let { initializationRequestBuilder.setInstallationId(it) }
        val initializationRequest = initializationRequestBuilder.build()

        var httpResponse: Response? = null
        try {
            val data = initializationRequest.toByteArray()
            httpResponse = (transport as EventHttpClient).execute(data, url)
            if (httpResponse == null) {
                throw IOException("Configuration http response was null.")
            } else {
                val body = httpResponse.body
                if (httpResponse.isSuccessful || body == null) {
                    return Sdk.InitializationResponse.parseFrom(body!!.bytes())
                } else {
                    val responseBody = body.string()
                    throw IOException(
                        "Instantiation Service initialization request failed with http status code " +
                            "${httpResponse.code} and server response: $responseBody"
                    )
                }
            }
        } catch (e: InvalidProtocolBufferException) {
            errorMessage += e
            // initialize has no ad unit id, so its failures are reported under a fixed id string
            // instead.
            requestTracker.reportResponseParseFailure("00000000-0000-0000-0000-000000000000")
            throw IOException(errorMessage)
        } catch (e: IOException) {
            errorMessage += e
            // Unlike fetchConfiguration, a failure here changes no backoff state, even on a 404.
            requestTracker.reportRequestFailure("00000000-0000-0000-0000-000000000000", url, httpResponse?.code ?: 0)
            throw IOException(errorMessage)
        } finally {
            httpResponse?.close()
        }
    }
}
