package com.zaltabex.module_faxing_pqh.constant

import com.zaltabex.module_faxing_pqh.R
import com.zaltabex.module_faxing_pqh.entity.FilterData

/**
 * The filters of the editor's 滤镜 panel, grouped by tab in display order ("人像" opens first).
 * Each rule is a CGE effect string for CGENativeLibrary.filterImage_MultipleEffects.
 */
object FilterConfig {
    val filterMaps: Map<String, MutableList<FilterData>> = linkedMapOf(
        "人像" to mutableListOf(
            FilterData(R.mipmap.img_afilter_aportrait, "自然", "@adjust brightness 0.06 @adjust saturation 1.1"),
            FilterData(R.mipmap.img_afilter_aportrait, "白皙", "@adjust brightness 0.15 @adjust contrast 0.95"),
            FilterData(R.mipmap.img_afilter_aportrait, "红润", "@adjust saturation 1.3 @adjust contrast 1.05")
        ),
        "风景" to mutableListOf(
            FilterData(R.mipmap.img_afilter_scenery, "鲜艳", "@adjust saturation 1.5 @adjust contrast 1.1"),
            FilterData(R.mipmap.img_afilter_scenery, "清新", "@adjust brightness 0.1 @adjust saturation 0.85"),
            FilterData(R.mipmap.img_afilter_scenery, "浓郁", "@adjust contrast 1.3")
        ),
        "黑白" to mutableListOf(
            FilterData(R.mipmap.img_afilter_mono, "黑白", "@adjust saturation 0"),
            FilterData(R.mipmap.img_afilter_mono, "高对比", "@adjust saturation 0 @adjust contrast 1.4")
        )
    )
}
