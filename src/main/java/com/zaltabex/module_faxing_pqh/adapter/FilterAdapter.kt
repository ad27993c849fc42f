/*
 * Shows filter thumbnails with names and keeps a single selected row. selectPosition marks that
 * row, bindView draws the marker and text colour from it, and a tap moves it, redraws the list and
 * then reports the tap to onListClickListener.
 */
package com.zaltabex.module_faxing_pqh.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixlevel.lib_photoedit.utils.gone
import com.ixlevel.lib_photoedit.utils.visible
import com.zaltabex.libbasecoreui.adapter.BaseSingleRVAdapter
import com.zaltabex.libbasecoreui.utils.ImageLoadManager
import com.zaltabex.module_faxing_pqh.databinding.ModuleImageEditorItemFilterLayoutBinding
import com.zaltabex.module_faxing_pqh.entity.FilterData

class FilterAdapter(var context: Context, data: MutableList<FilterData>) : BaseSingleRVAdapter<FilterData, ModuleImageEditorItemFilterLayoutBinding>(context, data) {
    /**
     * Index of the highlighted row. The value -1 matches no position, so nothing is highlighted
     * until the first tap or until a caller sets it.
     */
    var selectPosition = -1
    val selectColor = Color.parseColor("#1CB9B9")
    val unSelectColor =  Color.parseColor("#999999")

    override fun getViewBinding(viewType: Int,
                                from: LayoutInflater,
                                parent: ViewGroup?
    ): ModuleImageEditorItemFilterLayoutBinding {
        return ModuleImageEditorItemFilterLayoutBinding.inflate(from, parent, false)
    }

    override fun bindView(binding: ModuleImageEditorItemFilterLayoutBinding,
                          entity: FilterData,
                          position: Int) {
        ImageLoadManager.loadForImageView(binding.ivCover,entity.resId)
        binding.tvFilterName.text = entity.filterName
        if(selectPosition == position){
            binding.vSelectStatus.visible()
            binding.tvFilterName.setTextColor(selectColor)
        }else{
            binding.vSelectStatus.gone()
            binding.tvFilterName.setTextColor(unSelectColor)
        }

        binding.root.setOnClickListener {
            // A tap on the row that is already selected is ignored, so the listener is not told
            // twice about the same filter.
            if(selectPosition == position)return@setOnClickListener
            selectPosition = position
            // Rebinds every row so the old row drops its marker. For example, with row 2 selected,
            // tapping row 5 sets 5 and row 2 turns grey.
            notifyDataSetChanged()
            onListClickListener?.itemClick(position, entity)
        }
    }

}
