package com.sy.module_image_matting_hmy.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import com.sy.module_image_matting_hmy.listener.HandleListener
import com.sy.module_image_matting_hmy.net.LlmApiClient
import com.sy.module_image_matting_hmy.net.PicupClient
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Entry to the module's image services. mattingImagePath cuts a picture out: without a matte it
 * asks the cloud cut-out service (CutoutApiHelper, general type); with the path of a matte (a
 * crop, an erased copy or an earlier result) it cuts the picture by that matte here, and sends
 * the path of the resulting PNG to the listener.
 */
object ImageMattingUtils {
    fun iniClient(key: String) {
        PicupClient.init(key)
    }

    fun iniLlmClient() {
        LlmApiClient.init()
    }

    suspend fun mattingImagePath(imagePath: String, crop: Boolean, mattePath: String, listener: HandleListener) {
        if (mattePath.isNotEmpty()) {
            applyMatte(imagePath, mattePath, listener)
            return
        }
        try {
            withContext(Dispatchers.IO) { FileInputStream(imagePath) }.use {
                CutoutApiHelper.mattingImage(it, CutoutApiHelper.MATTING_TYPE_GENERAL, crop, "", listener)
            }
        } catch (e: Exception) {
            listener.onFailure(e.message ?: "抠图失败")
        }
    }

    suspend fun mattingImagePath(
        context: Context,
        uri: Uri,
        crop: Boolean = false,
        mattePath: String = "",
        listener: HandleListener
    ) {
        try {
            val input = withContext(Dispatchers.IO) { context.contentResolver.openInputStream(uri) }
                ?: throw IllegalStateException("图片读取失败")
            mattingImagePath(input, crop, mattePath, listener)
        } catch (e: Exception) {
            listener.onFailure(e.message ?: "抠图失败")
        }
    }

    suspend fun mattingImagePath(inputStream: InputStream, crop: Boolean, mattePath: String, listener: HandleListener) {
        try {
            if (mattePath.isNotEmpty()) {
                val source = File(CacheUtil.imgCacheDir, "src_${System.nanoTime()}.png")
                withContext(Dispatchers.IO) { source.outputStream().use { inputStream.copyTo(it) } }
                applyMatte(source.absolutePath, mattePath, listener)
            } else {
                CutoutApiHelper.mattingImage(inputStream, CutoutApiHelper.MATTING_TYPE_GENERAL, crop, "", listener)
            }
        } catch (e: Exception) {
            listener.onFailure(e.message ?: "抠图失败")
        }
    }

    /**
     * A matte of the picture's own size lends the picture its alpha; any other matte (a crop of
     * another size) is a finished picture and is taken as it is.
     */
    fun cutByMatte(picture: Bitmap, matte: Bitmap): Bitmap {
        if (matte.width != picture.width || matte.height != picture.height) {
            return matte.copy(Bitmap.Config.ARGB_8888, true)
        }
        val w = picture.width
        val h = picture.height
        val pixels = IntArray(w * h)
        val alpha = IntArray(w * h)
        picture.getPixels(pixels, 0, w, 0, 0, w, h)
        matte.getPixels(alpha, 0, w, 0, 0, w, h)
        for (i in pixels.indices) {
            val a = (pixels[i] ushr 24) * (alpha[i] ushr 24) / 255
            pixels[i] = (a shl 24) or (pixels[i] and 0xFFFFFF)
        }
        return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888)
    }

    private suspend fun applyMatte(imagePath: String, mattePath: String, listener: HandleListener) {
        listener.onStart()
        val out = withContext(Dispatchers.IO) {
            val picture = BitmapFactory.decodeFile(imagePath)
            val matte = BitmapFactory.decodeFile(mattePath)
            if (picture == null || matte == null) return@withContext null
            val path = "${CacheUtil.imgCacheDir}${File.separator}matte_${System.nanoTime()}.png"
            if (BitmapUtils.saveToLocal(cutByMatte(picture, matte), path)) path else null
        }
        if (out == null) listener.onFailure("图片解析失败") else listener.onFinish(out)
    }
}
