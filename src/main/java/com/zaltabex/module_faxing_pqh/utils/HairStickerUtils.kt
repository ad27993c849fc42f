/*
 * Fetches the hair sticker catalogue over HTTP, fills the two CacheUtils maps on the main thread
 * and reports success through a callback. loadStickers enqueues an OkHttp request, parses the
 * reply on OkHttp's thread, and treats only an HTTP success with code 200 as data. groups turns
 * each gender's object into ordered group lists of StickerData. A failed or rejected fetch leaves
 * the existing maps untouched.
 */
package com.zaltabex.module_faxing_pqh.utils

import android.os.Handler
import android.os.Looper
import com.blankj.utilcode.util.LogUtils
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zaltabex.libbasecoreui.constants.AppConfigInfo
import com.zaltabex.module_faxing_pqh.entity.StickerData
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

/**
 * Loads the hair stickers from the material server into CacheUtils: GET {HTTP_HOST}api/hairstyle/stickers
 * gives {"code":200,"data":{"man":{group:[{"path":...}]},"woman":{...}}}; each sticker's picture is
 * at {HTTP_HOST}static/{path}. The men's groups fill manStickerMaps, the women's womanStickerMaps.
 */
object HairStickerUtils {
    /**
     * OkHttp callbacks run on a background thread; posting here keeps cache writes and onDone on
     * the UI thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /** onDone(loaded) runs on the main thread. */
    fun loadStickers(onDone: (Boolean) -> Unit) {
        val request = Request.Builder().url(AppConfigInfo.HTTP_HOST + "api/hairstyle/stickers").build()
        OkHttpClient().newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                mainHandler.post {
                    LogUtils.e("发型贴纸加载失败: ${e.message}")
                    onDone(false)
                }
            }

            override fun onResponse(call: Call, response: Response) {
                // use closes the response once the body has been read; a null body makes parsing
                // throw inside runCatching, and that counts as failure.
                val body = response.use { it.body?.string() }
                val data = runCatching {
                    val reply = JsonParser.parseString(body).asJsonObject
                    // Malformed JSON, a missing code or a non-200 code all end as null data
                    // instead of an exception.
                    if (response.isSuccessful && reply.get("code").asInt == 200) reply.getAsJsonObject("data") else null
                }.getOrNull()
                mainHandler.post {
                    if (data != null) {
                        // A missing man or woman object gives an empty map for that gender, and
                        // openStickers treats an empty map as not loaded.
                        CacheUtils.manStickerMaps = groups(data.getAsJsonObject("man"))
                        CacheUtils.womanStickerMaps = groups(data.getAsJsonObject("woman"))
                    } else {
                        LogUtils.e("发型贴纸加载失败: ${response.code} $body")
                    }
                    onDone(data != null)
                }
            }
        })
    }

    private fun groups(json: JsonObject?): HashMap<String, List<StickerData>> {
        // LinkedHashMap keeps the server's group order for the tabs.
        val map = LinkedHashMap<String, List<StickerData>>()
        json?.entrySet()?.forEach { (group, items) ->
            map[group] = items.asJsonArray.map {
                val path = it.asJsonObject.get("path").asString
                // StickerData gets the raw path and its full URL, e.g. path a/b.png becomes
                // HTTP_HOST + "static/a/b.png".
                StickerData(path, AppConfigInfo.HTTP_HOST + "static/" + path)
            }
        }
        return map
    }
}
