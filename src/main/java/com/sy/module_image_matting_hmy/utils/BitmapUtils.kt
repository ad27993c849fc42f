/*
 * Bitmap helpers for the matting module: exact-size scaling, picking a power-of-two decode sample
 * size, cropping, saving as PNG and fetching an image over HTTP. Each method stands alone, and
 * only downloadImage uses the private connection helper; saving and downloading report failure as
 * false or null rather than throwing.
 */
package com.sy.module_image_matting_hmy.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Rect
import com.blankj.utilcode.util.LogUtils
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

object BitmapUtils {
    /**
     * Each axis is scaled on its own, so the aspect ratio is not kept: 200x100 to 100x100 gives
     * factors 0.5 and 1.0. The source is recycled afterwards, so callers must not draw it again,
     * unless it comes back itself (same size and immutable).
     */
    fun scaleBitmap(origin: Bitmap?, newWidth: Int, newHeight: Int): Bitmap? {
        if (origin == null) {
            return null
        }
        val height = origin.height
        val width = origin.width
        val scaleWidth = newWidth.toFloat() / width
        val scaleHeight = newHeight.toFloat() / height
        val matrix = Matrix()
        matrix.postScale(scaleWidth, scaleHeight) // 使用后乘
        val newBM = Bitmap.createBitmap(origin, 0, 0, width, height, matrix, true)
        if (newBM !== origin && !origin.isRecycled) {
            origin.recycle()
        }
        return newBM
    }

    /**
     * 根据需求的宽和高以及图片实际的宽和高计算SampleSize
     */
    fun calculateInSampleSize(
        w: Int, h: Int,
        maxW: Int, maxH: Int
    ): Int {
        // The size doubles only while both sides still exceed their limits: 4000x3000 against
        // 1000x1000 tries 2 (2000x1500), then 4 (1000x750), and returns 4; if either side already
        // fits, the result stays 1.
        var inSampleSize = 1
        if (w > maxW && h > maxH) {
            inSampleSize = 2
            while (w / inSampleSize > maxW && h / inSampleSize > maxH) {
                inSampleSize *= 2
            }
        }
        return inSampleSize
    }

    fun saveToLocal(bitmap: Bitmap, path: String):Boolean {
        return try {
            FileOutputStream(path).use { out ->
                // PNG is lossless, so the quality value 100 has no effect; any failure is logged and
                // reported as false.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
                out.flush()
            }
            true
        } catch (e: Exception) {
            LogUtils.e("图片保存失败：${e.message}")
            false
        }
    }

    /**
     * 截取位图中 cutRect 所指的区域
     */
    fun cutBitmap(bm: Bitmap, cutRect: Rect): Bitmap? {
        // The rect must lie inside the bitmap, or Bitmap.createBitmap throws.
        return Bitmap.createBitmap(
            bm, cutRect.left, cutRect.top, cutRect.width(), cutRect.height())
    }

    fun downloadImage(url: String?): Bitmap? {
        val options = BitmapFactory.Options()
        options.inSampleSize = 1
        var bitmap: Bitmap? = null
        try {
            val input = getHttpConnection(url)
            // A null stream from a failed or non-200 request makes decodeStream return null.
            bitmap = BitmapFactory.decodeStream(input, null, options)
            input?.close()
        } catch (e: IOException) {
            e.printStackTrace()
            println("downloadImage$e")
        }
        return bitmap
    }

    @Throws(IOException::class)
    private fun getHttpConnection(urlString: String?): InputStream? {
        val url = URL(urlString)
        val urlConnection = url.openConnection()
        try {
            val httpConnection = urlConnection as HttpURLConnection
            httpConnection.requestMethod = "GET" //设置请求方式
            httpConnection.connect() //连接我们的图片地址
            // Only HTTP 200 hands back the stream; other codes and errors after connecting fall
            // through to null.
            if (httpConnection.responseCode == HttpURLConnection.HTTP_OK) {
                return httpConnection.inputStream
            }
        } catch (e: Exception) {
            e.printStackTrace()
            println("downloadImage$e")
        }
        return null
    }

}
