/*
 * Builds a filter picker panel inside the BaseActionView frame: a tab strip of the
 * FilterConfig.filterMaps category keys sits above a horizontal list of that category's filters.
 * Picking a tab swaps in a fresh FilterAdapter for that category. Picking a filter, or the
 * original-image button, hands a FilterData to the host through filterConfigCallBack. The panel
 * opens on the "人像" category.
 */
package com.zaltabex.module_faxing_pqh.utils.filter

import android.content.Context
import android.view.LayoutInflater

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ConvertUtils
import com.zaltabex.libbasecoreui.listener.OnListClickListener
import com.zaltabex.libbasecoreui.utils.CustomItemDecoration
import com.zaltabex.module_faxing_pqh.R
import com.zaltabex.module_faxing_pqh.adapter.FilterAdapter
import com.zaltabex.module_faxing_pqh.adapter.StickerTabAdapter
import com.zaltabex.module_faxing_pqh.constant.FilterConfig
import com.zaltabex.module_faxing_pqh.databinding.ModuleActionFilterSettingLayoutBinding
import com.zaltabex.module_faxing_pqh.entity.FilterData
import com.zaltabex.module_faxing_pqh.utils.BaseActionView

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class FilterActionView(context: Context) : BaseActionView<ModuleActionFilterSettingLayoutBinding>(
    context
) {

    /**
     * Replaced on every category change, so a selection made in one category is lost after
     * switching away and back.
     */
    var filterAdapter: FilterAdapter? = null

    /**
     * Null until the host assigns it; while null, filter picks and the original-image button
     * report nothing.
     */
    var filterConfigCallBack: FilterConfigCallBack? = null

    override fun createBottomBinding(): ModuleActionFilterSettingLayoutBinding {
        return ModuleActionFilterSettingLayoutBinding.inflate(LayoutInflater.from(context))
    }

    override fun getActionTitle(): String {
        return "滤镜"
    }

    override fun initBottomView() {
        //加载magicIndicator
        val commonNavigator = CommonNavigator(context)
        val stickerTabAdapter =
            StickerTabAdapter(
                bottomBinding.filterTabView,
                FilterConfig.filterMaps.keys.toList()
            )
        stickerTabAdapter.onListClickListener = OnListClickListener { _, item ->
            changeAdapter(item)
        }
        commonNavigator.isAdjustMode = false
        commonNavigator.adapter = stickerTabAdapter
        bottomBinding.filterTabView.navigator = commonNavigator
        bottomBinding.rvCutDataView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // Added once here and kept across adapter swaps; each further call of this method would
        // stack another decoration.
        bottomBinding.rvCutDataView.addItemDecoration(
            CustomItemDecoration(
                context,
                ConvertUtils.dp2px(19F).toFloat(),
                ConvertUtils.dp2px(19F).toFloat()
            )
        )
        // If this key is absent from filterMaps, changeAdapter does nothing and the list starts
        // empty.
        changeAdapter("人像")
        bottomBinding.tvOriginImg.setOnClickListener {
            // Setting -1 unhighlights filters in the current category only, then a "原图" FilterData
            // with an empty third argument is reported in place of a chosen filter.
            filterAdapter?.selectPosition = -1
            filterAdapter?.notifyDataSetChanged()
            filterConfigCallBack?.onFilterConfigChange(
                FilterData(
                    R.mipmap.img_afilter_aportrait,
                    "原图",
                    ""
                )
            )
        }
    }

    /**
     * An unknown key leaves the current adapter and list untouched. Only the clicked FilterData is
     * forwarded; the position is ignored.
     */
    fun changeAdapter(filterType: String) {
        FilterConfig.filterMaps[filterType]?.let {
            filterAdapter = FilterAdapter(context, it)
            filterAdapter?.setOnListClickListener { position, item ->
                filterConfigCallBack?.onFilterConfigChange(item)
            }
            bottomBinding.rvCutDataView.adapter = filterAdapter
        }
    }

    override fun onConfirm() {
        super.onConfirm()
    }

    override fun onClose() {
        super.onClose()
    }


    interface FilterConfigCallBack {
        fun onFilterConfigChange(filterConfig: FilterData)
    }
}
