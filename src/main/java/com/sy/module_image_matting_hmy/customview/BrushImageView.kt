/*
 * Each touch-down starts a Path in view coordinates paired with a fresh paint, so a later
 * exchangeBrushType only affects marks begun after it. On lift, buildMask maps every mark from
 * pictureRect onto a bitmap of the picture's pixel size and hands it to the listener. initData
 * must be called first; until then pictureWidth is 0 and touches pass through.
 */
package com.sy.module_image_matting_hmy.customview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.annotation.IntDef

/**
 * Marks what to repair over the shown picture: smear strokes (1), tapped dots (2) or a closed
 * outline (3); 0 lets touches through. When a mark is finished, the mark is handed to the
 * listener as a mask of the picture's size (opaque where marked), and stays drawn until
 * clearDraw.
 */
class BrushImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    @IntDef(0, 1, 2, 3)
    @Retention(AnnotationRetention.SOURCE)
    annotation class BrushType

    interface BrushResultListener {
        fun onMaskData(maskBitmap: Bitmap)
    }

    private var brushType = 0
    private var brushSize = 20f
    private var pictureWidth = 0
    private var pictureHeight = 0
    private val pictureRect = RectF()
    private val marks = ArrayList<Pair<Path, Paint>>()
    private var current: Path? = null
    private var listener: BrushResultListener? = null

    /** The picture being marked and where it sits on this view. */
    fun initData(bitmap: Bitmap, showRectF: RectF) {
        pictureWidth = bitmap.width
        pictureHeight = bitmap.height
        pictureRect.set(showRectF)
    }

    fun exchangeBrushType(@BrushType type: Int, size: Int) {
        brushType = type
        brushSize = size.toFloat()
    }

    fun clearDraw() {
        marks.clear()
        current = null
        invalidate()
    }

    fun setOnBrushResultListener(listener: BrushResultListener) {
        this.listener = listener
    }

    private fun markPaint(): Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.argb(150, 143, 0, 254)
        strokeWidth = brushSize
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
        style = if (brushType == 1) Paint.Style.STROKE else Paint.Style.FILL_AND_STROKE
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning false on the first touch lets the gesture go to views underneath.
        if (brushType == 0 || pictureWidth == 0) return false
        val x = event.x
        val y = event.y
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                val path = Path().apply { moveTo(x, y) }
                // A dot is a circle of diameter brushSize, and it ignores the moves below.
                if (brushType == 2) path.addCircle(x, y, brushSize / 2f, Path.Direction.CW)
                current = path
                marks.add(path to markPaint())
            }
            MotionEvent.ACTION_MOVE -> if (brushType != 2) current?.lineTo(x, y)
            MotionEvent.ACTION_UP -> {
                // Closing joins the last point to the first, and the FILL_AND_STROKE paint then
                // fills the enclosed area.
                if (brushType == 3) current?.close()
                current = null
                // The mask is rebuilt from all marks, so each callback carries everything marked
                // since clearDraw, not just this gesture.
                listener?.onMaskData(buildMask())
            }
            MotionEvent.ACTION_CANCEL -> current = null
        }
        invalidate()
        return true
    }

    private fun buildMask(): Bitmap {
        val mask = Bitmap.createBitmap(pictureWidth, pictureHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(mask)
        // Example: a 1000x500 picture shown in a 500x250 rect at (40, 100) gives scale 2. The view
        // point (290, 225) is shifted to (250, 125) and lands at (500, 250). maxOf(1f, …) keeps an
        // empty rect from dividing by zero.
        canvas.scale(pictureWidth / maxOf(1f, pictureRect.width()), pictureHeight / maxOf(1f, pictureRect.height()))
        canvas.translate(-pictureRect.left, -pictureRect.top)
        marks.forEach { (path, paint) ->
            canvas.drawPath(path, Paint(paint).apply { color = Color.WHITE })
        }
        return mask
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        marks.forEach { (path, paint) -> canvas.drawPath(path, paint) }
    }
}
