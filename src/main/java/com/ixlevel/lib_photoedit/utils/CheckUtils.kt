package com.ixlevel.lib_photoedit.utils

import com.ixlevel.lib_photoedit.widget.PvsLayer

object CheckUtils {
    /** The topmost layer (the last one drawn) whose bounds hold the point, or null. */
    fun checkIsTouchLayer(x: Float, y: Float, layerList: List<PvsLayer>): PvsLayer? =
        layerList.lastOrNull { it.rect.contains(x, y) }
}
