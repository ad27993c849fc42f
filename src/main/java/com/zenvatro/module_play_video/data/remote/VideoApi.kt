/*
 * Builds the list URL from HTTP_HOST, runs a blocking OkHttp call on the IO dispatcher and reads
 * the body with Gson, returning an empty list for any exception, a missing reply or a code other
 * than 200.
 */
package com.zenvatro.module_play_video.data.remote

import com.google.gson.Gson
import com.zaltabex.libbasecoreui.constants.AppConfigInfo
import com.zenvatro.module_play_video.data.remote.model.VideoInfoEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request

/** The video server's play lists, under AppConfigInfo.HTTP_HOST. */
object VideoApi {
    private val client = OkHttpClient()
    private val gson = Gson()

    private class Reply(val code: Int = 0, val data: List<VideoInfoEntity>? = null)

    /** The play list that holds the video playListId; empty when it can't be had. */
    suspend fun getVideoList(playListId: String, style: Int, videoType: Int): List<VideoInfoEntity> =
        withContext(Dispatchers.IO) {
            try {
                // A host that doesn't parse makes !! throw, which the catch turns into an empty
                // list.
                val url = AppConfigInfo.HTTP_HOST.toHttpUrlOrNull()!!.newBuilder().addPathSegments("api/video/list")
                    .addQueryParameter("playListId", playListId)
                    .addQueryParameter("style", style.toString())
                    .addQueryParameter("videoType", videoType.toString()).build()
                client.newCall(Request.Builder().url(url).build()).execute().use {
                    // An empty or absent body makes Gson return null, which reply?.code covers.
                    val reply = gson.fromJson(it.body?.string(), Reply::class.java)
                    if (reply?.code == 200) reply.data.orEmpty() else emptyList()
                }
            } catch (e: Exception) {
                emptyList()
            }
        }
}
