/*
 * Produces ANR diagnostics in two separate pieces. The companion's collectAnrTraceJson snapshots
 * thread state into a JSON string, keeping stack frames only for the main thread's first entry and
 * for threads whose names carry the mediation prefix. sendDiagnosticEvent assembles a protobuf
 * DiagnosticsEvent from device, game and session data plus an optional tag map, then enqueues its
 * bytes to the diagnostics host, and AnrReportCallback handles the outcome. sendDiagnosticEvent
 * does not call collectAnrTraceJson itself.
 */
package com.unity3d.mediation.reporting

import android.os.Looper
import com.bumptech.glide.load.resource.transcode.b
import com.unity3d.mediation.DefaultEndpointsConfig
import com.unity3d.mediation.HostnameTypes
import com.unity3d.mediation.HostnameTypes.ServiceType
import com.unity3d.mediation.deviceinfo.DeviceInfo
import com.unity3d.mediation.deviceinfo.DeviceInfoCollector
import com.unity3d.mediation.gameinfo.GameInfo
import com.unity3d.mediation.gameinfo.GameInfoImpl
import com.unity3d.mediation.tracking.EventHttpClient
import com.unity3d.mediation.tracking.TrackingListener
import com.unity3d.mediation.tracking.v2.proto.DiagnosticEvents
import com.unity3d.mediation.tracking.v2.proto.EventType
import com.unity3d.mediation.tracking.v2.proto.Platform
import java.util.UUID
import org.json.JSONArray
import org.json.JSONObject

public class AnrReporter(
    private val anrEnabled: Boolean,
    hostUrlManager: DefaultEndpointsConfig,
    gameInfoService: GameInfoImpl,
    httpClient: EventHttpClient,
    private val sessionManager: b,
    deviceInfoService: DeviceInfoCollector,
) : AnrReportSender {
    /**
     * Constructor arguments are concrete types but are stored as their interfaces, and
     * sendDiagnosticEvent casts hostUrlManager and httpClient back to the concrete types to reach
     * hostUrls and enqueue.
     */
    private val hostUrlManager: HostnameTypes = hostUrlManager
    private val gameInfoService: GameInfo = gameInfoService
    private val httpClient: TrackingListener = httpClient
    private val deviceInfoService: DeviceInfo = deviceInfoService
    private val platform: Platform = Platform.PLATFORM_ANDROID
    private val anrDetectedEventType: EventType = EventType.EVENT_TYPE_ANR_DETECTED
    private val anrReportSentEventType: EventType = EventType.EVENT_TYPE_ANR_REPORT_SENT

    companion object {
        fun collectAnrTraceJson(): String {
            val threadList = mutableListOf<ThreadTrace>()
            // The main thread goes first with its full stack, whatever its name.
            val mainThread = Looper.getMainLooper().thread
            threadList.add(
                ThreadTrace(
                    mainThread.name,
                    mainThread.priority,
                    mainThread.state.name,
                    mainThread.isAlive,
                    mainThread.isDaemon,
                    mainThread.isInterrupted,
                    mainThread.stackTrace.map { it.toString() },
                ),
            )

            // This map holds all live threads, the main one included, so main normally appears a
            // second time with an empty trace unless its name has the prefix.
            val allStacks = Thread.getAllStackTraces()
            for (stack in allStacks) {
                val thread = stack.key
                val trace = stack.value
                val threadTrace = ThreadTrace(
                    thread.name,
                    thread.priority,
                    thread.state.name,
                    thread.isAlive,
                    thread.isDaemon,
                    thread.isInterrupted,
                    if (thread.name.startsWith("unity-mediation-thread")) {
                        // Frames are kept only for prefixed names: a thread named
                        // unity-mediation-thread-2 keeps its stack, while one named main gets an
                        // empty list.
                        trace.map { it.toString() }
                    } else {
                        // Exclude traces that are not ours
                        emptyList()
                    },
                )
                threadList.add(threadTrace)
            }

            val anrObject = JSONObject()
            val threadArray = JSONArray()

            for (threadTrace in threadList) {
                val threadObject = JSONObject().apply {
                    put("threadName", threadTrace.threadName)
                    put("priority", threadTrace.priority)
                    put("state", threadTrace.state)
                    put("isAlive", threadTrace.alive)
                    put("isDemon", threadTrace.daemon)
                    put("interrupted", threadTrace.interrupted)
                    // Frames are added as strings in getStackTrace order, innermost call first.
                    val traceJsonArray = JSONArray()
                    for (trace in threadTrace.trace) {
                        traceJsonArray.put(trace)
                    }
                    put("trace", traceJsonArray)
                }
                threadArray.put(threadObject)
            }

            anrObject.put("threadList", threadArray)
            // The result has the shape {"threadList":[{"threadName":...,"trace":[...]}, ...]},
            // with one object per collected entry.
            return anrObject.toString()
        }
    }

    /**
     * Tag entries are attached only when the map is non-null and non-empty, and the installation
     * id is attached only when it is non-null.
     */
    fun sendDiagnosticEvent(eventType: EventType, tag: LinkedHashMap<String, String>?) {
        val builder = DiagnosticEvents.DiagnosticsEvent.newBuilder().apply {
            setPlatform(platform)
            setSdkVersion(deviceInfoService.getSdkVersion())
            setConnectionType(deviceInfoService.getConnectionInfo().getType())
            setIsCharging(deviceInfoService.isCharging)
            setGameId(gameInfoService.gameId)
            setAppVersion(gameInfoService.appVersion)
            setEventType(eventType)
            setEventId(com.google.firebase.b.f())
            setMediationAccountId("00000000-0000-0000-0000-000000000000")
            // Each send gets a new random UUID as its order id.
            setMediationOrderId(UUID.randomUUID().toString())
            // This cast runs in the builder step, outside the try below, so a wrong type or a null
            // here throws to the caller instead of reaching b.d.
            setPlacementId((sessionManager.d as com.google.android.gms.internal.consent_sdk.f).d as String)
            if (tag != null && !tag.isEmpty()) {
                setTag(tag)
            }
            gameInfoService.installationId?.let { setInstallationId(it) }
        }

        // Only building, host lookup and enqueuing are guarded, so exceptions there go to b.d and
        // the method returns normally.
        try {
            val diagnosticEvents = builder.build()
            // If hostUrls has no DIAGNOSTICS entry, the path /api/v2/diagnostic is sent with no
            // host in front of it.
            val diagnosticsHost = (hostUrlManager as DefaultEndpointsConfig).hostUrls[ServiceType.DIAGNOSTICS]
            (httpClient as EventHttpClient).enqueue(
                diagnosticEvents.toByteArray(),
                "${diagnosticsHost ?: ""}/api/v2/diagnostic",
                AnrReportCallback(),
            )
        } catch (e: Exception) {
            b.d("Exception while sending ANR event: ", e)
        }
    }
}
