package com.garrarex.module_image_pinjie_hmy.lschangtu

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import com.garrarex.module_image_pinjie_hmy.taici.ModuleImagePinjieInitUtils
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

/** Reading the picked photos and writing the results of the stitching screens. */
object PinjieImageUtils {

    /**
     * Decodes a photo given as a file path or a content/file URI, halved while it stays at least
     * reqWidth wide.
     */
    fun decode(context: Context, pathOrUri: String, reqWidth: Int): Bitmap {
        fun open(): InputStream = if (pathOrUri.startsWith("/")) FileInputStream(pathOrUri)
        else context.contentResolver.openInputStream(Uri.parse(pathOrUri)) ?: throw IOException("cannot open $pathOrUri")
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        open().use { BitmapFactory.decodeStream(it, null, options) }
        var sample = 1
        while (options.outWidth / (sample * 2) >= reqWidth) sample *= 2
        options.inJustDecodeBounds = false
        options.inSampleSize = sample
        return open().use { BitmapFactory.decodeStream(it, null, options) } ?: throw IOException("cannot decode $pathOrUri")
    }

    /** Writes the bitmap as a PNG into the module's cache folder and returns its path. */
    fun saveToCache(bitmap: Bitmap): String {
        val file = File(ModuleImagePinjieInitUtils.imgCacheDir, "${System.currentTimeMillis()}.png")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file.path
    }
}
