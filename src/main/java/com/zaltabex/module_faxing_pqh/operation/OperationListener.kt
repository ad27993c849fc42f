/*
 * Receives each add or delete of an edit action, flagged when the change comes from undo or redo
 * replay.
 */
package com.zaltabex.module_faxing_pqh.operation

import com.zaltabex.module_faxing_pqh.entity.EditAction

/**
 * 操作监听
 */
interface OperationListener {

    fun onAddOperation(editAction: EditAction, isFromTask: Boolean)

    fun onDeleteOperation(editAction: EditAction, isFromTask: Boolean)
}
