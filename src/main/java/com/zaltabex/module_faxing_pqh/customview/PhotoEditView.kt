/*
 * Draws one of three bitmaps, scaled into the rectangle given to showImage: the filter preview,
 * the base image or currentBitmap. showImage sets the base image and the target rectangle, and
 * showFilterImage enters preview mode. showHairImage replaces whichever of the two images is
 * active, clearFilter leaves preview mode, and showSourceBitmap switches drawing to currentBitmap.
 */
package com.zaltabex.module_faxing_pqh.customview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.RelativeLayout

class PhotoEditView : RelativeLayout {
    private var viewWidth = 0
    private var viewHeight = 0
    private var showRectF = RectF() //实际显示的坐标
    private val imagePaint = Paint(Paint.ANTI_ALIAS_FLAG) //抗锯齿的画笔
    var sourceBitmap //最底层原图
            : Bitmap? = null
    var i = 0.0
    var j: Double = 0.0
    var l: Double = 0.0
    private var sourceRectF = RectF()
    var filterTempBitmap //滤镜预览的图片，临时加工
            : Bitmap? = null
    var currentBitmap: Bitmap? = null
    var isFilterPreview = false
    var isShowSourceBitmap = false

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        initView()
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    ) {
        initView()
    }

    fun initView() {
        setBackgroundColor(Color.TRANSPARENT)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewHeight = h
        viewWidth = w
    }

    fun showImage(bitmap: Bitmap, rectF: RectF) {
        // set copies the coordinates, so later changes to the caller's RectF do not move the drawn
        // image.
        showRectF.set(rectF)
        sourceBitmap = bitmap
        invalidate()
    }

    fun showFilterImage(bitmap: Bitmap) {
        isFilterPreview = true
        filterTempBitmap = bitmap
        invalidate()
    }

    fun showHairImage(bitmap: Bitmap) {
        if(isFilterPreview){
            filterTempBitmap = bitmap;
        }else{
            sourceBitmap = bitmap;
        }
        invalidate()
    }

    fun showSourceBitmap(showSourceBitmap: Boolean) {
        isShowSourceBitmap = showSourceBitmap
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // With isShowSourceBitmap false, isFilterPreview picks filterTempBitmap or sourceBitmap;
        // with it true, currentBitmap is drawn in either mode. A null source rectangle draws the
        // whole bitmap stretched into showRectF.
        if (isFilterPreview && !isShowSourceBitmap) {
            if (filterTempBitmap != null) {
                canvas.drawBitmap(filterTempBitmap!!, null, showRectF, imagePaint)
            }
        } else if (!isFilterPreview && !isShowSourceBitmap) {
            if (sourceBitmap != null) {
                canvas.drawBitmap(sourceBitmap!!, null, showRectF, imagePaint)
            }
        } else {
            if (currentBitmap != null) {
                canvas.drawBitmap(currentBitmap!!, null, showRectF, imagePaint)
            }
        }
    }

    /**
     * Truncates toward zero, so a 720.6 by 1080.9 rectangle gives Point(720, 1080).
     */
    fun getShowPhotoSize(): Point {
        //预览图片显示的大小
        return Point(showRectF.width().toInt(), showRectF.height().toInt())
    }

    fun clearFilter() {
        filterTempBitmap = null
        isFilterPreview = false
        invalidate()
    }

    /**
     * Returns the base image, not the filter preview, even while a preview is showing.
     */
    fun getGPUBitmap(): Bitmap? {
        return sourceBitmap
    }

    fun showCurrentImage(bitmap: Bitmap) {
        // There is no invalidate here, so a new currentBitmap appears only on the next redraw.
        currentBitmap = bitmap
    }
}
