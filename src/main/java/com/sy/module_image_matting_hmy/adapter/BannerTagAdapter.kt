/*
 * Binds each icon resource id to a tag with a 1-based example label and keeps exactly one tag
 * highlighted. The highlight is held in selectPosition. A tap in bindView or a call to
 * setSelectPosition changes it and then refreshes every row. Only a tap reports the choice through
 * onListClickListener.
 */
package com.sy.module_image_matting_hmy.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import com.zaltabex.libbasecoreui.adapter.BaseSingleRVAdapter
import com.sy.module_image_matting_hmy.databinding.ModuleImgmattingItemMultiTipBinding

class BannerTagAdapter(var context: Context, data: List<Int>) :
    BaseSingleRVAdapter<Int, ModuleImgmattingItemMultiTipBinding>(
        context, data) {

    /**
     * Index of the highlighted tag. Because it starts at 0, the first tag is highlighted before
     * any tap.
     */
    private var selectPosition = 0

    private val selectColor = Color.parseColor("#000000")
    private val unSelectColor = Color.parseColor("#FFFFFF")

    override fun getViewBinding(
        viewType: Int,
        from: LayoutInflater,
        parent: ViewGroup?
    ): ModuleImgmattingItemMultiTipBinding {
        return ModuleImgmattingItemMultiTipBinding.inflate(from, parent, false)
    }

    override fun bindView(
        binding: ModuleImgmattingItemMultiTipBinding,
        entity: Int, position: Int
    ) {
        binding.ivIcon.setImageResource(entity)
        // The label is 1-based, so position 0 shows 示例1 and position 4 shows 示例5.
        binding.tvName.text = "示例${position + 1}"
        // A selected tag gets a white background with black text. Other tags get white text.
        if (position == selectPosition) {
            binding.tvName.backgroundTintList = ColorStateList.valueOf(Color.WHITE)
            binding.tvName.setTextColor(selectColor)
        } else {
            // Fully transparent white background for unselected tags
            binding.tvName.backgroundTintList = ColorStateList.valueOf(0x00FFFFFF)
            binding.tvName.setTextColor(unSelectColor)
        }
        binding.root.setOnClickListener {
            // Tapping the tag that is already selected is ignored, so there is no refresh and no
            // repeated callback.
            if (selectPosition == position) {
                return@setOnClickListener
            }
            this.selectPosition = position
            // A full refresh is needed so the previously selected row rebinds with unselected
            // colours.
            notifyDataSetChanged()
            onListClickListener?.itemClick(position, entity)
        }
    }

    /**
     * Moves the highlight without firing the click listener.
     */
    fun setSelectPosition(selectPosition: Int) {
        this.selectPosition = selectPosition
        notifyDataSetChanged()
    }
}
