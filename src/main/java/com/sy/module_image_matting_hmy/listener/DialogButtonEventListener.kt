package com.sy.module_image_matting_hmy.listener

import android.view.View

/** The two buttons of a preview dialog. */
interface DialogButtonEventListener<T> {
    fun close(view: View)
    fun comfirm(view: View)
}
