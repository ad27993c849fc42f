/*
 * Behaves as a plain FrameLayout. Each shorter constructor chains to the four-argument one,
 * filling in null attributes and zero style values, and onLayout only defers to FrameLayout's own
 * layout pass.
 */
package com.garrarex.module_image_pinjie_hmy.changtu

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class DragCutLayout : FrameLayout {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(context, attrs, defStyleAttr, 0)

    /**
     * The four-argument FrameLayout constructor it calls exists only from API level 21.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {

    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
    }

}
