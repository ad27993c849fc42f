/*
 * Sets up the app's working folders and moves images and archives between them. init must run once
 * before anything reads the path fields: imgCacheDir and imgSaveDir are lateinit, and the string
 * paths stay empty until init runs. The unzip helper extracts into a folder the caller gives and
 * reports what it found. bitmapSaveToLocal writes a PNG to a given path, and moveImageToPublic
 * copies a private image into the shared DCIM folder. Every string path built by init ends in a
 * separator, so callers append a bare file name.
 */
package com.zaltabex.module_faxing_pqh.utils

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ZipUtils
import com.zaltabex.lib_pictureselect.mimetype.MimeUtils
import com.zaltabex.lib_pictureselect.utils.FileQUtils
import com.zaltabex.libbasecoreui.BaseApplication
import com.zaltabex.libbasecoreui.utils.BuildSdkUtils
import java.io.File
import java.io.FileOutputStream

object CacheUtil {
    lateinit var imgCacheDir: File
    lateinit var imgSaveDir: File
    var UNZIP_FOLDER_PATH: String = ""
    var UNZIP_SKY_FOLDER_PATH: String = ""
    var DRAFT_CACHE_DIR: String = ""
    var TEMP_SKY_ZIP_PATH: String = ""

    fun init(application: Application) {
        UNZIP_FOLDER_PATH = application.cacheDir.path + File.separator + "unzip" + File.separator
        imgCacheDir = File("${application.filesDir}${File.separator}imgAliFaceEditCache")
        imgSaveDir = File("${Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).path}${File.separator}")
        DRAFT_CACHE_DIR =
            application.cacheDir.path + File.separator + "draftCache" + File.separator

        //缓存天空图片的
        TEMP_SKY_ZIP_PATH =
            application.cacheDir.path + File.separator + "zip" + File.separator

        // 指定文件夹名称
        UNZIP_SKY_FOLDER_PATH = "${UNZIP_FOLDER_PATH}skyreplace${File.separator}"
        // Each folder is created only if absent, so calling init again leaves existing folders and
        // their contents in place.
        FileUtils.createOrExistsDir(imgCacheDir)
        FileUtils.createOrExistsDir(UNZIP_FOLDER_PATH)
        FileUtils.createOrExistsDir(DRAFT_CACHE_DIR)
        FileUtils.createOrExistsDir(TEMP_SKY_ZIP_PATH)
        FileUtils.createOrExistsDir(UNZIP_SKY_FOLDER_PATH)
    }

    fun copyTestToCache(): String {
        // Copies the bundled test1.zip asset into the cache root and returns its path, ready to
        // pass to the unzip helper.
        val zipInputStream = BaseApplication.getApplication().assets.open("test1.zip")
        val zipPath = BaseApplication.getApplication().cacheDir.path + File.separator + "test1.zip"
        FileIOUtils.writeFileFromIS(zipPath, zipInputStream);
        return zipPath
    }

    /**
     * 将压缩文件解压到指定目录下
     * @param zipPath 压缩文件的地址   outputPath 文件解压缩之后放入的目录
     * @return 第一个解压条目是目录时返回其名称，否则返回空串，出错返回"NULL"
     */
    fun upZipCutSameDataToFolder(zipPath: String, outputPath: String): String {
        var suffixStr: String
        try {
            val unzipFiles =
                ZipUtils.unzipFile(
                    zipPath, outputPath
                )
            // Only the first extracted entry is checked: an archive whose first entry is a folder
            // named pack yields "pack". A null or empty result, or a first entry that is a file,
            // yields an empty string.
            suffixStr = if (unzipFiles != null && unzipFiles.size > 0) {
                if (unzipFiles[0].isDirectory) {
                    unzipFiles[0].name
                } else {
                    ""
                }
            } else {
                ""
            }
        } catch (e: Exception) {
            // Any failure while reading or extracting becomes this marker, so callers must compare
            // against it before using the value as a folder name.
            suffixStr = "NULL"
        }
        return suffixStr
    }

    fun bitmapSaveToLocal(bitmap: Bitmap, path: String): Boolean {
        return try {
            FileOutputStream(path).use { fileOutputStream ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
                fileOutputStream.flush()
            }
            true
        } catch (e: Exception) {
            // Any error while opening or writing the file yields false; once the stream is open,
            // use closes it on both paths.
            return false
        }
    }

    /**
     * 移动图片到公有目录  cachePath  私有目录下的绝对路径
     */
    fun moveImageToPublic(context: Context, cachePath: String): Boolean {
        val file = File(cachePath)
        // From Android 10 the copy goes through the picture library's helper with the cached
        // file's name; below that the file is copied straight into DCIM.
        if (BuildSdkUtils.isAndroidQ()) {
            val fileName =
                MimeUtils.guessExtensionFromMimeType("png")
            return FileQUtils.copyImagePrivateToDCIM(
                context,
                fileName,
                cachePath,
                file.name
            )
        } else {
            val newPath =
                "${Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).path}${File.separator}${file.name}"
            val result = FileUtils.copy(cachePath, newPath)
            if (result) {
                // The media scan broadcast makes the copied file visible to gallery apps, and it
                // is sent only when the copy succeeded.
                val uri = Uri.fromFile(File(newPath))
                context.sendBroadcast(
                    Intent(
                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri
                    )
                )
                return true
            }
        }
        // Reached only when the pre-Android 10 copy fails.
        return false
    }

}
