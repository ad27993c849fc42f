/*
 * Holds the module's file locations and file moves: init builds every cache and output path from
 * the application's directories and creates the folders, and the other methods unzip archives,
 * write PNGs and copy finished images into the public DCIM folder. init must run before
 * imgCacheDir or imgSaveDir is read, since both are lateinit, and the string paths stay empty
 * until then.
 */
package com.sy.module_image_matting_hmy.utils

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.util.Size
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ZipUtils
import com.zaltabex.lib_pictureselect.mimetype.MimeUtils
import com.zaltabex.lib_pictureselect.utils.FileQUtils
import com.zaltabex.libbasecoreui.utils.BuildSdkUtils
import java.io.File
import java.io.FileOutputStream

object CacheUtil {
    var UNZIP_FOLDER_PATH: String= ""
    lateinit var imgCacheDir: File
    lateinit var imgSaveDir: File
    var DRAFT_CACHE_DIR:String = ""
    var TEMP_STYLE_MOVE_ZIP_PATH = ""
    var UNZIP_STYLE_MOVE_FOLDER_PATH = ""
    /** Edited pictures at normal size: 1080 px on the longer side (HD doubles it). */
    const val IS_NORMAL_IMG = true

    /** Size of an edited picture of the given width / height ratio. */
    fun calculateWidthHeight(ratio: Float, isNormal: Boolean): Size {
        val longSide = if (isNormal) 1080 else 2160
        return if (ratio >= 1f) Size(longSide, maxOf(1, (longSide / ratio).toInt()))
        else Size(maxOf(1, (longSide * ratio).toInt()), longSide)
    }
    fun init(application: Application){
        // Every string path ends with a separator, so callers can append a file name directly; the
        // style-move folder sits inside the unzip folder, so UNZIP_FOLDER_PATH must be set first.
        UNZIP_FOLDER_PATH = application.cacheDir.path + File.separator + "unzip" + File.separator
        imgCacheDir = File(application.filesDir.path + File.separator + "imgMattingCache")
        imgSaveDir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).path + File.separator )
        DRAFT_CACHE_DIR = application.cacheDir.path + File.separator + "draftCache" + File.separator
        TEMP_STYLE_MOVE_ZIP_PATH = application.cacheDir.path + File.separator + "zip" + File.separator
        UNZIP_STYLE_MOVE_FOLDER_PATH = UNZIP_FOLDER_PATH + "stylemove" + File.separator
        FileUtils.createOrExistsDir(imgCacheDir)
        FileUtils.createOrExistsDir(UNZIP_FOLDER_PATH)
        FileUtils.createOrExistsDir(DRAFT_CACHE_DIR)
        FileUtils.createOrExistsDir(TEMP_STYLE_MOVE_ZIP_PATH)
        FileUtils.createOrExistsDir(UNZIP_STYLE_MOVE_FOLDER_PATH)
    }
    /**
     * There are three outcomes: the name of the first extracted entry when it is a directory, an
     * empty string when nothing was extracted or the first entry is a file, and the literal "NULL"
     * when unzipping throws.
     */
    fun upZipCutSameDataToFolder(zipPath:String,outputPath:String):String{
        return try {
            val unZipFile: List<File>? = ZipUtils.unzipFile(
                zipPath,
                outputPath
            )
            if(unZipFile!=null && unZipFile.size>0 && unZipFile[0].isDirectory){
                unZipFile[0].name
            }else{
                 ""}
        } catch (e: Exception) {
            "NULL"
        }
    }

    /**
     * This is the same PNG write as BitmapUtils.saveToLocal, but failures return false without
     * logging.
     */
    fun bitmapSaveToLocal(bitmap: Bitmap, path: String): Boolean {
        return try {
            FileOutputStream(path).use { out ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
                out.flush()
            }
            true
        } catch (e: Exception) {
            false
        }
    }

    fun moveImageToPublic(context: Context,cachePath :String) :Boolean{
        val cacheFile = File(cachePath)
        // From Android Q on, the copy into DCIM goes through FileQUtils; older versions copy
        // straight into the DCIM path and then ask the media scanner to index the new file so that
        // galleries show it.
        if (BuildSdkUtils.isAndroidQ()) {
            return FileQUtils.copyImagePrivateToDCIM(
                context,
                MimeUtils.guessExtensionFromMimeType("png"),
                cachePath,
                cacheFile.name
            )
        }else{
            var newPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
                .toString() + File.separator + cacheFile.name
            if(FileUtils.copy(cachePath,newPath)){
                context.sendBroadcast(
                    Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(
                        File(newPath))))
                return true
            }else{
                return false
            }
        }
    }
}
