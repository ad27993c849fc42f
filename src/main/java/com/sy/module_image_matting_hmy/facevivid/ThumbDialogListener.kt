/*
 * Handles the two buttons of FaceVividTipActivity's processed-picture dialog. Close only
 * dismisses; confirm dismisses and routes to the share screen with the picked uri, processed path
 * and feature type.
 */
package com.sy.module_image_matting_hmy.facevivid

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.sy.module_image_matting_hmy.dialog.ShowThumbDialog
import com.sy.module_image_matting_hmy.listener.DialogButtonEventListener

/** The processed-picture preview: close dismisses it, confirm opens the share screen with it. */
class ThumbDialogListener(
    private val activity: FaceVividTipActivity,
    private val dialog: ShowThumbDialog
) : DialogButtonEventListener<Any> {
    override fun close(view: View) {
        dialog.dismiss()
    }

    override fun comfirm(view: View) {
        dialog.dismiss()
        // The three values are read from the activity at click time, so they are its latest ones.
        ARouter.getInstance().build("/imagematting/route/ACTIVITY_MATTING_SHARE")
            .withString("IMG_URI", activity.pickImgUri)
            .withString("IMG_CACHE_PATH", activity.handleImgPath)
            .withInt("FUN_TYPE", activity.funType)
            .navigation()
    }
}
