package com.sy.module_image_matting_hmy.entity

/** Plain copy of a RectF, so that edit history keeps coordinates as data. */
data class RectFBean(var left: Float, var top: Float, var right: Float, var bottom: Float)
