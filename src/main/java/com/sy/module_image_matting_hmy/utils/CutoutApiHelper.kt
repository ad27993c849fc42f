/*
 * Turns an image stream into a cut-out PNG in the image cache directory. It does this by copying
 * the stream to a temp file, uploading it, creating a cutout task, polling the task until it
 * finishes, and then downloading the result. Progress goes to the listener in rising steps: 10,
 * 25, 35, then the polling range, then 90 to 99 during download, then 100. Errors reported by the
 * API go to onFailure. Upload and download exceptions are thrown to the caller instead.
 */
package com.sy.module_image_matting_hmy.utils

import com.zaltabex.libbasecoreui.BaseApplication
import com.zaltabex.libbasecoreui.constants.AppConfigInfo
import com.zaltabex.libbasecoreui.feedback.ImageTools
import com.zaltabex.libbasecoreui.utils.RouteUtils
import com.sy.module_image_matting_hmy.entity.CutoutRequest
import com.sy.module_image_matting_hmy.listener.HandleListener
import com.sy.module_image_matting_hmy.net.DownloadInterceptor
import com.sy.module_image_matting_hmy.net.DownloadListener
import com.sy.module_image_matting_hmy.net.LlmApiClient
import java.io.File
import java.io.InputStream
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import okhttp3.Request

/**
 * 抠图API调用工具类
 */
object CutoutApiHelper {
    /**
     * A getter, so HTTP_HOST is read at each upload rather than once.
     */
    private val UPLOAD_CDN_PREFIX get() = AppConfigInfo.HTTP_HOST + "ijj-static/"

    /**
     * The task is polled at most 60 times with a 1.5 s pause between polls, so a task gets roughly
     * 90 s before timing out.
     */
    private const val POLL_INTERVAL_MS = 1500L
    private const val MAX_POLL_COUNT = 60

    /**
     * These values are sent unchanged as mattingType in CutoutRequest.
     */
    const val MATTING_TYPE_BEAUTIFUL = 4
    const val MATTING_TYPE_GENERAL = 6
    const val MATTING_TYPE_CARTOON = 11
    const val MATTING_TYPE_FACE_VIVID = 18
    const val MATTING_TYPE_PHOTO_REPAIR = 19

    /**
     * 抠图流程：上传图片 → 创建任务 → 轮询结果 → 下载
     */
    suspend fun mattingImage(
        inputStream: InputStream,
        mattingType: Int,
        crop: Boolean = false,
        bgColor: String = "",
        mattingListener: HandleListener? = null
    ) {
        // Must run before the login check and any llmApi call, since both go through LlmApiClient.
        LlmApiClient.ensureInitialized()

        // When not logged in, onStart is never called; the listener gets only onFailure.
        if (!ensureUserLoggedIn(mattingListener)) return

        mattingListener?.onStart()

        // The stream is written to a timestamp-named file because uploadImage takes a local path.
        // The stream is read to its end here but not closed.
        val tempInputFile = File("${CacheUtil.imgCacheDir}/${Calendar.getInstance().timeInMillis}_input.png")
        withContext(Dispatchers.IO) {
            tempInputFile.outputStream().use { output ->
                inputStream.copyTo(output)
            }
        }

        mattingListener?.onProgress(10)

        // An exception from the upload escapes mattingImage without any onFailure call.
        val imageUrl = withContext(Dispatchers.IO) {
            uploadImage(tempInputFile.absolutePath)
        }

        mattingListener?.onProgress(25)

        val createResponse = withContext(Dispatchers.IO) {
            LlmApiClient.llmApi.createCutout(
                CutoutRequest(
                    url = imageUrl,
                    mattingType = mattingType,
                    crop = crop,
                    bgcolor = if (bgColor.isNotEmpty()) bgColor else null,
                    outputFormat = "png"
                )
            )
        }

        if (createResponse.code != 0) {
            mattingListener?.onFailure(createResponse.msg.ifEmpty { "任务创建失败" })
            return
        }

        val taskId = createResponse.data?.task_id
        if (taskId.isNullOrEmpty()) {
            mattingListener?.onFailure("任务创建失败")
            return
        }

        mattingListener?.onProgress(35)

        // A null result means the poll has already reported failure to the listener.
        val resultUrl = pollCutoutResult(taskId, mattingListener) ?: return

        // If the download throws, the exception reaches the caller and onFinish is not called.
        val outputFile = File("${CacheUtil.imgCacheDir}/${Calendar.getInstance().timeInMillis}.png")
        withContext(Dispatchers.IO) {
            downloadResult(resultUrl, outputFile, mattingListener)
        }

        mattingListener?.onProgress(100)
        mattingListener?.onFinish(outputFile.absolutePath)
    }

