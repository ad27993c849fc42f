/*
 * Supplies the external image cache folder and the DCIM output folder, and keeps the men's and
 * women's sticker groups in memory for the whole process.
 */
package com.zaltabex.module_faxing_pqh.utils

import android.os.Environment
import com.zaltabex.libbasecoreui.BaseApplication
import com.zaltabex.module_faxing_pqh.entity.StickerData
import java.io.File

object CacheUtils {
    fun getCacheFolder(): String {
        val path =
            BaseApplication.getApplication().externalCacheDir?.path + File.separator + "ImageCache"
        val file = File(path)
        // The ImageCache folder is created on each call if missing, so callers can write into the
        // returned path right away.
        if (!file.exists()) {
            file.mkdirs()
        }
        return path
    }

    fun getOutFolder(): String {
        return "${Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).path}${File.separator}"
    }

    val tempImagePath: String
        get() = "${getCacheFolder()}${File.separator}Temp_${System.currentTimeMillis()}.png"

    /**
     * 男生发型贴纸：分组名 → 该组贴纸
     */
    var manStickerMaps = HashMap<String, List<StickerData>>()

    /**
     * 女生发型贴纸：分组名 → 该组贴纸
     */
    var womanStickerMaps = HashMap<String, List<StickerData>>()

}
