package com.ixlevel.lib_photoedit.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/** One picture placed on the edit view, drawn into rect. */
open class PvsLayer(var bitmap: Bitmap?, val rect: RectF)

/** The layers of the edit view, bottom first. */
class PvsTimeLine {
    val layerList = mutableListOf<PvsLayer>()
}

interface PvsEditViewListener {
    fun onClickLayer(layer: PvsLayer)
}

/** Draws the layers of its time line in order; subclasses add the touch handling. */
open class PvsBaseView : View {
    constructor(context: Context) : super(context) { initView() }
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) { initView() }
    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) :
            super(context, attributeSet, defStyleAttr) { initView() }
    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int, defStyleRes: Int) :
            super(context, attributeSet, defStyleAttr, defStyleRes) { initView() }

    var pvsTimeLine = PvsTimeLine()
    var pvsEditViewListener: PvsEditViewListener? = null

    open fun initView() {
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        pvsTimeLine.layerList.forEach { layer ->
            layer.bitmap?.let { canvas.drawBitmap(it, null, layer.rect, null) }
        }
    }
}
