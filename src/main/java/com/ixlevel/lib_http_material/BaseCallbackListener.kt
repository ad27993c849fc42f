package com.ixlevel.lib_http_material

/** Result of one material-server request, delivered on the main thread. */
interface BaseCallbackListener<T> {
    fun onHandlerStart()

    fun onSuccess(data: T?)

    fun onFailed(error: String?)
}
