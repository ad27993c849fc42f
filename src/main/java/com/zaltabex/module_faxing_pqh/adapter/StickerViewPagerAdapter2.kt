/*
 * Builds sticker pages exactly as StickerViewPagerAdapter does and differs only in the map it
 * reads. A change to page layout, spacing or tap relay therefore has to be made in both classes to
 * keep them alike.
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
 * Same page layout as StickerViewPagerAdapter, but each key is looked up in
 * CacheUtils.womanStickerMaps. Sticker taps go to onStickerClickLister.
 */
class StickerViewPagerAdapter2(var context: Context, data: List<String>) : BaseSingleRVAdapter<String, ModuleImageEditorItemStickerViewpagerLayoutBinding>(context, data) {

    /**
     * Receives the position inside the page's list and the tapped sticker, not the page index.
     * While it is null, taps are dropped.
     */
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
        val stickerData = CacheUtils.womanStickerMaps[entity]

        // A key that is missing from womanStickerMaps leaves this page's list as it is.
        stickerData?.let {
            // A fresh inner adapter on each bind keeps the page tied to the current map contents
            // for its key.
            val stickerAdapter = StickerAdapter(context, stickerData)
            stickerAdapter.setOnListClickListener { pos, data ->
                onStickerClickLister?.itemClick(pos, data)
            }
            binding.rvStickerView.apply {
                // HORIZONTAL with reverse set to false lays the stickers out left to right.
                layoutManager = LinearLayoutManager(this@StickerViewPagerAdapter2.context, RecyclerView.HORIZONTAL, false)
                // The spacing values are given in dp and converted to pixels. The guard keeps a
                // page view that is bound again from gaining a second decoration.
                if (itemDecorationCount == 0) addItemDecoration(CustomItemDecoration(this@StickerViewPagerAdapter2.context, ConvertUtils.dp2px(16f), ConvertUtils.dp2px(24f)))
                adapter = stickerAdapter
            }
        }
    }

}
