package com.sy.module_image_matting_hmy.paintclear

import android.graphics.Bitmap
import com.sy.module_image_matting_hmy.utils.EditImageBuildUtils

internal fun PaintClearEditActivity.applyObservedBitmap2(
    bitmap: Bitmap?
) {
    // A null emission throws NullPointerException here.
    binding.brushImageView.initData(bitmap!!, EditImageBuildUtils.showRectF)
}
