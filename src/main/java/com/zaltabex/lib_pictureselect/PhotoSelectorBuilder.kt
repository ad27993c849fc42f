package com.zaltabex.lib_pictureselect

import android.app.Activity
import com.zaltabex.lib_pictureselect.config.PhotoConfig
import com.zaltabex.lib_pictureselect.entity.SelectMediaEntity
import com.zaltabex.lib_pictureselect.interfaces.OnSelectResultListener

/**
 * Sets up one pick; [listener] is the last call and opens the picker.
 */
class PhotoSelectorBuilder private constructor(private val activity: Activity) {
    private val config = PhotoConfig()

    fun mode(mode: PhotoConfig.Mode) = apply { config.mode = mode }

    fun minCount(count: Int) = apply { config.minCount = count }

    fun maxCount(count: Int) = apply { config.maxCount = count }

    /** Whether each picked image is copied into the app's private files. */
    fun isCopyToPrivate(copy: Boolean) = apply { config.isCopyToPrivate = copy }

    fun listener(listener: OnSelectResultListener<List<SelectMediaEntity>>) {
        PhotoSelectActivity.start(activity, config, listener)
    }

    companion object {
        @JvmStatic
        fun builder(activity: Activity) = PhotoSelectorBuilder(activity)
    }
}
