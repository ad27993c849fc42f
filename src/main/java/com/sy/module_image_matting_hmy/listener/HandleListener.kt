package com.sy.module_image_matting_hmy.listener

/**
 * Callbacks of one matting task. The view models implement the four abstract members; the cloud
 * pipeline (CutoutApiHelper) reports through onProgress, onFinish and onFailure, which by default
 * hand on to onSuccess or onError followed by onCompletion.
 */
interface HandleListener {
    fun onStart()
    fun onSuccess(result: String?)
    fun onError(errorMsg: String?)
    fun onCompletion()

    /** Task progress from 0 to 100. */
    fun onProgress(progress: Int) {}

    fun onFinish(path: String) {
        onSuccess(path)
        onCompletion()
    }

    fun onFailure(errorMsg: String) {
        onError(errorMsg)
        onCompletion()
    }
}
