/*
 * Pairs a mutable strength value with the face shape type it applies to.
 */
package com.zaltabex.module_faxing_pqh.entity

import com.zaltabex.module_faxing_pqh.constants.FaceShapeType

data class FaceShapeConfig (var strength: Float ,var shapeType: FaceShapeType)
