package com.sy.module_image_matting_hmy.entity

import android.net.Uri

/** One picture of a batch cut-out, with its progress, status (KeyUtil) and result. */
data class MultiMattingEntity(var imgUri: Uri) {
    var mattingProgress = 0
    var status = 0
    var mattingImgPath: String? = null
    var errMessage = ""
    @Transient
    var mattingListener: MattingListener? = null

    interface MattingListener {
        fun onMattingSuccess(index: Int, path: String)
        fun onMattingError(index: Int, errMessage: String)
    }
}
