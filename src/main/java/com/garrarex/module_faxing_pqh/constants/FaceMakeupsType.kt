/*
 * Defines the makeup looks offered for a face edit, each pairing an integer look code with a cover
 * image and a display name. Code 0 is the unmade original picture, and the codes rise by one in
 * declaration order, so each code equals its constant's ordinal.
 */
package com.garrarex.module_faxing_pqh.constants

import androidx.annotation.DrawableRes
import com.zaltabex.module_faxing_pqh.R

enum class FaceMakeupsType constructor(
    val makeupsType: Int,           // 妆容类型
    @DrawableRes
    val resId: Int,                 // 妆容封面
    val typeName: String            // 妆容名称
) {
    /**
     * Only the original entry takes its cover from drawable resources; the six looks use mipmap
     * images.
     */
    MAKEUPS_ORIGIN(0, R.drawable.module_aliface_edit_makeups_origin, "原图"),
    MAKEUPS_BASIC(1, R.mipmap.module_aliface_edit_img_beautymakeup_01, "基础妆"),
    MAKEUPS_GIRL(2, R.mipmap.module_aliface_edit_img_beautymakeup_02, "少女妆"),
    MAKEUPS_VITALITY(3, R.mipmap.module_aliface_edit_img_beautymakeup_03, "活力妆"),
    MAKEUPS_ELEGANT(4, R.mipmap.module_aliface_edit_img_beautymakeup_04, "优雅妆"),
    MAKEUPS_CHARM(5, R.mipmap.module_aliface_edit_img_beautymakeup_05, "魅惑妆"),
    MAKEUPS_PLUM(6, R.mipmap.module_aliface_edit_img_beautymakeup_06, "梅子妆")
}
