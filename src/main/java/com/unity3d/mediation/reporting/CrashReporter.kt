/*
 * Turns throwables handed to onError into crash diagnostics. onError skips GameIdException,
 * flattens the message and stack frames into strings, and passes them to sendCrashReport.
 * sendCrashReport builds a DiagnosticsEvent of the execution-crash type and enqueues its bytes to
 * the diagnostics host, and CrashReportCallback handles the upload outcome. Exceptions raised
 * while reporting through onError are caught and passed to b.d rather than rethrown.
 */
package com.unity3d.mediation.reporting

import com.bumptech.glide.load.resource.transcode.b
import com.unity3d.mediation.DefaultEndpointsConfig
import com.unity3d.mediation.HostnameTypes
import com.unity3d.mediation.HostnameTypes.ServiceType
import com.unity3d.mediation.deviceinfo.DeviceInfo
import com.unity3d.mediation.deviceinfo.DeviceInfoCollector
import com.unity3d.mediation.exceptions.GameIdException
import com.unity3d.mediation.gameinfo.GameInfo
import com.unity3d.mediation.gameinfo.GameInfoImpl
import com.unity3d.mediation.tracking.EventHttpClient
import com.unity3d.mediation.tracking.TrackingListener
import com.unity3d.mediation.tracking.v2.proto.DiagnosticEvents
import com.unity3d.mediation.tracking.v2.proto.EventType
import com.unity3d.mediation.tracking.v2.proto.Platform
import java.util.UUID
import okhttp3.z

/**
 * Crash reporter that sends its reports to the V2 diagnostic server.
 */
public class CrashReporter(
    hostUrlManager: DefaultEndpointsConfig,
    gameInfoService: GameInfoImpl,
    httpClient: EventHttpClient,
    private val sessionManager: b,
    deviceInfoService: DeviceInfoCollector,
) : ErrorCallback {
    private val hostUrlManager: HostnameTypes = hostUrlManager
    private val gameInfoService: GameInfo = gameInfoService
    private val httpClient: TrackingListener = httpClient
    private val deviceInfoService: DeviceInfo = deviceInfoService
    private val platform: Platform = Platform.PLATFORM_ANDROID
    private val crashEventType: EventType = EventType.EVENT_TYPE_EXECUTION_CRASH

    override fun onError(throwable: Throwable) {
        // A GameIdException is dropped without any report.
        if (throwable is GameIdException) {
            return
        }

        try {
            // Null and empty messages both become N/A, so the THROWABLE_MSG tag is never empty.
            var throwableMessage = throwable.message ?: ""
            if (throwableMessage.isEmpty()) {
                throwableMessage = "N/A"
            }

            var stacktrace = ""
            // Each frame is followed by a newline, so two frames A and B give "A\nB\n" with the
            // trailing newline kept.
            for (element in throwable.stackTrace) {
                stacktrace += "$element\n"
            }

            // A throwable with no frames sends N/A instead.
            if (stacktrace.isEmpty()) {
                stacktrace = "N/A"
            }

            // This call sits inside the try, so a failing sessionManager cast in sendCrashReport's
            // builder step is also caught here.
            sendCrashReport(throwableMessage, stacktrace)
        } catch (e: Exception) {
            b.d("Exception while sending Unity Mediation crash report: ", e)
        }
    }

    /**
     * When called directly, its builder step runs outside any try, so a failed cast there reaches
     * the caller; only build and enqueue are guarded.
     */
    fun sendCrashReport(throwableMessage: String, throwableStackTrace: String) {
        val builder = DiagnosticEvents.DiagnosticsEvent.newBuilder().apply {
            setPlatform(platform)
            setSdkVersion(deviceInfoService.getSdkVersion())
            setConnectionType(deviceInfoService.getConnectionInfo().getType())
            setIsCharging(deviceInfoService.isCharging)
            setGameId(gameInfoService.gameId)
            setAppVersion(gameInfoService.appVersion)
            setEventType(crashEventType)
            setEventId(com.google.firebase.b.f())
            setMediationAccountId("00000000-0000-0000-0000-000000000000")
            setMediationOrderId(UUID.randomUUID().toString())
            setPlacementId((sessionManager.d as com.google.android.gms.internal.consent_sdk.f).d as String)
            // The message and stack trace travel as tags under fixed keys, whereas AnrReporter
            // takes a caller-supplied tag map.
            putTag("THROWABLE_MSG", throwableMessage)
            putTag("THROWABLE_STACK_TRACE", throwableStackTrace)
            gameInfoService.installationId?.let { setInstallationId(it) }
        }

        try {
            val diagnosticEvents = builder.build()
            val diagnosticsHost = (hostUrlManager as DefaultEndpointsConfig).hostUrls[ServiceType.DIAGNOSTICS]
            (httpClient as EventHttpClient).enqueue(
                diagnosticEvents.toByteArray(),
                "${diagnosticsHost ?: ""}/api/v2/diagnostic",
                CrashReportCallback(),
            )
        } catch (e: Exception) {
            b.d("Exception while sending Unity Mediation crash report: ", e)
        }
    }

    /**
     * On failure it passes a fixed message to b.b and drops the exception; on success it closes
     * the response.
     */
    class CrashReportCallback : TrackingListener.Callback {
        override fun onFailure(e: Exception) {
            b.b("Failed to send Unity mediation crash report")
        }

        override fun onSuccess(response: z) {
            b.b("Unity Mediation crash report sent.")
            response.close()
        }
    }
}
