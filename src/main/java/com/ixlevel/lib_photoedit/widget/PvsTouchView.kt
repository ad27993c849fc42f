/*
 * Turns raw touches on this view into gestures. onTouchEvent hands every MotionEvent to a
 * GestureDetector driven by the inner SimpleGesture listener. Only a confirmed single tap does
 * work of its own: it hit-tests the tap point against the timeline's layer list and reports any
 * hit to the edit-view listener, while the other callbacks keep the default listener behaviour.
 */
package com.ixlevel.lib_photoedit.widget

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.widget.OverScroller

import com.ixlevel.lib_photoedit.utils.CheckUtils

open class PvsTouchView : PvsBaseView {
    constructor(context: Context) : super(context) {}
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {}
    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    ) {
    }

    constructor(
        context: Context,
        attributeSet: AttributeSet,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attributeSet, defStyleAttr, defStyleRes) {
    }

    val MAX_SCALE = 2f
    val MIN_SCALE = 1f
    //是否达到最大范围
    var isScaleMax = false

    /**
     * Must be declared before gestureDetector, because property initializers run in declaration
     * order and the detector takes this listener when it is constructed.
     */
    var simpleGesture: SimpleGesture = SimpleGesture()

    var gestureDetector = GestureDetector(context, simpleGesture)

    override fun initView() {
        super.initView()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The detector's result becomes the view's result; since onDown returns true, ACTION_DOWN
        // is consumed and the view keeps receiving the rest of the gesture.
        return gestureDetector.onTouchEvent(event)
    }

    var originClickDownX = 0f
    var originClickDownY = 0f

    //画面的偏移量
    var offsetX = 0f
    var offsetY = 0f


    var overScroller = OverScroller(context)

    ///////////////////////////////////////手势处理//////////////////////////////////////////////////

    /**
     * 自定义 OnGestureListener
     */

    inner class SimpleGesture : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean {
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            return super.onDoubleTap(e)
        }


        override fun onSingleTapUp(event: MotionEvent): Boolean {
            return super.onSingleTapUp(event)
        }

        // SimpleOnGestureListener also acts as the double-tap listener, so this fires only after
        // the double-tap timeout passes without a second tap; a tap that hits no layer (null
        // result) is ignored.
        override fun onSingleTapConfirmed(event: MotionEvent): Boolean {
            //获取当前点击的layer
            val layer = CheckUtils.checkIsTouchLayer(event.x, event.y, pvsTimeLine.layerList)
            if (layer != null) {
                pvsEditViewListener?.onClickLayer(layer)
            }
            return super.onSingleTapConfirmed(event)
        }


        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            return super.onScroll(e1, e2, distanceX, distanceY)
        }
    }

    /**
     * 自定义 OnScaleGestureListener
     */
    inner class SimpleScaleGesture : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            return super.onScale(detector)
        }

        override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
            return super.onScaleBegin(detector)
        }

        override fun onScaleEnd(detector: ScaleGestureDetector) {
            super.onScaleEnd(detector)
        }
    }


}
