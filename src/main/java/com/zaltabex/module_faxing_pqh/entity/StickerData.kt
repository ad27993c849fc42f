/*
 * Holds two mutable string path fields for a sticker.
 */
package com.zaltabex.module_faxing_pqh.entity

data class StickerData(var path: String, var paths: String)
