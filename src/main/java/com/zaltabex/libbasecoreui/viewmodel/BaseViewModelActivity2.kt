package com.zaltabex.libbasecoreui.viewmodel

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.zaltabex.libbasecoreui.dialog.LoadingDialog

/**
 * A screen with a view model and a view binding. onCreate injects the ARouter extras, shows the
 * binding, makes the view model (createViewModel) and follows its loading and finish state, then
 * calls initView().
 */
abstract class BaseViewModelActivity2<VM : BaseViewModel2, VB : ViewBinding> : AppCompatActivity() {
    lateinit var model: VM
    lateinit var binding: VB
    private var loadingDialog: LoadingDialog? = null

    protected abstract fun createViewModel(): VM

    protected abstract fun createViewBinding(): VB

    protected abstract fun initView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        binding = createViewBinding()
        setContentView(binding.root)
        model = obtainViewModel { createViewModel() }
        model.loadingText.observe(this) { if (it == null) hideLoadingDialog() else showLoadingDialog(it) }
        model.finishActivityEvent.observe(this) { if (it == true) finish() }
        initView()
    }

    @JvmOverloads
    fun showLoadingDialog(text: String = "加载中...") {
        val dialog = loadingDialog ?: LoadingDialog(this).also { loadingDialog = it }
        dialog.setText(text)
        if (!dialog.isShowing && !isFinishing) dialog.show()
    }

    fun hideLoadingDialog() {
        loadingDialog?.dismiss()
    }

    override fun onDestroy() {
        loadingDialog?.dismiss()
        super.onDestroy()
    }
}
