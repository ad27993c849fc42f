package com.sy.module_image_matting_hmy.entity

import android.graphics.Rect
import android.graphics.RectF

/**
 * One crop (type 2) or erase (type 3) of the matting editor, with the sizes it was made at and
 * the file it produced (cutPath or tuyaPath).
 */
data class HistoryEdit(
    var type: Int,
    var rect: Rect,
    var rectList: List<RectF>,
    var deviceRectList: ArrayList<RectFBean>
) {
    var width = 0
    var height = 0
    var targetWidth = 0
    var targetHeight = 0
    var cutPath = ""
    var tuyaPath = ""
}
