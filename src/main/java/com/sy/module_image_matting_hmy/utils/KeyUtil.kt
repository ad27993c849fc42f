package com.sy.module_image_matting_hmy.utils

/** Status of one picture of a batch cut-out (MultiMattingEntity.status). */
object KeyUtil {
    const val LOADING_STATUS = 1
    const val PROGRESS_STATUS = 2
    const val ERROR_STATUS = 3
}
