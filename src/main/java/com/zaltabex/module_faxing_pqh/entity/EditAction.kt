/*
 * Records one edit's old and target paths with new and old dimensions, defaulting to empty strings
 * and zeros.
 */
package com.zaltabex.module_faxing_pqh.entity

data class EditAction(
    var oldPicPath: String = "",
    var targetPath: String = "",
    var width: Int = 0,
    var height: Int = 0,
    var oldWidth: Int = 0,
    var oldHeight: Int = 0
)
