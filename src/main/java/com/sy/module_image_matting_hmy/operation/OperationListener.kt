package com.sy.module_image_matting_hmy.operation

import com.sy.module_image_matting_hmy.entity.EditAction

/** Told of each edit that OperationUtils records, undoes or redoes (fromTask: undo or redo). */
interface OperationListener {
    fun onAddOperation(editAction: EditAction?, fromTask: Boolean)
    fun onDeleteOperation(editAction: EditAction?, fromTask: Boolean)
}
