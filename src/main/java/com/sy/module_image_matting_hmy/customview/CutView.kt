package com.sy.module_image_matting_hmy.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.blankj.utilcode.util.ConvertUtils
import com.sy.module_image_matting_hmy.constants.CutType
import kotlin.math.abs

/**
 * Crop frame laid over the shown picture. setVideoWH and setMargin place the picture, setRateMode
 * fits the largest centred frame of the chosen ratio; dragging moves the frame, dragging a corner
 * resizes it. The frame is given in coordinates of the shown picture (getMaxRect); editRectList
 * and deviceRectList keep it for the edit history until the editor clears them.
 */
class CutView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    private var photoWidth = 0
    private var photoHeight = 0
    private var marginLeft = 0f
    private var marginTop = 0f
    private var rate = 0f
    /** The frame in view coordinates. */
    private val frame = RectF()

    /** Frames chosen so far, in picture coordinates. */
    val editRectList = ArrayList<RectF>()
    /** Frames chosen so far in view coordinates, each with the matrix that maps it onto the picture. */
    val deviceRectList = LinkedHashMap<RectF, Matrix>()

    private val shadePaint = Paint().apply { color = Color.parseColor("#99000000") }
    private val framePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = ConvertUtils.dp2px(2f).toFloat()
    }
    private val cornerSize = ConvertUtils.dp2px(24f).toFloat()
    private val minSize = ConvertUtils.dp2px(40f).toFloat()

    fun setVideoWH(width: Int, height: Int) {
        photoWidth = width
        photoHeight = height
    }

    fun setMargin(left: Float, top: Float, right: Float, bottom: Float) {
        marginLeft = left
        marginTop = top
    }

    fun setRateMode(cutType: CutType) {
        rate = if (cutType.rate > 0f) cutType.rate else photoWidth / maxOf(1f, photoHeight.toFloat())
        var w = photoWidth.toFloat()
        var h = w / rate
        if (h > photoHeight) {
            h = photoHeight.toFloat()
            w = h * rate
        }
        val l = marginLeft + (photoWidth - w) / 2f
        val t = marginTop + (photoHeight - h) / 2f
        frame.set(l, t, l + w, t + h)
        frameChanged()
    }

    fun getMaxRect(): Rect = Rect(
        (frame.left - marginLeft).toInt(), (frame.top - marginTop).toInt(),
        (frame.right - marginLeft).toInt(), (frame.bottom - marginTop).toInt()
    )

    fun getAllRect(): List<RectF> = ArrayList(editRectList)

    private fun frameChanged() {
        editRectList.clear()
        deviceRectList.clear()
        editRectList.add(RectF(getMaxRect()))
        deviceRectList[RectF(frame)] = Matrix().apply { setTranslate(-marginLeft, -marginTop) }
        invalidate()
    }

    private var lastX = 0f
    private var lastY = 0f
    private var resizing = false

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.x
                lastY = event.y
                resizing = abs(event.x - frame.right) < cornerSize && abs(event.y - frame.bottom) < cornerSize
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = event.x - lastX
                val dy = event.y - lastY
                lastX = event.x
                lastY = event.y
                if (resizing) resize(dx) else move(dx, dy)
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> frameChanged()
        }
        return true
    }

    private fun move(dx: Float, dy: Float) {
        val x = dx.coerceIn(marginLeft - frame.left, marginLeft + photoWidth - frame.right)
        val y = dy.coerceIn(marginTop - frame.top, marginTop + photoHeight - frame.bottom)
        frame.offset(x, y)
    }

    /** Resizes from the bottom-right corner, keeping the ratio and the picture's bounds. */
    private fun resize(dx: Float) {
        var w = (frame.width() + dx).coerceAtLeast(minSize)
        w = minOf(w, marginLeft + photoWidth - frame.left)
        var h = w / rate
        if (frame.top + h > marginTop + photoHeight) {
            h = marginTop + photoHeight - frame.top
            w = h * rate
        }
        frame.right = frame.left + w
        frame.bottom = frame.top + h
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawRect(0f, 0f, width.toFloat(), frame.top, shadePaint)
        canvas.drawRect(0f, frame.bottom, width.toFloat(), height.toFloat(), shadePaint)
        canvas.drawRect(0f, frame.top, frame.left, frame.bottom, shadePaint)
        canvas.drawRect(frame.right, frame.top, width.toFloat(), frame.bottom, shadePaint)
        canvas.drawRect(frame, framePaint)
    }
}
