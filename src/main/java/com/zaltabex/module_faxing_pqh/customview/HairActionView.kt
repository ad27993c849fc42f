/*
 * Provides the hair-colour panel inside the base action view: a colour picker and a horizontal row
 * of six preset swatches, both reporting a chosen colour through the registered IHairColor
 * listener. The picker reports only when a drag ends, and tapping a swatch reports its preset
 * colour. With no listener set, both choices are dropped.
 */
package com.zaltabex.module_faxing_pqh.customview

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaltabex.module_faxing_pqh.R
import com.zaltabex.module_faxing_pqh.color.MyColor
import com.zaltabex.module_faxing_pqh.color.ReColorAdapter
import com.zaltabex.module_faxing_pqh.databinding.ModuleViewHairColorBinding
import com.zaltabex.module_faxing_pqh.utils.BaseActionView
import com.pelnotra.faxingf.haircolor.views.ColorPickerView

class HairActionView(context: Context) :
    BaseActionView<ModuleViewHairColorBinding>(context) {

    private var iHairColor: IHairColor? = null
    private var mData: MutableList<MyColor>? = null

    interface IHairColor {
        fun onClearColor()
        fun onColorPick(color: Int)
    }

    override fun createBottomBinding(): ModuleViewHairColorBinding {
        return ModuleViewHairColorBinding.inflate(LayoutInflater.from(context))
    }

    override fun initBottomView() {
        bottomBinding!!.pickerColor.setOnColorPickerChangeListener(object :
            ColorPickerView.OnColorPickerChangeListener {
            // Empty, so colours passed over during a drag reach no listener; only the colour at
            // touch release does.
            override fun onColorChanged(picker: ColorPickerView, color: Int) {

            }

            override fun onStartTrackingTouch(picker: ColorPickerView) {

            }

            override fun onStopTrackingTouch(picker: ColorPickerView) {
                iHairColor?.onColorPick(picker.color)
            }
        })
        initRvColor()
    }

    private fun initRvColor() {
        // The list is filled before it is handed to the adapter, so the adapter receives the six
        // presets.
        initData()
        val adapter = ReColorAdapter()
        adapter.setListDatas(mData)
        adapter.setListener { _, data ->
            val myColor = data as MyColor
            iHairColor?.onColorPick(myColor.color)
        }
        val manager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        bottomBinding.rvColor.layoutManager = manager
        bottomBinding.rvColor.adapter = adapter
    }

    override fun onConfirm() {
        super.onConfirm()
    }

    override fun onClose() {
        super.onClose()
    }

    private fun initData() {
        // Clearing before adding keeps the list at exactly six entries even if initData runs more
        // than once.
        if (mData == null) {
            mData = ArrayList()
        }
        mData!!.clear()
        mData!!.add(MyColor(Color.parseColor("#1F1F1F"), R.mipmap.fase_img1))
        mData!!.add(MyColor(Color.parseColor("#5888A2"), R.mipmap.fase_img2))
        mData!!.add(MyColor(Color.parseColor("#496E27"), R.mipmap.fase_img3))
        mData!!.add(MyColor(Color.parseColor("#6B4B8D"), R.mipmap.fase_img4))
        mData!!.add(MyColor(Color.parseColor("#6B4A26"), R.mipmap.fase_img5))
        mData!!.add(MyColor(Color.parseColor("#874A48"), R.mipmap.fase_img6))
    }

    override fun getActionTitle(): String {
        return "发色"
    }

    fun setiHairColor(iHairColor: IHairColor) {
        this.iHairColor = iHairColor
    }
}
