/*
 * Keeps one process-wide undo/redo history of edit-action additions and deletions in two deques
 * used as stacks, with the newest entry at the front. Public add and delete calls record a new
 * operation on the undo stack and clear the redo stack. Undo and redo pop the front operation and
 * apply its inverse, rewriting that same Operation object and pushing it onto the opposite stack.
 * Every applied change notifies the optional listener and then EditImageData.
 */
package com.zaltabex.module_faxing_pqh.operation

import com.blankj.utilcode.util.LogUtils
import com.zaltabex.module_faxing_pqh.entity.EditAction
import com.zaltabex.module_faxing_pqh.entity.EditImageData

object OperationUtils {

    private var operationListener: OperationListener? = null

    /**
     * Undo history; addFirst and removeFirst keep the most recent operation at the front.
     */
    private val stackPre = ArrayDeque<Operation>()

    /**
     * Redo history, filled only by undo and emptied whenever a new operation is recorded.
     */
    private val stackNext = ArrayDeque<Operation>()

    fun hasUndoOperation() : Boolean {
        return stackPre.isNotEmpty()
    }

    fun hasRedoOperation() : Boolean {
        return stackNext.isNotEmpty()
    }

    fun clear() {
        stackPre.clear()
        stackNext.clear()
    }

    fun undo() : Boolean {
        return excuteOperationFromStack(true)
    }

    fun redo() : Boolean {
        return excuteOperationFromStack(false)
    }

    /**
     * Example: after adding A, undo pops ADD(A) and calls deleteOperation, which turns the same
     * object into DEL(A) and pushes it onto stackNext; redo then pops DEL(A), re-adds A and
     * returns ADD(A) to stackPre. Returns false only when the source stack is empty.
     */
    private fun excuteOperationFromStack(isUndo : Boolean) : Boolean {
        var stackExcuteData: ArrayDeque<Operation>
        var stackStoreData: ArrayDeque<Operation>
        if (isUndo) {
            stackExcuteData = stackPre
            stackStoreData = stackNext
        } else {
            stackExcuteData = stackNext
            stackStoreData = stackPre
        }

        if (stackExcuteData.size == 0) {
            return false
        }

        val operation : Operation = stackExcuteData.removeFirst()
        // An operation of any other type is removed from the stack without being stored on either
        // side.
        when(operation.operationType) {
            OperationType.OP_ADD_OPERATION -> {
                deleteOperation(operation.params1 as EditAction, true, operation, stackStoreData)
            }
            OperationType.OP_DEL_OPERATION -> {
                addOperation(operation.params1 as EditAction, true, operation, stackStoreData)
            }
        }

        LogUtils.d("excuteOperationFromStack: $stackPre")
        LogUtils.d("excuteOperationFromStack: $stackNext")
        return true
    }

    private fun addNewOperation(operation: Operation?) {
        if (operation == null) {
            return
        }
        stackPre.addFirst(operation)
        // Any newly recorded edit drops the redo branch.
        stackNext.clear()
    }

    fun addOperation(editAction: EditAction?) {
        addOperation(editAction, false, null, null)
    }

    fun deleteOperation(editAction: EditAction?) {
        deleteOperation(editAction, false, null, null)
    }

    /**
     * With isFromStack false a fresh record is pushed and redo is cleared; with true the passed-in
     * operation is rewritten as an add and pushed onto toStack, leaving the other stack alone. A
     * null editAction does nothing, not even a notification.
     */
    private fun addOperation(editAction: EditAction?, isFromStack: Boolean, operation: Operation?, toStack: ArrayDeque<Operation>?) {
        if (editAction == null) {
            return
        }
        if (!isFromStack) {
            val newOperation = Operation(OperationType.OP_ADD_OPERATION, editAction)
            addNewOperation(newOperation)
        } else {
            operation?.operationType = OperationType.OP_ADD_OPERATION
            operation?.params1 = editAction
            operation?.let { toStack?.addFirst(it) }
        }

        // The listener runs before EditImageData.notifyDataChanged, so it sees the change first.
        operationListener?.onAddOperation(editAction, isFromStack)
        EditImageData.notifyDataChanged()
    }

    /**
     * Mirror of addOperation that records or replays a delete instead of an add.
     */
    private fun deleteOperation(editAction: EditAction?, isFromStack: Boolean, operation: Operation?, toStack: ArrayDeque<Operation>?) {
        if (editAction == null) {
            return
        }
        if (!isFromStack) {
            val newOperation = Operation(OperationType.OP_DEL_OPERATION, editAction)
            addNewOperation(newOperation)
        } else {
            operation?.operationType = OperationType.OP_DEL_OPERATION
            operation?.params1 = editAction
            operation?.let { toStack?.addFirst(it) }
        }

        operationListener?.onDeleteOperation(editAction, isFromStack)
        EditImageData.notifyDataChanged()
    }

    fun getOperationListener(): OperationListener? {
        return operationListener
    }

    fun setOperationListener(operationListener: OperationListener?) {
        this.operationListener = operationListener
    }

}
