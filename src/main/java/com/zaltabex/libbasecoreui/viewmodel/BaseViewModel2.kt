package com.zaltabex.libbasecoreui.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

/**
 * A BaseViewModel that is also a CoroutineScope: launch {} runs on a background (IO) thread, and
 * the work is cancelled when the view model is cleared.
 */
open class BaseViewModel2 : BaseViewModel(), CoroutineScope {
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.IO

    override fun onCleared() {
        super.onCleared()
        cancel()
    }
}
