package com.sy.module_image_matting_hmy.constants

import com.sy.module_image_matting_hmy.R

/** Crop-frame ratios (width / height); 0 keeps the picture's own ratio. 16:9 shows the 9:16 icon turned. */
enum class CutType(val resId: Int, val cutName: String, val rate: Float) {
    CUT_ORIGIN(R.mipmap.module_imgmatting_icon_cut_origin, "原比例", 0f),
    CUT_1_1(R.mipmap.module_imgmatting_icon_cut_1_1, "1:1", 1f),
    CUT_3_4(R.mipmap.module_imgmatting_icon_cut_3_4, "3:4", 3f / 4f),
    CUT_4_3(R.mipmap.module_imgmatting_icon_cut_4_3, "4:3", 4f / 3f),
    CUT_9_16(R.mipmap.module_imgmatting_icon_cut_9_16, "9:16", 9f / 16f),
    CUT_16_9(R.mipmap.module_imgmatting_icon_cut_9_16, "16:9", 16f / 9f)
}
