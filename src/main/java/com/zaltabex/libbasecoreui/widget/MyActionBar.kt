package com.zaltabex.libbasecoreui.widget

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.zaltabex.libbasecoreui.R

/**
 * The screens' top bar: a back button that acts as the back key, a title, and on the right an
 * icon and a text button that show once their click action is set.
 */
class MyActionBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private val tvTitle: TextView
    private val ivRight: View
    private val tvRight: View

    init {
        LayoutInflater.from(context).inflate(R.layout.base_layout_my_action_bar, this, true)
        tvTitle = findViewById(R.id.baseBarTitle)
        ivRight = findViewById(R.id.baseBarRightIcon)
        tvRight = findViewById(R.id.baseBarRightText)
        findViewById<View>(R.id.baseBarBack).setOnClickListener { activity()?.onBackPressed() }
    }

    fun setTitle(title: String?) {
        tvTitle.text = title
    }

    fun setRightIconClick(click: () -> Unit) {
        ivRight.visibility = View.VISIBLE
        ivRight.setOnClickListener { click() }
    }

    fun setRightTextClick(click: () -> Unit) {
        tvRight.visibility = View.VISIBLE
        tvRight.setOnClickListener { click() }
    }

    private fun activity(): Activity? {
        var c: Context? = context
        while (c is ContextWrapper && c !is Activity) c = c.baseContext
        return c as? Activity
    }
}
