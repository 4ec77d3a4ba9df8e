/*
 * Sends protobuf-encoded event bytes as HTTP POST bodies with OkHttp, either blocking through
 * execute or asynchronously through enqueue. Both paths build the request through getRequest.
 * enqueue reports every outcome to a TrackingListener.Callback and passes any HTTP response to
 * onSuccess, including error statuses, so callers such as RetryCallback must check the status
 * themselves.
 */
package com.unity3d.mediation.tracking

import com.bumptech.glide.load.resource.transcode.b
import okhttp3.Call
import com.unity3d.mediation.tracking.Callback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * Network transport to device diagnostics over HTTP.
 *
 */
internal class EventHttpClient : TrackingListener {

    /**
     * Both paths use this client. execute derives a copy with a 60 s call timeout instead of
     * changing this one.
     */
    private val client: OkHttpClient = OkHttpClient.Builder().retryOnConnectionFailure(true).build()

    @Throws(IOException::class)
    fun execute(data: ByteArray, url: String?): Response? {
        url?.takeIf(String::isNotEmpty)?.also {
            val request = getRequest(data, it)
            return client.newBuilder()
                .callTimeout(60000L, TimeUnit.MILLISECONDS)
                .build()
                .newCall(request)
                .execute()
        } ?: run {
            b.d("Diagnostic url is null or missing for sending request.", null)
        }
        // This is reached only when url is null or empty, because a present url returns from
        // inside the also block.
        return null
    }

    fun enqueue(data: ByteArray, url: String, callback: TrackingListener.Callback) {
        if (url.isEmpty() || "".equals(url)) {
            b.e("Url is missing in HttpClient.")
            callback.onFailure(IllegalArgumentException("Url is missing in HttpClient."))
            return
        }

        try {
            client.newCall(getRequest(data, url)).enqueue(CallbackWrapper(callback))
        } catch (ex: IllegalArgumentException) {
            callback.onFailure(ex)
            b.c("Url is invalid for sending event. $ex")
        }
    }

    private fun getRequest(
        data: ByteArray,
        url: String
    ): Request =
        Request.Builder().run {
            method("POST", data.toRequestBody("application/protobuf; charset=utf-8".toMediaTypeOrNull()))
            url(url)
            build()
        }

    private class CallbackWrapper(
        private val callback: TrackingListener.Callback
    ) : Callback {

        override fun onResponse(call: Call, response: Response) {
            callback.onSuccess(response)
        }

        override fun onFailure(call: Call, exception: IOException) {
            callback.onFailure(exception)
        }
    }
}
