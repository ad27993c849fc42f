package com.garrarex.module_image_pinjie_hmy.taici

/**
 * Route paths of the stitching module (ARouter group "imagepinjie").
 */
object ModuleImagePinJiePath {
    const val HANDLE_IMAGE_LIST = "/imagepinjie/route/ACTIVITY_HANDLE_IMAGE_LIST"
    const val SHARE = "/imagepinjie/route/ACTIVITY_IMAGE_PINJIE_SHARE"
}
