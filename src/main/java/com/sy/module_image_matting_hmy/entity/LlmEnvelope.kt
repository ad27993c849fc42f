package com.sy.module_image_matting_hmy.entity

/** LLM 通用包体 */
data class LlmEnvelope<T>(
    val code: Int,
    val msg: String,
    val request_id: String? = null,
    val data: T? = null
)
