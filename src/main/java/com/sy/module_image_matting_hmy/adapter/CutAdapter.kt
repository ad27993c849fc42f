/*
 * Lists crop options from CutType, showing each option's cover image and name. The chosen option
 * is marked with a status view and dark text, and the rest get grey text. A tap updates
 * selectPosition, refreshes every row and then passes the CutType to onListClickListener. Tapping
 * the current choice does nothing.
 */
package com.sy.module_image_matting_hmy.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import com.zaltabex.libbasecoreui.adapter.BaseSingleRVAdapter
import com.zaltabex.libbasecoreui.recycler.invisible
import com.zaltabex.libbasecoreui.recycler.show
import com.sy.module_image_matting_hmy.constants.CutType
import com.sy.module_image_matting_hmy.databinding.ModuleImgmattingItemCutLayoutBinding

class CutAdapter(var context: Context, data: List<CutType>) :
    BaseSingleRVAdapter<CutType, ModuleImgmattingItemCutLayoutBinding>(context, data) {

    /**
     * Public and read by bindView. Assigning it directly redraws nothing until the adapter is
     * notified.
     */
    var selectPosition = 0
    val selectColor = Color.parseColor("#000000")
    val unSelectColor = Color.parseColor("#999999")

    override fun getViewBinding(
        viewType: Int,
        from: LayoutInflater,
        parent: ViewGroup?
    ): ModuleImgmattingItemCutLayoutBinding {
        return ModuleImgmattingItemCutLayoutBinding.inflate(from, parent, false)
    }

    override fun bindView(
        binding: ModuleImgmattingItemCutLayoutBinding,
        entity: CutType, position: Int
    ) {
        binding.ivCutCover.setImageResource(entity.resId)
        binding.tvName.text = entity.cutName

        // Rotation is set in both branches because bound views are reused. A 90 degree turn left
        // by a CUT_16_9 row must be undone when that view shows another option.
        if (entity == CutType.CUT_16_9) {
            binding.ivCutCover.rotation = 90F
        } else {
            binding.ivCutCover.rotation = 0F
        }

        if (selectPosition == position) {
            binding.vSelectStatus.show()
            binding.tvName.setTextColor(selectColor)
        } else {
            binding.vSelectStatus.invisible()
            binding.tvName.setTextColor(unSelectColor)
        }

        binding.root.setOnClickListener {
            // Re-tapping the marked row returns early, so the listener only hears about real
            // changes.
            if (selectPosition == position) {
                return@setOnClickListener
            }
            // This is updated before notifyDataSetChanged so the refresh moves the marker to the
            // tapped row.
            this.selectPosition = position
            notifyDataSetChanged()
            onListClickListener?.itemClick(position, entity)
        }
    }
}
