/*
 * Draws a before/after comparison in which two bitmaps fill the same area. A draggable slider
 * splits that area: the first bitmap shows left of the slider's centre and the second shows right
 * of it. setImageData supplies the bitmaps, and onSizeChanged sizes all target rectangles and
 * centres the slider. Touch moves shift the slider rect, recompute the two clip rects and redraw.
 * Fixed badge images with caption text mark each side, and an optional OnDragListener is told when
 * a drag starts and stops.
 */
package com.sy.module_image_matting_hmy.customview

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.sy.module_image_matting_hmy.R
import kotlin.math.abs

class ImgPreview @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : View(context, attrs, defStyleAttr, defStyleRes) {

    //设计稿尺寸
    private val scale by lazy {
        // Ratio of screen width in pixels to 375dp in pixels; for example, a 1080px-wide screen at
        // density 3 gives 1080 / 1125 = 0.96.
        1.0f * resources.displayMetrics.widthPixels / getDp(375)
    }


    private var leftBitmap: Bitmap? = null //元数据
    private var rightBitmap: Bitmap? = null //替换后的Bitmap

    private val bolderColor = Color.parseColor("#ffffff")
    private val bolderWidth = getDp(1)
    private var paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var bolderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        strokeWidth = bolderWidth
        color = bolderColor
        style = Paint.Style.STROKE
    }

    private var textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = bolderColor
        style = Paint.Style.FILL
        textSize = getDp(12)
    }

    fun setImageData(leftBitmap: Bitmap, rightBitmap: Bitmap) {
        this.leftBitmap = leftBitmap
        this.rightBitmap = rightBitmap
        postInvalidate()
    }


    private val leftBitmapRectF = RectF()
    private val rightBitmapRectF = RectF()
    private val leftTipBitmapRectF = RectF()
    private val rightTipBitmapRectF = RectF()
    private val dragBitmapRectF = RectF()

    /**
     * Height is forced to width × 232 / 364 using integer math; for example, a width of 1080 gives
     * a height of 688.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec) * 232 / 364, MeasureSpec.EXACTLY)
        )
    }

    //滑块的尺寸
    private val dragBitmapWidth = getDp(23) //滑块的宽度

    private val leftCutRect = Rect() //切割左边的区域
    private val rightCutRect = Rect() //切割右边的区域


    private var dragBitmap: Bitmap? = BitmapFactory.decodeResource(
        resources,
        R.mipmap.module_vivid_icon_sliding
    )

    private var leftTipStr = "替换前"
    private var rightTipStr = "替换后"

    private var leftTipBitmap: Bitmap? = BitmapFactory.decodeResource(
        resources,
        R.mipmap.module_vivid_icon_beforerepair
    )

    private var rightTipBitmap: Bitmap? = BitmapFactory.decodeResource(
        resources,
        R.mipmap.module_vivid_icon_afterrepair
    )

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The image rectangles cover the whole view, whether or not setImageData has run yet,
        // and rightBitmapRectF copies that rect.
        leftBitmapRectF.set(
            0f, //左边距离左边界的距离
            0f,
            measuredWidth * 1.0f, //占满父容器
            measuredHeight * 1.0f
        )

        rightBitmapRectF.set(leftBitmapRectF)
        // Badges are 66dp × 32dp, pinned to the bottom-left and bottom-right corners.
        leftTipBitmapRectF.set(0f, measuredHeight - getDp(32), getDp(66), measuredHeight * 1.0f)

        rightTipBitmapRectF.set(
            measuredWidth - getDp(66),
            measuredHeight - getDp(32),
            measuredWidth * 1.0f,
            measuredHeight * 1.0f
        )

        // The slider starts horizontally centred; for example, a width of 1080 and a 69px slider
        // give left = 505.5. distanceX stays 0 here, so updateDragRect keeps that position.
        dragBitmapRectF.left = (measuredWidth - dragBitmapWidth) / 2
        updateDragRect(distanceX)
        updateCutRect()
    }

    /**
     * Shifts the slider by distanceX and clamps its left edge to [0, width − slider width], so the
     * slider never leaves the view. Vertically, it is a square centred on the view's height.
     */
    private fun updateDragRect(distanceX: Float) {
        //手指拖动的方向
        var startPosition = dragBitmapRectF.left + distanceX
        if (startPosition < 0) {//滑块被预览容器左侧边缘遮挡
            startPosition = 0f
        }

        if (startPosition + dragBitmapWidth > measuredWidth * 1.0f) {
            startPosition = measuredWidth * 1.0f - dragBitmapWidth
        }

        val startY = (measuredHeight - dragBitmapWidth) / 2

        dragBitmapRectF.set(
            startPosition,
            startY,
            startPosition + dragBitmapWidth,
            startY + dragBitmapWidth
        )

    }

    /**
     * Both clip rects meet at the slider's centre x, truncated to an int, so the two images share
     * one boundary with no gap or overlap.
     */
    private fun updateCutRect() {
        leftCutRect.set(
            leftBitmapRectF.left.toInt(),
            leftBitmapRectF.top.toInt(),
            dragBitmapRectF.centerX().toInt(),
            leftBitmapRectF.bottom.toInt()
        )

        rightCutRect.set(
            dragBitmapRectF.centerX().toInt(),
            rightBitmapRectF.top.toInt(),
            rightBitmapRectF.right.toInt(),
            rightBitmapRectF.bottom.toInt()
        )
    }

    /**
     * Each image is drawn inside its own save/clipRect/restore pair so the clip does not carry
     * over to the next layer. The line, slider and badges are drawn afterwards so they sit on top.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        //绘制的顺序要特别注意下，不然绘制结果会出现一些不可控的因素。

        //画左边
        canvas.save()
        canvas.clipRect(leftCutRect)
        leftBitmap?.apply {
            canvas.drawBitmap(this, null, leftBitmapRectF, paint)
        }
        canvas.restore()


        //画右边
        canvas.save()

        //这里使用到了直线裁剪，效果也是在到了边界直接切割而不是要模糊
        canvas.clipRect(rightCutRect)

        rightBitmap?.apply {
            canvas.drawBitmap(this, null, rightBitmapRectF, paint)
        }
        canvas.restore()


        //添加线条
        canvas.drawLine(
            dragBitmapRectF.centerX(),
            0f,
            dragBitmapRectF.centerX(),
            measuredHeight * 1f,
            bolderPaint
        )

        dragBitmap?.apply {
            canvas.drawBitmap(this, null, dragBitmapRectF, paint)
        }


        leftTipBitmap?.apply {
            canvas.drawBitmap(this, null, leftTipBitmapRectF, paint)
        }

        rightTipBitmap?.apply {
            canvas.drawBitmap(this, null, rightTipBitmapRectF, paint)
        }

        // The caption is centred horizontally within the badge, with its baseline one text height
        // above the badge bottom.
        textPaint.getTextBounds(leftTipStr, 0, leftTipStr.length, textBoundsRect)
        canvas.drawText(
            leftTipStr,
            (leftTipBitmapRectF.width() - textBoundsRect.width()) / 2,
            leftTipBitmapRectF.top + leftTipBitmapRectF.height() - textBoundsRect.height(),
            textPaint
        )

        textPaint.getTextBounds(rightTipStr, 0, rightTipStr.length, textBoundsRect)
        // The right caption adds the badge's left edge because that badge does not start at x = 0.
        canvas.drawText(
            rightTipStr,
            rightTipBitmapRectF.let { it.left + (it.width() - textBoundsRect.width()) / 2 },
            rightTipBitmapRectF.top + rightTipBitmapRectF.height() - textBoundsRect.height(),
            textPaint
        )
    }

    private var downY = 0f
    private var downX = 0f
    private var distanceX = 0f
    private var canDrag = false
    private val scaledTouchSlop by lazy {
        ViewConfiguration.get(context).scaledTouchSlop
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                // A drag starts only when the touch lands inside the slider rect; touches
                // elsewhere are consumed but move nothing.
                canDrag = dragBitmapRectF.contains(downX, downY)
                if (canDrag) {
                    onDragListener?.onStartDrag()
                }
            }
            MotionEvent.ACTION_MOVE -> {
                if (canDrag) {
                    val moveX = event.x
                    val moveY = event.y
                    val moveDistanceX = moveX - downX
                    // Movement below the system touch slop is ignored. Once the slop is exceeded,
                    // the slider moves by the delta and downX resets to the current point, so each
                    // step is measured from the previous accepted point rather than from the
                    // original down position.
                    if (abs(moveDistanceX) > scaledTouchSlop) {
                        updateDragRect(moveDistanceX)
                        updateCutRect()
                        downX = moveX
                        downY = moveY
                        invalidate()
                    }
                }
            }
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                // onStopDrag fires on every up or cancel, even when no drag started.
                onDragListener?.onStopDrag()
                canDrag = false
                downX = 0f
                downY = 0f
            }
            else -> {

            }
        }
        // Always returning true keeps the view receiving the rest of the gesture after
        // ACTION_DOWN.
        return true
    }

    fun setTipStr(leftTipStr: String, rightTipStr: String) {
        this.leftTipStr = leftTipStr
        this.rightTipStr = rightTipStr
        postInvalidate()
    }

    /**
     * Converts using the system display metrics rather than this view's own resources.
     */
    fun getDp(dp: Int): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), Resources.getSystem().displayMetrics
        )
    }

    fun getDp(dp: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().displayMetrics
        )
    }

    private val textBoundsRect = Rect()

    private var onDragListener: OnDragListener? = null

    interface OnDragListener {
        fun onStartDrag()
        fun onStopDrag()
    }

    fun setOnDragListener(onDragListener: OnDragListener) {
        this.onDragListener = onDragListener
    }
}
