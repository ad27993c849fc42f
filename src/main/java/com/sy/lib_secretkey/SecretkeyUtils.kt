/*
 * All calls share one OkHttp client and one main-looper Handler. Each call builds the URL and
 * enqueues the request. OkHttp's callbacks run on its own threads, so each outcome is posted back
 * through the handler.
 */
package com.sy.lib_secretkey

import android.os.Handler
import android.os.Looper
import com.google.gson.JsonParser
import com.zaltabex.libbasecoreui.constants.AppConfigInfo
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

/**
 * Fetches a named service key from the backend: GET {HTTP_HOST}api/secretkey/{keyName}, the app's
 * token in the header "app-token". The reply is {"code":200,"msg":"...","data":"<key>"}; the
 * listener hears onHandlerStart at once, then onSuccess(key) or onFailed(msg), on the main thread.
 */
object SecretkeyUtils {
    private val client = OkHttpClient()
    private val mainHandler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun getSecretkey(appToken: String, keyName: String, listener: BaseCallBackListener<String>) {
        // Runs on the caller's thread, before the host is checked.
        listener.onHandlerStart()
        // keyName is added as one encoded segment, so a slash in it adds no path level; a host
        // that doesn't parse as an http or https URL gives null.
        val url = AppConfigInfo.HTTP_HOST.toHttpUrlOrNull()?.newBuilder()
            ?.addPathSegments("api/secretkey")?.addPathSegment(keyName)?.build()
        if (url == null) {
            listener.onFailed("no server host for the key $keyName")
            return
        }
        val request = Request.Builder().url(url).header("app-token", appToken).build()
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                mainHandler.post { listener.onFailed("key $keyName not loaded: ${e.message}") }
            }

            override fun onResponse(call: Call, response: Response) {
                // use closes the response once its body, which can be read only once, has been
                // taken.
                val body = response.use { it.body?.string() }
                // A failing status, a code other than 200, a body that isn't JSON, or a missing or
                // non-string data all end as null; an empty key is also reported as a failure.
                val key = runCatching {
                    val reply = JsonParser.parseString(body).asJsonObject
                    if (response.isSuccessful && reply.get("code").asInt == 200) reply.get("data").asString else null
                }.getOrNull()
                mainHandler.post {
                    if (!key.isNullOrEmpty()) listener.onSuccess(key)
                    else listener.onFailed("key $keyName refused: ${response.code} $body")
                }
            }
        })
    }
}
