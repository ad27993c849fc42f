/*
 * Builds a titled panel with close and confirm buttons and a slot that each subclass fills with
 * its own bottom view binding. Everything is wired in the constructor. The shared layout is
 * inflated, the title comes from getActionTitle, and then createBottomBinding and initBottomView
 * run in that order. As a result, the subclass hooks execute before any subclass property
 * initializers. Confirm and close forward to actionCallBack and then empty and hide the optional
 * bottomContainerView.
 */
package com.sy.module_image_matting_hmy.customview

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.viewbinding.ViewBinding
import com.zaltabex.libbasecoreui.recycler.hide
import com.jaredrummler.android.colorpicker.ColorPickerDialog
import com.sy.module_image_matting_hmy.databinding.ModuleImgmattingBaseActionViewLayoutBinding
import androidx.appcompat.app.AppCompatActivity

abstract class BaseActionView<B : ViewBinding>(context: Context) : RelativeLayout(context) {

    private lateinit var binding: ModuleImgmattingBaseActionViewLayoutBinding
    /**
     * External container that hosts this panel; when it is set, both confirm and close clear its
     * children and call hide() on it after the callback fires.
     */
    var bottomContainerView: RelativeLayout? = null
    var actionCallBack: ActionCallBack? = null
    /**
     * Assigned in initView before initBottomView runs, so subclasses may read it from that hook.
     */
    lateinit var bottomBinding: B

    init {
        initView()
    }

    fun initView() {
        isClickable = true
        // Inflated without a parent, then added so that it fills this layout.
        binding = ModuleImgmattingBaseActionViewLayoutBinding.inflate(LayoutInflater.from(context))
        addView(
            binding.root,
            LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT,
            )
        )
        binding.tvTitle.text = getActionTitle()
        binding.ivClose.setOnClickListener {
            onClose()
        }

        binding.ivConfirm.setOnClickListener {
            onConfirm()
        }

        //创建View
        bottomBinding = createBottomBinding()
        bottomBinding?.let {
            binding.bottomContainer.addView(
                it.root,
                LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT
                )
            )
        }
        initBottomView()
    }

    abstract fun createBottomBinding(): B


    open fun onConfirm() {
        actionCallBack?.onConfirm()
        bottomContainerView?.let {
            it.removeAllViews()
            it.hide()
        }
    }

    open fun onClose() {
        actionCallBack?.onClose()
        bottomContainerView?.let {
            it.removeAllViews()
            it.hide()
        }
    }

    abstract fun initBottomView()

    abstract fun getActionTitle(): String

    fun showColorPicker() {
        val context = getContext()
        if (context is AppCompatActivity) {
            val builder = ColorPickerDialog.newBuilder()
                .setColor(Color.WHITE)

            builder.show(context)
        }
    }

    interface ActionCallBack {
        fun onConfirm()
        fun onClose()
    }
}
