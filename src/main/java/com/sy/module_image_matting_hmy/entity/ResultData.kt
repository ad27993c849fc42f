package com.sy.module_image_matting_hmy.entity

/** The picture that a Picup call produced, as Base64 PNG. */
data class ResultData(val imageBase64: String?)
