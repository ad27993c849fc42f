/*
 * Base for full-size editing panels: it inflates a shared layout with a title, a close button and
 * a confirm button, then lets a subclass supply and set up the content of the bottom container.
 * Close and confirm notify actionCallBack, then empty and hide bottomContainerView, which the
 * caller sets to the view hosting this panel.
 */
package com.zaltabex.module_faxing_pqh.utils

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

import com.ixlevel.lib_photoedit.utils.gone
import com.zaltabex.module_faxing_pqh.databinding.ModuleBaseActionViewLayoutBinding
import com.jaredrummler.android.colorpicker.ColorPickerDialog

abstract class BaseActionView<B : ViewBinding>(context: Context) : RelativeLayout(context) {

    private lateinit var binding: ModuleBaseActionViewLayoutBinding

    lateinit var bottomBinding : B

    var actionCallBack: ActionCallBack? = null

    var bottomContainerView : RelativeLayout? = null

    /**
     * Runs during the base-class constructor, so the abstract methods called from initView execute
     * before any subclass property initializers.
     */
    init {
        initView()
    }

    abstract fun getActionTitle(): String

    abstract fun createBottomBinding() : B

    abstract fun initBottomView()

    fun initView(){
        // Being clickable makes the panel consume touches instead of letting them reach views
        // beneath it.
        isClickable = true
        binding = ModuleBaseActionViewLayoutBinding.inflate(LayoutInflater.from(context))
        val params = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        addView(binding.root, params)

        binding.tvTitle.text = getActionTitle()

        binding.ivClose.setOnClickListener {
            onClose()
        }

        binding.ivConfirm.setOnClickListener {
            onConfirm()
        }

        // bottomBinding must be assigned before initBottomView, which subclasses use to configure
        // it.
        bottomBinding = createBottomBinding()
        binding.bottomContainer.addView(bottomBinding.root, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))

        initBottomView()
    }

    open fun onConfirm() {
        actionCallBack?.onConfirm()
        bottomContainerView?.removeAllViews()
        bottomContainerView?.gone()
    }

    open fun onClose() {
        actionCallBack?.onClose()
        bottomContainerView?.removeAllViews()
        bottomContainerView?.gone()
    }

    interface ActionCallBack{
        fun onClose()
        fun onConfirm()
    }

    /**
     * Does nothing unless the view's context is an AppCompatActivity; the dialog opens with white
     * preselected.
     */
    fun showColorPicker() {
        if (context is AppCompatActivity) {
            ColorPickerDialog.newBuilder()
                .setColor(Color.WHITE)
                .show(context as AppCompatActivity)
        }
    }
}
