/*
 * Shows one cover image per StickerData in a row and passes a tap, with its position and sticker,
 * to onListClickListener. StickerViewPagerAdapter and StickerViewPagerAdapter2 build one of these
 * for each page.
 */
package com.zaltabex.module_faxing_pqh.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.blankj.utilcode.util.LogUtils
import com.zaltabex.libbasecoreui.adapter.BaseSingleRVAdapter
import com.zaltabex.libbasecoreui.utils.ImageLoadManager
import com.zaltabex.module_faxing_pqh.databinding.ModuleImageEditorItemStickerLayoutBinding
import com.zaltabex.module_faxing_pqh.entity.StickerData

class StickerAdapter(var context: Context, data: List<StickerData>) : BaseSingleRVAdapter<StickerData, ModuleImageEditorItemStickerLayoutBinding>(context, data) {

    override fun getViewBinding(
        viewType: Int,
        from: LayoutInflater,
        parent: ViewGroup?
    ): ModuleImageEditorItemStickerLayoutBinding {
        return ModuleImageEditorItemStickerLayoutBinding.inflate(from, parent, false)
    }

    override fun bindView(
        binding: ModuleImageEditorItemStickerLayoutBinding,
        entity: StickerData,
        position: Int
    ) {
        LogUtils.d("发型url=https://storage.example/static/${entity.path}")
        // The log line above and this image load read different fields: the log uses path, and the
        // image uses paths through the loader's no-proxy call.
        ImageLoadManager.loadForImageViewNoProxy(binding.ivCover, entity.paths)
        binding.root.setOnClickListener {
            onListClickListener?.itemClick(position, entity)
        }
    }

}
