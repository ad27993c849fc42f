package com.zaltabex.lib_pictureselect.interfaces

/** Receives the picked items on the main thread once a pick succeeds. */
fun interface OnSelectResultListener<T> {
    fun onResult(result: T)
}
