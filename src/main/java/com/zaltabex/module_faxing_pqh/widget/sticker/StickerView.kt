package com.zaltabex.module_faxing_pqh.widget.sticker

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.AttributeSet

/**
 * The hair stickers laid over the photo being edited (the sticker editor's layer, with an export).
 */
class StickerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    com.xinlan.imageeditlibrarys.editimage.view.StickerView(context, attrs) {

    /**
     * The stickers on a transparent width × height layer, this view's area scaled to that size;
     * null when there is no sticker or no size.
     */
    fun getStickerBitmap(width: Int, height: Int): Bitmap? {
        if (isEmpty || width <= 0 || height <= 0 || this.width <= 0 || this.height <= 0) {
            return null
        }
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.scale(width / this.width.toFloat(), height / this.height.toFloat())
        drawStickers(canvas)
        return bitmap
    }
}
