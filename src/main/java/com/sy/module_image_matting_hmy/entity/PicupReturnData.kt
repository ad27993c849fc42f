package com.sy.module_image_matting_hmy.entity

/** Reply of the Picup image API: code 0 is success, data holds the answer. */
data class PicupReturnData<T>(val code: Int, val msg: String?, val data: T?)