    /**
     * The login screen is opened on the Main dispatcher because it is UI navigation.
     */
    private suspend fun ensureUserLoggedIn(mattingListener: HandleListener?): Boolean {
        if (LlmApiClient.isUserLoggedIn()) return true
        withContext(Dispatchers.Main) {
            RouteUtils.routeToLogin()
        }
        mattingListener?.onFailure("请先登录")
        return false
    }

    /**
     * Blocking call; the only caller here runs it on Dispatchers.IO. initBsy runs before getUrl,
     * and the returned key is appended to the prefix.
     */
    internal fun uploadImage(localPath: String): String {
        ImageTools.initBsy()
        val key = ImageTools.getUrl(BaseApplication.getApplication(), localPath)
        return UPLOAD_CDN_PREFIX + key
    }

    private suspend fun pollCutoutResult(taskId: String, mattingListener: HandleListener?): String? {
        // Waiting progress is 35 + 2 × attempt, capped at 85. For example, attempt 10 gives 55,
        // and attempt 25 or later gives 85.
        repeat(MAX_POLL_COUNT) { attempt ->
            val taskResponse = withContext(Dispatchers.IO) {
                LlmApiClient.llmApi.getTask(taskId)
            }

            if (taskResponse.code != 0) {
                mattingListener?.onFailure(taskResponse.msg.ifEmpty { "任务查询失败" })
                return null
            }

            val data = taskResponse.data
            if (data == null) {
                mattingListener?.onFailure("任务查询失败")
                return null
            }

            val status = data.status
            // Any status other than SUCCEEDED or FAILED counts as still running, so it falls
            // through to the delay.
            if (status == "SUCCEEDED") {
                val resultUrl = data.result?.url
                if (!resultUrl.isNullOrEmpty()) {
                    mattingListener?.onProgress(minOf(90, 40 + attempt * 2))
                    return resultUrl
                }
                mattingListener?.onFailure("处理结果为空")
                return null
            } else if (status == "FAILED") {
                mattingListener?.onFailure(data.error ?: "处理失败")
                return null
            }

            mattingListener?.onProgress(minOf(85, 35 + attempt * 2))
            delay(POLL_INTERVAL_MS)
        }

        // Reached only after all 60 polls came back non-terminal.
        mattingListener?.onFailure("处理超时，请稍后重试")
        return null
    }

    /**
     * Uses the blocking execute, so callers must stay off the main thread.
     */
    internal fun downloadResult(resultUrl: String, outputFile: File, mattingListener: HandleListener?) {
        val request = Request.Builder()
            .url(resultUrl)
            .get()
            .build()

        // newBuilder keeps downloadClient's settings and adds a per-call progress interceptor.
        LlmApiClient.downloadClient.newBuilder()
            .addNetworkInterceptor(DownloadInterceptor(object : DownloadListener {
                override fun onStartDownload() {}
                override fun onProgress(progress: Int) {
                    // 下载进度映射到 90~99
                    mattingListener?.onProgress(minOf(99, 90 + progress / 10))
                }
                override fun onFinishDownload() {}
                override fun onFail(errorInfo: String) {}
            }))
            .build()
            .newCall(request).execute().use { response ->
                if (!response.isSuccessful) {
                    // The HTTP code is included in the message. The listener is not told.
                    throw IllegalStateException("结果下载失败(${response.code})")
                }

                // A missing body is handled like a failed response.
                response.body?.byteStream()?.use { inputStream ->
                    outputFile.outputStream().use { outputStream ->
                        inputStream.copyTo(outputStream)
                    }
                } ?: throw IllegalStateException("结果下载失败")
            }
    }
}
