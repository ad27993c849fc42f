package com.zaltabex.libbasecoreui.viewmodel

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.ToastUtils

/**
 * A view model that drives its screen's loading dialog, toasts and finish. The base screens
 * observe loadingText and finishActivityEvent. Each call may come from any thread; the changes
 * reach the main thread in the order they were called.
 */
open class BaseViewModel : ViewModel() {
    /** The loading dialog's text while it shows; null when hidden. */
    val loadingText = MutableLiveData<String?>()
    val finishActivityEvent = MutableLiveData<Boolean>()

    private val mainHandler = Handler(Looper.getMainLooper())

    @JvmOverloads
    fun showLoading(text: String = "加载中...") {
        mainHandler.post { loadingText.value = text }
    }

    fun hideLoading() {
        mainHandler.post { loadingText.value = null }
    }

    fun showToast(msg: String) {
        ToastUtils.showShort(msg)
    }

    fun finishActivity() {
        mainHandler.post { finishActivityEvent.value = true }
    }
}
