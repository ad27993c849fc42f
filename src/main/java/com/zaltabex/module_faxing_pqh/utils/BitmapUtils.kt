/*
 * Bitmap helpers for scaling, sample-size calculation, PNG saving, overlaying, cropping and
 * computing center-inside placement. Each works on its own; scaleBitmap recycles its input, while
 * mergeBitmap, scaleToTargetSize and cutBitmap leave theirs untouched.
 */
package com.zaltabex.module_faxing_pqh.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF

import com.blankj.utilcode.util.LogUtils

import java.io.FileOutputStream

object BitmapUtils {

    /**
     * 缩放bitmap
     */
    fun scaleBitmap(origin: Bitmap?, newWidth: Int, newHeight: Int): Bitmap? {
        if (origin == null) {
            return null
        }
        val height = origin.height
        val width = origin.width
        // Separate x and y factors, so the aspect ratio is not kept; for example, 200x100 to
        // 100x100 gives 0.5 by 1.0.
        val scaleWidth = newWidth.toFloat() / width
        val scaleHeight = newHeight.toFloat() / height
        val matrix = Matrix()
        matrix.postScale(scaleWidth, scaleHeight)
        val newBM = Bitmap.createBitmap(origin, 0, 0, width, height, matrix, true)
        // Callers must not use origin after this call, since it is recycled here (unless it is
        // itself the result, as for an immutable origin at its own size).
        if (!origin.isRecycled && newBM != origin) {
            origin.recycle()
        }
        return newBM
    }

    /**
     * Doubles the factor while both dimensions still exceed their limits. For example, 4000x3000
     * with a 1000x1000 limit: 2 gives 2000x1500 and 4 gives 1000x750, which ends the loop because
     * 1000 is not greater than 1000, so the result is 4. If either dimension already fits, the
     * result is 1.
     */
    fun calculateInSampleSize(w: Int, h: Int, maxW: Int, maxH: Int): Int {
        var inSampleSize = 1
        if (w > maxW && h > maxH) {
            inSampleSize = 2
            while (w / inSampleSize > maxW && h / inSampleSize > maxH) {
                inSampleSize *= 2
            }
        }
        return inSampleSize
    }

    /**
     * 保存bitmap（PNG格式）
     */
    fun saveToLocal(bitmap: Bitmap, path: String): Boolean {
        try {
            FileOutputStream(path).use { fos ->
                // The quality value 100 has no effect on the lossless PNG format.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
                fos.flush()
            }
            return true
        } catch (e: Exception) {
            LogUtils.e("图片保存失败：" + e.message)
            return false
        }
    }

    fun mergeBitmap(backBitmap: Bitmap?, frontBitmap: Bitmap?): Bitmap? {
        if (backBitmap == null || backBitmap.isRecycled
            || frontBitmap == null || frontBitmap.isRecycled
        ) {
            return null
        }
        // Draws onto a mutable ARGB_8888 copy, so backBitmap itself is left unchanged.
        val bitmap = backBitmap.copy(Bitmap.Config.ARGB_8888, true)
        val canvas = Canvas(bitmap)

        val baseRect = Rect(0, 0, backBitmap.width, backBitmap.height)

        val frontRect = Rect(0, 0, frontBitmap.width, frontBitmap.height)
        // The front image is stretched to cover the whole back image, whatever its own size.
        canvas.drawBitmap(frontBitmap, frontRect, baseRect, null)
        return bitmap
    }

    /**
     * Scales by independent factors from the origin, so the result is exactly targetWidth by
     * targetHeight and may be distorted; bm is not recycled.
     */
    fun scaleToTargetSize(bm: Bitmap, targetWidth: Int, targetHeight: Int): Bitmap? {
        val bmWidth = bm.width
        val bmHeight = bm.height
        val matrix = Matrix()
        val sx = targetWidth * 1.0f / bmWidth
        val sy = targetHeight * 1.0f / bmHeight
        matrix.postScale(sx, sy, 0f, 0f)
        val targetBitmap = Bitmap.createBitmap(
            targetWidth,
            targetHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(targetBitmap)
        canvas.drawBitmap(bm, matrix, Paint())
        return targetBitmap
    }

    /**
     * cutRect must lie within bm; its left and top become the origin of the copied region.
     */
    fun cutBitmap(bm:Bitmap,cutRect : Rect) : Bitmap?{
        return Bitmap.createBitmap(
            bm,
            cutRect.left,
            cutRect.top,
            cutRect.width(),
            cutRect.height()
        )
    }

    /**
     * Returns the rect a bitmap occupies when drawn center-inside a view of the given size.
     */
    fun getBitmapRectCenterInsideHelper(
        bitmapWidth: Int,
        bitmapHeight: Int,
        viewWidth: Int,
        viewHeight: Int
    ): RectF {
        // Infinity marks a dimension that already fits, so the smaller finite scale picks the
        // tighter axis. Example: a 2000x1000 bitmap in a 500x500 view gives widthScale 0.25 and
        // heightScale 0.5.
        val widthScale: Double =
            if (viewWidth < bitmapWidth) viewWidth.toDouble() / bitmapWidth.toDouble() else Double.POSITIVE_INFINITY
        val heightScale: Double =
            if (viewHeight < bitmapHeight) viewHeight.toDouble() / bitmapHeight.toDouble() else Double.POSITIVE_INFINITY
        var topOffset = 0
        var leftOffset = 0

        val drawBitmapWidth: Double
        val drawBitmapHeight: Double
        if (widthScale == Double.POSITIVE_INFINITY && heightScale == Double.POSITIVE_INFINITY) {
            // Source is smaller than view. No resize is necessary.
            drawBitmapWidth = bitmapWidth.toDouble()
            drawBitmapHeight = bitmapHeight.toDouble()
        } else if (widthScale <= heightScale) {
            // Fit to the view width.
            drawBitmapWidth = viewWidth.toDouble()
            // Continuing the example, the width is 500 and the height is 1000*500/2000 = 250.
            drawBitmapHeight = bitmapHeight * drawBitmapWidth / bitmapWidth
        } else {
            // Fit to the view height.
            drawBitmapHeight = viewHeight.toDouble()
            drawBitmapWidth = bitmapWidth * drawBitmapHeight / bitmapHeight
        }
        // In the example the drawn width equals the view width, so the top offset is
        // round((500-250)/2) = 125 and the left offset stays 0.
        topOffset = if ((drawBitmapWidth == viewWidth.toDouble())) {
            Math.round((viewHeight.toDouble() - drawBitmapHeight) / 2).toInt()
        } else if ((drawBitmapHeight == viewHeight.toDouble())) {
            leftOffset =
                Math.round((viewWidth.toDouble() - drawBitmapWidth) / 2).toInt()
            0
        } else {
            // Neither side touches the view, because the bitmap is smaller than the view, so it is
            // centered on both axes.
            leftOffset =
                Math.round((viewWidth.toDouble() - drawBitmapWidth) / 2).toInt()
            Math.round((viewHeight.toDouble() - drawBitmapHeight) / 2).toInt()
        }
        val bitmapRect =
            RectF(leftOffset.toFloat(), topOffset.toFloat(), 0.0f, 0.0f)
        // Width and height are rounded up; in the example the result is the rect (0, 125, 500,
        // 375).
        bitmapRect.right = bitmapRect.left + Math.ceil(drawBitmapWidth).toFloat()
        bitmapRect.bottom = bitmapRect.top + Math.ceil(drawBitmapHeight).toFloat()
        return bitmapRect
    }
}
