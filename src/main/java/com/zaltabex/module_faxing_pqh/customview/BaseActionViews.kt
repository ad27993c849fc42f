/*
 * Builds a full-size panel with a title and close and confirm buttons, and inflates a
 * subclass-supplied binding into it as the bottom content. Construction runs initView, which asks
 * the subclass for its title, its bottom binding and its bottom setup. The buttons route to
 * onClose and onConfirm, which notify actionCallBack and then empty and hide bottomContainerView
 * when one has been assigned.
 */
package com.zaltabex.module_faxing_pqh.customview

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.viewbinding.ViewBinding
import com.zaltabex.libbasecoreui.recycler.hide
import com.zaltabex.module_faxing_pqh.databinding.ModuleAlifaceEditBaseActionViewLayoutBinding

abstract class BaseActionViews<B : ViewBinding>(context:Context) : RelativeLayout(context) {
    lateinit var binding: ModuleAlifaceEditBaseActionViewLayoutBinding
    lateinit var bottomBinding: B
    var actionCallBack: ActionCallBack? = null

    var bottomContainerView: RelativeLayout? = null

    /**
     * initView runs during the base constructor, and so do createBottomBinding, initBottomView and
     * getActionTitle, all before any subclass property initializer, so overrides must not depend
     * on subclass fields.
     */
    init {
        initView()
    }

    fun initView() {
        // Being clickable, the panel consumes touches instead of passing them to views beneath it.
        isClickable = true
        binding = ModuleAlifaceEditBaseActionViewLayoutBinding.inflate(LayoutInflater.from(context))
        val params = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        this.addView(binding.root, params)
        binding.tvTitle.text = getActionTitle()
        binding.ivClose.setOnClickListener {
            onClose()
        }
        binding.ivConfirm.setOnClickListener {
            onConfirm()
        }
        bottomBinding = createBottomBinding()
        if (bottomBinding != null) {
            val params = LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            binding.bottomContainer.addView(bottomBinding.root, params)
            initBottomView()
        }
    }

    abstract fun createBottomBinding(): B

    abstract fun initBottomView()

    abstract fun getActionTitle(): String

    open fun onClose() {
        actionCallBack?.onClose()
        bottomContainerView?.removeAllViews()
        bottomContainerView?.hide()
    }

    open fun onConfirm() {
        actionCallBack?.onConfirm()
        bottomContainerView?.removeAllViews()
        bottomContainerView?.hide()
    }

    interface ActionCallBack {
        fun onConfirm()
        fun onClose()
    }
}
