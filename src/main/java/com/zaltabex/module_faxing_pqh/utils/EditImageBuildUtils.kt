/*
 * Decodes the image being edited and works out where it sits, centered, inside the editing view.
 * Callers set viewWidth and viewHeight first. buildData then reads EditImageData.imageUri,
 * downsamples large images and fills photoWidth, photoHeight, targetWidth, targetHeight and
 * showRectF, keeping a mutable copy in originBitmap. Later calls return a copy of that bitmap
 * without decoding or touching the layout fields, until clear drops it. calculateNewSize runs the
 * same fit for a size the caller passes in.
 */
package com.zaltabex.module_faxing_pqh.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.RectF
import android.net.Uri
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.zaltabex.libbasecoreui.BaseApplication
import com.zaltabex.module_faxing_pqh.entity.EditImageData
import java.io.FileNotFoundException
import java.io.InputStream

/**
 * 用于图片编辑的时候  创建的Bitmap
 */

object EditImageBuildUtils {
    /**
     * One stream field is reused by both decode passes and closed after each pass.
     */
    var input: InputStream? = null

    private var mergeBitmap: Bitmap? = null
    var originBitmap: Bitmap? = null
    var photoHeight: Int = 0
    var photoWidth: Int = 0



    var viewWidth: Int = 0
    var viewHeight: Int = 0

    var targetWidth: Int = 0
    var targetHeight: Int = 0

    /**
     * Target rectangle in view coordinates, updated in place, so anyone holding this instance sees
     * the new values.
     */
    var showRectF: RectF = RectF()

    fun buildData(): Bitmap? {
        val app = BaseApplication.getApplication()
        //把图片缩放压缩到  不导致OOM的大小, 然后显示到手机上
        val bitmap = originBitmap
        // A cached original that is not yet recycled is copied, so callers can draw on the result
        // without changing it; the layout fields keep their earlier values.
        if (bitmap != null && !bitmap.isRecycled) {
            return bitmap.copy(Bitmap.Config.ARGB_8888, true)
        }
        val uri = Uri.parse(EditImageData.imageUri)
        val options = BitmapFactory.Options()
        try {
            input = app.contentResolver.openInputStream(uri)
        } catch (e: FileNotFoundException) {
            input = null
            ToastUtils.showShort(e.toString())
        }
        if (input == null) {
            ToastUtils.showShort( "图片解析失败")
            return null
        }
        // The first pass reads only the size and consumes the stream, which is why the stream is
        // reopened for the real decode.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeStream(input, null, options)
        input?.close()
        photoWidth = options.outWidth
        photoHeight = options.outHeight
        // A size of zero or less (-1) means the decoder could not read the stream as an image.
        if (photoHeight <= 0 || photoWidth <= 0) {
            ToastUtils.showShort( "图片解析失败")
            return null
        }
        // Only images over 2000 pixels on either side are downsampled. photoWidth and photoHeight
        // keep the full size, so the fit below uses the original ratio.
        if (photoHeight > 2000 || photoWidth > 2000) {
            options.inSampleSize = BitmapUtils.calculateInSampleSize(
                photoWidth, photoHeight, 2000, 2000
            )
        } else {
            options.inSampleSize = 1
        }
        options.inJustDecodeBounds = false
        input = app.contentResolver.openInputStream(uri)
        val decodedBitmap = BitmapFactory.decodeStream(input, null, options)!!
        input?.close()
        //开始计算图片在屏幕上居中显示的时候描述
        if (viewWidth >= viewHeight) {
            if (photoWidth >= photoHeight) {
                targetWidth = viewWidth
                targetHeight = viewWidth * photoHeight / photoWidth
            } else {
                targetHeight = viewHeight
                targetWidth = viewHeight * photoWidth / photoHeight
            }
        } else {
            if (photoWidth >= photoHeight) {
                targetWidth = viewWidth
                targetHeight = viewWidth * photoHeight / photoWidth
            } else {
                targetHeight = viewHeight
                targetWidth = viewHeight * photoWidth / photoHeight
            }
        }
        // The fitted side can exceed the view. E.g. a 1080x600 view with that photo gives a height
        // of 810, which is clamped to 600 while the width is not recalculated.
        if (targetWidth > viewWidth) {
            targetWidth = viewWidth
        }
        if (targetHeight > viewHeight) {
            targetHeight = viewHeight
        }
        // Centers the rectangle: for a 1080x1920 view and a 1080x810 target, left is 0 and top is
        // (1920-810)/2 = 555.
        showRectF.left = (viewWidth - targetWidth) / 2f
        showRectF.right = showRectF.left + targetWidth
        showRectF.top = (viewHeight - targetHeight) / 2f
        showRectF.bottom = showRectF.top + targetHeight
        //设置底部显示原图
        originBitmap = decodedBitmap.copy(Bitmap.Config.ARGB_8888, true)
        LogUtils.d(
            "解析后图片的宽高：" + decodedBitmap.width + "  " + decodedBitmap.height + "   缩放倍数：" + options.inSampleSize
        )
        return decodedBitmap
    }

    //计算图片在视图中的描述描述
    fun calculateNewSize(photoWidth: Int, photoHeight: Int) {
        // The parameters shadow the photoWidth and photoHeight fields, which this method neither
        // reads nor updates. Both must be nonzero, since they are divisors.
        val currentViewW = viewWidth
        val currentViewH = viewHeight
        if (currentViewW >= currentViewH) {
            if (photoWidth >= photoHeight) {
                targetWidth = currentViewW
                targetHeight = currentViewW * photoHeight / photoWidth
            } else {
                targetHeight = currentViewH
                targetWidth = currentViewH * photoWidth / photoHeight
            }
        } else {
            if (photoWidth >= photoHeight) {
                targetWidth = currentViewW
                targetHeight = currentViewW * photoHeight / photoWidth
            } else {
                targetHeight = currentViewH
                targetWidth = currentViewH * photoWidth / photoHeight
            }
        }
        if (targetWidth > currentViewW) {
            targetWidth = currentViewW
        }
        if (targetHeight > currentViewH) {
            targetHeight = currentViewH
        }
        showRectF.left = (currentViewW - targetWidth) / 2F
        showRectF.right = showRectF.left + targetWidth
        showRectF.top = (currentViewH - targetHeight) / 2F
        showRectF.bottom = showRectF.top + targetHeight
        LogUtils.d("当前view的矿高：$viewWidth  $viewHeight  $targetWidth  $targetHeight  $photoWidth  $photoHeight")
    }


    /**
     * Drops the references so the next buildData decodes from the URI again; the bitmaps are not
     * recycled here.
     */
    fun clear() {
        originBitmap = null
        mergeBitmap = null
    }

}
