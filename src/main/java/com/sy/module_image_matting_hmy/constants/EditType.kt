package com.sy.module_image_matting_hmy.constants

import com.sy.module_image_matting_hmy.R

/** Tools of the matting editor; the first is left out when the picture comes already cut out. */
enum class EditType(val editName: String, val resId: Int) {
    TYPE_SMART("智能抠图", R.mipmap.module_imgmatting_icon_smart),
    TYPE_ERASE("橡皮擦", R.mipmap.module_imgmatting_icon_erase),
    TYPE_CLIP("裁剪", R.mipmap.module_imgmatting_icon_clip)
}
