package com.sy.module_image_matting_hmy.utils

import android.graphics.Bitmap

/** Hands the crop screen's result to the editor that opened it (style transfer). */
object ImageMattingOperationUtils {
    interface TempOperationListener {
        fun onCropImage(originUri: String, cropUri: String, cropBitmap: Bitmap)
    }

    var tempOperationListener: TempOperationListener? = null
        private set

    fun setTempOperationListener(listener: TempOperationListener?) {
        tempOperationListener = listener
    }

    fun destroy() {
        tempOperationListener = null
    }
}
