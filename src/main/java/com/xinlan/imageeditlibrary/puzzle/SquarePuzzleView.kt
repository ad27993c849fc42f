package com.xinlan.imageeditlibrary.puzzle

import android.content.Context
import android.util.AttributeSet

/** A PuzzleView as high as it is wide that ignores taps: a template's preview. */
class SquarePuzzleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    PuzzleView(context, attrs) {

    init {
        isTouchEnable = false
        lineFraction = 0.03f
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
