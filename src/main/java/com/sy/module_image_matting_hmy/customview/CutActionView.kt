/*
 * Cut panel that lists every CutType in a horizontal strip and reports the tapped type through
 * cutConfigCallBack. Confirm and close behave as in the base panel.
 */
package com.sy.module_image_matting_hmy.customview

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.zaltabex.libbasecoreui.listener.OnListClickListener
import com.zaltabex.libbasecoreui.utils.CustomItemDecoration
import com.zaltabex.libbasecoreui.utils.QuickClickUtils
import com.sy.module_image_matting_hmy.adapter.CutAdapter
import com.sy.module_image_matting_hmy.constants.CutType
import com.sy.module_image_matting_hmy.databinding.ModuleImgmattingCutSettingLayoutBinding

class CutActionView(context: Context) :
    BaseActionView<ModuleImgmattingCutSettingLayoutBinding>(context) {

    override fun createBottomBinding(): ModuleImgmattingCutSettingLayoutBinding {
        return ModuleImgmattingCutSettingLayoutBinding.inflate(LayoutInflater.from(context))
    }

    /**
     * Runs from the base constructor, but the click listener reads cutConfigCallBack only at tap
     * time, so a callback assigned after construction is still used.
     */
    override fun initBottomView() {
        val context = getContext()
        // Items appear in the enum's declaration order.
        val initData = CutType.values().toList()

        val adapter = CutAdapter(context, initData)
        adapter.setOnListClickListener(object : OnListClickListener<CutType> {
            override fun itemClick(position: Int, itemData: CutType?) {
                //点击
                if (QuickClickUtils.isFastClick()) {
                    return
                }
                // Reached only for taps that QuickClickUtils.isFastClick does not flag as too
                // quick, so rapid repeated taps produce a single change notification.
                cutConfigCallBack?.onCutConfigChange(itemData!!)
            }
        })

        // The 20dp and 16dp spacing values are converted to pixels before being handed to the
        // decoration.
        bottomBinding.rvCutDataView.addItemDecoration(
            CustomItemDecoration(
                getContext(),
                ConvertUtils.dp2px(20f).toFloat(),
                ConvertUtils.dp2px(16f).toFloat()
            )
        )
        bottomBinding.rvCutDataView.layoutManager =
            LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false)
        bottomBinding.rvCutDataView.adapter = adapter
    }

    override fun getActionTitle(): String {
        return "裁剪"
    }

    interface CutConfigCallBack {
        fun onCutConfigChange(cutType: CutType)
    }

    var cutConfigCallBack: CutConfigCallBack? = null

    /**
     * These overrides only delegate to the base, which notifies actionCallBack and then clears and
     * hides the hosting container.
     */
    override fun onConfirm() {
        super.onConfirm()
    }

    override fun onClose() {
        super.onClose()
    }
}
