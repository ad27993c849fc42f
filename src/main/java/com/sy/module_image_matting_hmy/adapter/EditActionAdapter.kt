/*
 * Shows edit actions from EditType as rows with an icon and a name. Each tap goes straight to
 * onListClickListener with the row position and the EditType. No selection is kept, so nothing is
 * highlighted and every tap reaches the listener, repeated ones included.
 */
package com.sy.module_image_matting_hmy.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.zaltabex.libbasecoreui.adapter.BaseSingleRVAdapter
import com.sy.module_image_matting_hmy.constants.EditType
import com.sy.module_image_matting_hmy.databinding.ModuleImgmattingItemActionTypeLayoutBinding

class EditActionAdapter(var context: Context, data: List<EditType>) :
    BaseSingleRVAdapter<EditType, ModuleImgmattingItemActionTypeLayoutBinding>(
        context,
        data
    ) {
    override fun getViewBinding(
        viewType: Int,
        from: LayoutInflater,
        parent: ViewGroup?
    ): ModuleImgmattingItemActionTypeLayoutBinding {
        return ModuleImgmattingItemActionTypeLayoutBinding.inflate(from, parent, false)
    }

    override fun bindView(
        binding: ModuleImgmattingItemActionTypeLayoutBinding,
        entity: EditType, position: Int
    ) {
        binding.ivIcon.setImageResource(entity.resId)
        binding.tvActionName.setText(entity.editName)

        // The listener is set again on every bind, so it always reports the item this row
        // currently shows.
        binding.root.setOnClickListener {
            onListClickListener?.itemClick(position, entity)
        }
    }
}
