package com.zaltabex.libbasecoreui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/** The owner's BaseViewModel2, made by factory the first time and kept across recreation. */
@Suppress("UNCHECKED_CAST")
internal fun <VM : BaseViewModel2> ViewModelStoreOwner.obtainViewModel(factory: () -> VM): VM =
    ViewModelProvider(this, object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T = factory() as T
    }).get(BaseViewModel2::class.java.name, BaseViewModel2::class.java) as VM
