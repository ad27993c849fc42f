package com.sy.module_image_matting_hmy.entity

import com.sy.module_image_matting_hmy.utils.CutoutApiHelper

/**
 * Only url is required; the general matting type and png output are the defaults.
 */
data class CutoutRequest(
    val url: String,
    val mattingType: Int = CutoutApiHelper.MATTING_TYPE_GENERAL,
    val crop: Boolean? = null,
    val bgcolor: String? = null,
    val faceAnalysis: Boolean? = null,
    val outputFormat: String? = "png"
)
