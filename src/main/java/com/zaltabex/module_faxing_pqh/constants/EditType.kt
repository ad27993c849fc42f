/*
 * Lists the four edit types, each pairing a display label with the mipmap icon shown for it.
 */
package com.zaltabex.module_faxing_pqh.constants

import com.zaltabex.module_faxing_pqh.R

enum class EditType(val editName:String,val resId:Int) {
    TYPE_STICKER("发型", R.mipmap.image_editor_aa_icon_map),
    TYPE_FILTER("滤镜", R.mipmap.image_editor_aa_icon_filter),
    TYPE_PAINT("发色",R.mipmap.image_editor_aa_icon_brush),
    TYPE_CLIP("美形",R.mipmap.image_editor_aa_icon_clipping)
}
