/*
 * Holds one matting result: the output url and optional face-analysis data.
 */
package com.sy.module_image_matting_hmy.entity

data class CutoutResultData(
    val url: String,
    val faceAnalysis: Any? = null
)
