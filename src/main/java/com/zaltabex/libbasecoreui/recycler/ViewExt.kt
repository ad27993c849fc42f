/*
 * Visibility shortcuts, a debounced click listener, and dp-to-pixel conversion by screen density.
 */
package com.zaltabex.libbasecoreui.recycler

import android.content.Context
import android.os.SystemClock
import android.view.View

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

/** A click listener that ignores clicks coming within 500 ms of the last one it ran. */
fun View.setOnFastClickListener(block: () -> Unit) {
    // Each listener keeps its own last-run time, so debouncing is per view and per call.
    var lastClick: Long? = null
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (lastClick == null || now - lastClick!! >= 500) {
            lastClick = now
            block()
        }
    }
}

fun Context.dp2px(dp: Int): Int = dp2px(dp.toFloat())

/**
 * Rounds half up: 10 dp at density 2.75 gives 27.5 + 0.5 = 28 px.
 */
fun Context.dp2px(dp: Float): Int = (dp * resources.displayMetrics.density + 0.5f).toInt()

@JvmName("dp2pxOf")
fun dp2px(context: Context, dp: Int): Int = context.dp2px(dp)
