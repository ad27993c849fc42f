/*
 * A new StickerAdapter is built on every bind, so each page shows the cached map contents as they
 * are at bind time. The outer adapter only relays the inner tap through onStickerClickLister,
 * which the owner must set before any tap is reported.
 */
package com.zaltabex.module_faxing_pqh.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.zaltabex.libbasecoreui.adapter.BaseSingleRVAdapter
import com.zaltabex.libbasecoreui.listener.OnListClickListener
import com.zaltabex.libbasecoreui.utils.CustomItemDecoration
import com.zaltabex.module_faxing_pqh.databinding.ModuleImageEditorItemStickerViewpagerLayoutBinding
import com.zaltabex.module_faxing_pqh.entity.StickerData
import com.zaltabex.module_faxing_pqh.utils.CacheUtils

/**
 * Each page is one group key. Its stickers are read from CacheUtils.manStickerMaps and shown in a
 * horizontal list, and sticker taps are forwarded to onStickerClickLister.
 */
class StickerViewPagerAdapter(var context: Context, data: List<String>) : BaseSingleRVAdapter<String, ModuleImageEditorItemStickerViewpagerLayoutBinding>(context, data) {
    var onStickerClickLister : OnListClickListener<StickerData>? = null
    override fun getViewBinding(
        viewType: Int,
        from: LayoutInflater,
        parent: ViewGroup?
    ): ModuleImageEditorItemStickerViewpagerLayoutBinding {
        return ModuleImageEditorItemStickerViewpagerLayoutBinding.inflate(from, parent, false)
    }


    override fun bindView(
        binding: ModuleImageEditorItemStickerViewpagerLayoutBinding,
        entity: String,
        position: Int
    ) {
        val stickerData = CacheUtils.manStickerMaps[entity]
        // A key with no entry in manStickerMaps skips the whole block, so the page keeps whatever
        // list it showed before, or stays empty.
        stickerData?.let {
            val stickerAdapter = StickerAdapter(context, stickerData)
            stickerAdapter.setOnListClickListener { pos, data ->
                onStickerClickLister?.itemClick(pos, data)
            }
            binding.rvStickerView.apply {
                // The layout manager and adapter are replaced on every bind, which also returns
                // the list's scroll to the start.
                layoutManager = LinearLayoutManager(this@StickerViewPagerAdapter.context, RecyclerView.HORIZONTAL, false)
                // The decoration is added only once per RecyclerView. Binding the same page view
                // again would otherwise stack another spacer and widen the gaps each time.
                if (itemDecorationCount == 0) addItemDecoration(CustomItemDecoration(this@StickerViewPagerAdapter.context, ConvertUtils.dp2px(16f), ConvertUtils.dp2px(24f)))
                adapter = stickerAdapter
            }
        }
    }

}
