package com.sy.module_image_matting_hmy.entity

/**
 * Only url is required; matting type 6 and png output are the defaults.
 */
data class CutoutRequest(
    val url: String,
    val mattingType: Int = 6,
    val crop: Boolean? = null,
    val bgcolor: String? = null,
    val faceAnalysis: Boolean? = null,
    val outputFormat: String? = "png"
)
