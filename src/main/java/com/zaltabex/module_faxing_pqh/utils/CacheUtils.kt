package com.zaltabex.module_faxing_pqh.utils

import android.os.Environment
import com.zaltabex.libbasecoreui.BaseApplication
import com.zaltabex.module_faxing_pqh.entity.StickerData
import java.io.File

object CacheUtils {
    /**
     * Creates ImageCache on first use. If externalCacheDir is null, the string path begins with
     * "null".
     */
    fun getCacheFolder(): String {
        val path =
            BaseApplication.getApplication().externalCacheDir?.path + File.separator + "ImageCache"
        val file = File(path)
        if (!file.exists()) {
            file.mkdirs()
        }
        return path
    }

    fun getOutFolder(): String {
        return "${Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).path}${File.separator}"
    }

    val tempImagePath: String
        // The millisecond timestamp keeps names distinct only for calls at least one millisecond
        // apart.
        get() = "${getCacheFolder()}${File.separator}Temp_${System.currentTimeMillis()}.png"

    /**
     * 每一个贴纸加载完成的数据  然后直接取出来 设置到界面中
     */
    var stickerMaps = HashMap<String, List<StickerData>>()

    /**
     * 每一个贴纸加载的路径地址
     */
    var stickerMaps2 = HashMap<String, List<StickerData>>()

}
