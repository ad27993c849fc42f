/*
 * Binds each EditType to one row, showing its icon resource and name, and passes a tap on the row
 * to the base adapter's onListClickListener with that row's position and entry. Rows hold no
 * selection state, so a tap only reports and changes nothing here.
 */
package com.zaltabex.module_faxing_pqh.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zaltabex.libbasecoreui.adapter.BaseSingleRVAdapter
import com.zaltabex.module_faxing_pqh.constants.EditType
import com.zaltabex.module_faxing_pqh.databinding.ModuleItemActionTypeLayoutBinding

class EditActionAdapter(var context: Context, data: List<EditType>) : BaseSingleRVAdapter<EditType, ModuleItemActionTypeLayoutBinding>(context, data) {

    override fun getViewBinding(
        viewType: Int,
        from: LayoutInflater,
        parent: ViewGroup?
    ): ModuleItemActionTypeLayoutBinding {
        return ModuleItemActionTypeLayoutBinding.inflate(from, parent, false)
    }

    override fun bindView(
        binding: ModuleItemActionTypeLayoutBinding,
        entity: EditType,
        position: Int
    ) {
        binding.ivIcon.setImageResource(entity.resId)
        binding.tvActionName.text = entity.editName
        // The listener reports the position this row view was bound with, which is the position at
        // the time of the last bind.
        binding.root.setOnClickListener {
            onListClickListener?.itemClick(position, entity)
        }
    }

}
