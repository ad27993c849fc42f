package com.sy.module_image_matting_hmy.customview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.blankj.utilcode.util.ConvertUtils

/**
 * Shows the picture being edited inside the rectangle its screen gives it. It keeps the source
 * (shown while showSourceBitmap(true) is held) and the current edit. In eraser mode a touch rubs
 * out the current edit on a copy (eraserbitmap), stroke by stroke, with undo and redo of strokes.
 */
class PhotoEditView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    interface OperationListener {
        fun onAction()
    }

    private var sourceBitmap: Bitmap? = null
    private var current: Bitmap? = null
    private var showSource = false
    private val showRect = RectF()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
    private var operationListener: OperationListener? = null

    /** The current edit. */
    val currentBitmap: Bitmap?
        @JvmName("currentBitmapValue") get() = current

    fun getCurrentBitmap(): Bitmap? = current

    /** Size of the picture on screen. */
    val showPhotoSize: Point
        get() = Point(showRect.width().toInt(), showRect.height().toInt())

    var isEraser = false
        @JvmName("eraserEnabled") get

    fun isEraser(): Boolean = isEraser

    /** The current edit with the erase strokes applied, made by createEraserBitmap. */
    var eraserbitmap: Bitmap? = null
        private set

    /** Width of the next erase strokes, in pixels of the screen. */
    var eraserWidth: Int = ConvertUtils.dp2px(20f)

    private class Stroke(val path: Path, val width: Float)

    private val strokes = ArrayList<Stroke>()
    private val undoneStrokes = ArrayList<Stroke>()
    private var drawing: Path? = null
    private val erasePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }

    fun showImage(bitmap: Bitmap, showRectF: RectF) {
        sourceBitmap = bitmap
        // A copy, since editors recycle the current edit once they have used it.
        current = bitmap.copy(Bitmap.Config.ARGB_8888, true)
        showRect.set(showRectF)
        invalidate()
    }

    fun showCurrentImage(bitmap: Bitmap, showRectF: RectF) {
        current = bitmap
        showRect.set(showRectF)
        invalidate()
    }

    fun showSourceBitmap(show: Boolean) {
        showSource = show
        invalidate()
    }

    fun setOperationListener(listener: OperationListener?) {
        operationListener = listener
    }

    /** Starts erasing on a fresh copy of the current edit. */
    fun createEraserBitmap() {
        strokes.clear()
        undoneStrokes.clear()
        eraserbitmap = current?.copy(Bitmap.Config.ARGB_8888, true)
        invalidate()
    }

    /** Drops the strokes and the erased copy. */
    fun clearScrawlBoard() {
        strokes.clear()
        undoneStrokes.clear()
        eraserbitmap = null
        invalidate()
    }

    fun hasUndo() = strokes.isNotEmpty()

    fun hasRedo() = undoneStrokes.isNotEmpty()

    fun undoPath() {
        if (strokes.isEmpty()) return
        undoneStrokes.add(strokes.removeAt(strokes.size - 1))
        redrawEraser()
    }

    fun redoPath() {
        if (undoneStrokes.isEmpty()) return
        strokes.add(undoneStrokes.removeAt(undoneStrokes.size - 1))
        redrawEraser()
    }

    private fun redrawEraser() {
        val base = current ?: return
        val bitmap = base.copy(Bitmap.Config.ARGB_8888, true)
        val canvas = Canvas(bitmap)
        strokes.forEach { drawStroke(canvas, it, bitmap) }
        eraserbitmap = bitmap
        invalidate()
        operationListener?.onAction()
    }

    /** Strokes are kept in screen coordinates of the picture and scaled onto the bitmap. */
    private fun drawStroke(canvas: Canvas, stroke: Stroke, bitmap: Bitmap) {
        val scale = bitmap.width / maxOf(1f, showRect.width())
        canvas.save()
        canvas.scale(scale, bitmap.height / maxOf(1f, showRect.height()))
        erasePaint.strokeWidth = stroke.width
        canvas.drawPath(stroke.path, erasePaint)
        canvas.restore()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val bitmap = eraserbitmap
        if (!isEraser || bitmap == null) return super.onTouchEvent(event)
        val x = event.x - showRect.left
        val y = event.y - showRect.top
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> drawing = Path().apply { moveTo(x, y); lineTo(x + 0.1f, y) }
            MotionEvent.ACTION_MOVE -> drawing?.lineTo(x, y)
            MotionEvent.ACTION_UP -> drawing?.let {
                val stroke = Stroke(it, eraserWidth.toFloat())
                strokes.add(stroke)
                undoneStrokes.clear()
                drawStroke(Canvas(bitmap), stroke, bitmap)
                drawing = null
                invalidate()
                operationListener?.onAction()
            }
            MotionEvent.ACTION_CANCEL -> drawing = null
        }
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val shown = when {
            showSource -> sourceBitmap
            isEraser && eraserbitmap != null -> eraserbitmap
            else -> current
        } ?: return
        if (shown.isRecycled) return
        canvas.drawBitmap(shown, null, showRect, paint)
    }
}
