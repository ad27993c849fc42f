/*
 * Shows a sticker picker panel with a tab strip over a ViewPager2 of sticker pages, both fed from
 * the CacheUtils.manStickerMaps keys. Tab clicks move the pager to the matching page. Sticker
 * clicks on any page go out through stickerConfigCallBack as StickerData.
 */
package com.zaltabex.module_faxing_pqh.widget.sticker

import android.content.Context
import android.view.LayoutInflater

import com.zaltabex.libbasecoreui.listener.OnListClickListener
import com.zaltabex.module_faxing_pqh.adapter.StickerTabAdapter
import com.zaltabex.module_faxing_pqh.adapter.StickerViewPagerAdapter
import com.zaltabex.module_faxing_pqh.databinding.ModuleActionStickerSettingLayoutBinding
import com.zaltabex.module_faxing_pqh.entity.StickerData
import com.zaltabex.module_faxing_pqh.utils.BaseActionView
import com.zaltabex.module_faxing_pqh.utils.CacheUtils

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * Sticker panel whose tabs and pages are both built from the CacheUtils.manStickerMaps keys, so tab i
 * opens page i.
 */
class StickerActionManView(context: Context) : BaseActionView<ModuleActionStickerSettingLayoutBinding>(
    context
) {

    /**
     * Null until the host assigns it; sticker clicks made while it is null are dropped.
     */
    var stickerConfigCallBack: StickerConfigCallBack? = null

    override fun createBottomBinding(): ModuleActionStickerSettingLayoutBinding {
        return ModuleActionStickerSettingLayoutBinding.inflate(LayoutInflater.from(context))
    }

    override fun getActionTitle(): String {
        return "男生"
    }

    override fun initBottomView() {
        //viewPager禁止左右滑动
        bottomBinding.viewPager.isUserInputEnabled = false
        //加载magicIndicator
        val commonNavigator = CommonNavigator(context)
        // The key list is read here and again for the pager adapter. Tab i matches page i only
        // while both reads return the same keys in the same order.
        val stickerTabAdapter =
            StickerTabAdapter(
                bottomBinding.magicIndicator,
                CacheUtils.manStickerMaps.keys.toList()
            )
        // With swiping turned off, this is the only way shown here to change pages; false jumps
        // straight to the page without a scroll animation.
        stickerTabAdapter.onListClickListener = OnListClickListener { position, item ->
            bottomBinding.viewPager.setCurrentItem(position,false)
        }
        commonNavigator.isAdjustMode = false
        commonNavigator.adapter = stickerTabAdapter
        bottomBinding.magicIndicator.navigator = commonNavigator


        val stickerViewPagerAdapter = StickerViewPagerAdapter(context,CacheUtils.manStickerMaps.keys.toList())
        // Only the clicked StickerData is forwarded; the position is ignored.
        stickerViewPagerAdapter.onStickerClickLister = OnListClickListener { position, item ->
            stickerConfigCallBack?.onStickerClick(item)
        }
        bottomBinding.viewPager.adapter = stickerViewPagerAdapter
    }

    override fun onConfirm() {
        super.onConfirm()
    }

    override fun onClose() {
        super.onClose()
    }


    interface StickerConfigCallBack {
        fun onStickerClick(stickerData: StickerData)
    }
}
