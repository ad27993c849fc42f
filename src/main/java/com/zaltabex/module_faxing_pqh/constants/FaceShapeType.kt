/*
 * Enumerates face-shape adjustments, each with a numeric shapeType code, a mipmap icon and a
 * display label.
 */
package com.zaltabex.module_faxing_pqh.constants

import com.zaltabex.module_faxing_pqh.R

/**
 * The shapeType codes are not the enum ordinals because they skip values (3 jumps to 6, 8 to 10,
 * 10 to 13), so SHAPE_YAN_JU has ordinal 7 but code 10; convert with shapeType, not ordinal.
 */
enum class FaceShapeType(val shapeType: Int, val resId: Int, val typeName: String) {
    SHAPE_QUAN_GU(0, R.mipmap.module_aliface_edit_icon_cheekbones_sel, "颧骨"),
    SHAPE_XIAO_LIAN(1, R.mipmap.module_aliface_edit_icon_cut_face_sel, "削脸"),
    SHAPE_SHOU_LIAN(2, R.mipmap.module_aliface_edit_icon_width_sel, "瘦脸"),
    SHAPE_LIAN_CHANG(3, R.mipmap.module_aliface_edit_icon_face_length_sel, "脸长"),
    SHAPE_SHOU_XIA_BA(6, R.mipmap.module_aliface_edit_icon_chin_sel, "下巴"),
    SHAPE_SHOU_XIA_HE(7, R.mipmap.module_aliface_edit_icon_mandible_sel, "下颌"),
    SHAPE_DA_YAN(8, R.mipmap.module_aliface_edit_icon_eye_size_sel, "大小"),
    SHAPE_YAN_JU(10, R.mipmap.module_aliface_edit_icon_eye_distance_sel, "眼距"),
    SHAPE_YAN_JING_GAO_DU(13, R.mipmap.module_aliface_edit_icon_eye_height_sel, "眼高"),
    SHAPE_SHOU_BI(14, R.mipmap.module_aliface_edit_icon_thin_nose_sel, "瘦鼻"),
    SHAPE_BI_YI(15, R.mipmap.module_aliface_edit_icon_nosewing_sel, "鼻翼"),
    SHAPE_BI_CHANG(16, R.mipmap.module_aliface_edit_icon_nose_length_sel, "鼻长"),
    SHAPE_BI_TOU_CHANG(17, R.mipmap.module_aliface_edit_icon_nose_head_sel, "鼻头"),
    SHAPE_CHUN_KUAN(18, R.mipmap.module_aliface_edit_icon_mouth_weight_sel, "唇宽"),
    /**
     * This label repeats the one on SHAPE_DA_YAN, so typeName does not identify an entry uniquely;
     * look entries up by shapeType.
     */
    SHAPE_ZUI_CHUN_DA_XIAO(19, R.mipmap.module_aliface_edit_icon_mouth_size_sel, "大小"),
    SHAPE_CHUN_GAO(20, R.mipmap.module_aliface_edit_icon_mouth_hight_sel, "唇高")
}
