/*
 * Runs the one-tap photo features. Each public function passes the photo path and its own
 * CutoutApiHelper task type to cloudTask. cloudTask opens the file and hands it to
 * CutoutApiHelper.mattingImage with a listener tied to the view model. A result is posted to
 * successData, an error is shown as a toast, and completion hides the loading state; onStart does
 * nothing.
 */
package com.sy.module_image_matting_hmy.facevivid

import android.content.Context
import com.blankj.utilcode.util.ToastUtils
import com.sy.module_image_matting_hmy.listener.HandleListener
import com.sy.module_image_matting_hmy.utils.CutoutApiHelper
import java.io.FileInputStream

/*
 * The one-tap features of FaceVividTipActivity: each sends the compressed photo to the cloud image
 * service with its task type and posts the processed picture's path to successData.
 */

suspend fun vividTask(context: Context, imgPath: String, viewModel: FaceVividViewModel) =
    cloudTask(imgPath, CutoutApiHelper.MATTING_TYPE_FACE_VIVID, viewModel)

suspend fun beautifulTask(context: Context, imgPath: String, viewModel: FaceVividViewModel) =
    cloudTask(imgPath, CutoutApiHelper.MATTING_TYPE_BEAUTIFUL, viewModel)

suspend fun repairTask(context: Context, imgPath: String, viewModel: FaceVividViewModel) =
    cloudTask(imgPath, CutoutApiHelper.MATTING_TYPE_PHOTO_REPAIR, viewModel)

suspend fun cartoonTask(context: Context, imgPath: String, viewModel: FaceVividViewModel) =
    cloudTask(imgPath, CutoutApiHelper.MATTING_TYPE_CARTOON, viewModel)

private suspend fun cloudTask(imgPath: String, type: Int, viewModel: FaceVividViewModel) {
    val listener = object : HandleListener {
        override fun onStart() {}

        override fun onSuccess(result: String?) {
            viewModel.successData.postValue(result)
        }

        override fun onError(errorMsg: String?) {
            ToastUtils.showShort(errorMsg)
        }

        override fun onCompletion() {
            viewModel.hideLoading()
        }
    }
    try {
        // use closes the input stream once mattingImage returns.
        FileInputStream(imgPath).use { CutoutApiHelper.mattingImage(it, type, false, "", listener) }
    } catch (e: Exception) {
        // A file that cannot be opened, or a call that throws, goes through onFailure. onFailure
        // toasts the message, or a fixed fallback when there is none, and then hides loading
        // through onCompletion.
        listener.onFailure(e.message ?: "处理失败")
    }
}
