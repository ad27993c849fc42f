/*
 * Drives a view-model screen through its view lifecycle: onCreateView builds the binding, then
 * onViewCreated fetches the view model, wires its loading text and finish event to one lazily made
 * dialog and the host activity, and only then calls initView and initData, so both may use binding
 * and model.
 */
package com.zaltabex.libbasecoreui.viewmodel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.zaltabex.libbasecoreui.dialog.LoadingDialog

/**
 * A fragment with a view model and a view binding: the binding's root is its view; once it is
 * created the view model is made (createViewModel) and followed, then initView(view) and
 * initData() run.
 */
abstract class BaseViewModelFragment2<VM : BaseViewModel2, VB : ViewBinding> : Fragment() {
    lateinit var model: VM
    lateinit var binding: VB
    private var loadingDialog: LoadingDialog? = null

    protected abstract fun createViewModel(): VM

    protected abstract fun createViewBinding(): VB

    protected abstract fun initView(view: View)

    protected abstract fun initData()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = createViewBinding()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // obtainViewModel keys the model by BaseViewModel2's class name, so createViewModel runs
        // only when this fragment's store holds none yet.
        model = obtainViewModel { createViewModel() }
        // Observing with viewLifecycleOwner drops both observers when the view goes, so a
        // re-created view does not stack them.
        model.loadingText.observe(viewLifecycleOwner) { if (it == null) hideLoadingDialog() else showLoadingDialog(it) }
        model.finishActivityEvent.observe(viewLifecycleOwner) { if (it == true) activity?.finish() }
        initView(view)
        initData()
    }

    @JvmOverloads
    fun showLoadingDialog(text: String = "加载中...") {
        val dialog = loadingDialog ?: LoadingDialog(requireContext()).also { loadingDialog = it }
        dialog.setText(text)
        if (!dialog.isShowing) dialog.show()
    }

    fun hideLoadingDialog() {
        loadingDialog?.dismiss()
    }

    override fun onDestroyView() {
        loadingDialog?.dismiss()
        loadingDialog = null
        super.onDestroyView()
    }
}
