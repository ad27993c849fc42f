package com.sy.module_image_matting_hmy.net

/** Progress of one download, as reported by DownloadInterceptor. */
interface DownloadListener {
    fun onStartDownload()
    fun onProgress(progress: Int)
    fun onFinishDownload()
    fun onFail(errorInfo: String)
}
