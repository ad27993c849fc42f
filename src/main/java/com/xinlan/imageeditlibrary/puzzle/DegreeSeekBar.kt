/*
 * A horizontal angle picker. A ruler with one tick per whole degree, spaced 8 dp apart, is drawn
 * shifted so that currentDegrees sits under a fixed mark at the centre. Touch moves add up
 * horizontal drag distance and turn each full tick spacing into one degree, clamped to
 * minDegrees..maxDegrees. The listener hears onScrollStart on down, onScroll only when the value
 * actually changes, and onScrollEnd on up or cancel. setDegreeRange and setCurrentDegrees change
 * the value without notifying the listener.
 */
package com.xinlan.imageeditlibrary.puzzle

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * A ruler of angles that slides under a fixed centre mark: dragging it left or right changes the
 * angle, one degree per tick, within the range, and reports it to the scrolling listener.
 */
class DegreeSeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    interface ScrollingListener {
        fun onScrollStart()

        fun onScroll(currentDegrees: Int)

        fun onScrollEnd()
    }

    private val density = resources.displayMetrics.density
    /**
     * Distance in pixels per degree; at density 2 this is 16 px.
     */
    private val tickSpacing = 8 * density
    private val tickPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#999999")
        strokeWidth = density
    }
    private val markPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#8F00FE")
        strokeWidth = 2 * density
    }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#333333")
        textSize = 12 * density
        textAlign = Paint.Align.CENTER
    }

    private var minDegrees = -45
    private var maxDegrees = 45
    private var currentDegrees = 0
    private var lastX = 0f
    /**
     * Drag distance not yet turned into whole degrees. It carries over between move events, so a
     * slow drag still adds up to a step.
     */
    private var dragOffset = 0f
    private var scrollingListener: ScrollingListener? = null

    fun setScrollingListener(listener: ScrollingListener?) {
        scrollingListener = listener
    }

    /**
     * min must not exceed max, because coerceIn throws otherwise. The current value is re-clamped
     * into the new range and redrawn.
     */
    fun setDegreeRange(min: Int, max: Int) {
        minDegrees = min
        maxDegrees = max
        setCurrentDegrees(currentDegrees)
    }

    fun setCurrentDegrees(degrees: Int) {
        currentDegrees = degrees.coerceIn(minDegrees, maxDegrees)
        invalidate()
    }

    fun getCurrentDegrees(): Int = currentDegrees

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.x
                dragOffset = 0f
                // Keeps a scrolling parent from taking over the horizontal drag until the finger
                // lifts.
                parent?.requestDisallowInterceptTouchEvent(true)
                scrollingListener?.onScrollStart()
            }
            MotionEvent.ACTION_MOVE -> {
                // A finger moving left makes the offset positive, which raises the angle. onDraw
                // then shifts the ticks left, so the ruler follows the finger.
                dragOffset += lastX - event.x
                lastX = event.x
                // toInt truncates toward zero, so the remainder keeps its sign. With a 16 px
                // spacing and an offset of -37, steps is -2 and -5 px is carried to the next move.
                val steps = (dragOffset / tickSpacing).toInt()
                if (steps != 0) {
                    dragOffset -= steps * tickSpacing
                    // At either end of the range the clamp leaves the value unchanged, but the
                    // offset is still consumed, so dragging back responds at once.
                    val degrees = (currentDegrees + steps).coerceIn(minDegrees, maxDegrees)
                    if (degrees != currentDegrees) {
                        currentDegrees = degrees
                        invalidate()
                        scrollingListener?.onScroll(currentDegrees)
                    }
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                parent?.requestDisallowInterceptTouchEvent(false)
                scrollingListener?.onScrollEnd()
            }
        }
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val centerX = width / 2f
        val baseY = height * 0.75f
        for (degrees in minDegrees..maxDegrees) {
            val x = centerX + (degrees - currentDegrees) * tickSpacing
            // Only ticks inside the view are drawn. At width 320 and spacing 16 the centre is 160,
            // so ticks up to 10 degrees either side of the current value show.
            if (x < 0 || x > width) continue
            // Every 15th degree (0, ±15, ±30, ±45 in the default range) gets a tick twice as tall.
            val tall = degrees % 15 == 0
            canvas.drawLine(x, baseY - (if (tall) 10 else 5) * density, x, baseY, tickPaint)
        }
        canvas.drawLine(centerX, baseY - 14 * density, centerX, baseY + 2 * density, markPaint)
        canvas.drawText("${currentDegrees}°", centerX, baseY - 18 * density, textPaint)
    }
}
