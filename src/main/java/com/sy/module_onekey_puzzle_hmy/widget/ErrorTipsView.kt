/*
 * Two centred text lines stacked vertically: a title, set through setTvTipsTitle, above a fixed,
 * smaller, grey retry line. A tap anywhere on the view is forwarded to whatever actionListener
 * holds at that moment, and is ignored while it is null.
 */
package com.sy.module_onekey_puzzle_hmy.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

/** A load-failure notice: its title and a retry line; a tap on it calls actionListener. */
class ErrorTipsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    var actionListener: View.OnClickListener? = null

    private val tvTipsTitle = TextView(context).apply {
        setTextColor(Color.parseColor("#333333"))
        textSize = 15f
        gravity = Gravity.CENTER
    }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        addView(tvTipsTitle)
        addView(TextView(context).apply {
            text = "点击重试"
            setTextColor(Color.parseColor("#999999"))
            textSize = 13f
            gravity = Gravity.CENTER
        })
        // The listener is read at tap time, so actionListener can be set or replaced after
        // construction; it receives this whole view as the clicked view.
        setOnClickListener { actionListener?.onClick(it) }
    }

    fun setTvTipsTitle(title: String) {
        tvTipsTitle.text = title
    }
}
