/*
 * Keeps undo and redo history for edit actions as two deques whose front is the newest entry. A
 * direct add or delete records an Operation, clears the redo history, notifies the listener and
 * calls EditImageData.notifyDataChanged. Undo pops from the history and runs the opposite action,
 * pushing the flipped Operation onto the redo deque. Redo does the reverse, so each Operation
 * object moves back and forth between the deques.
 */
package com.sy.module_image_matting_hmy.operation

import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.sy.module_image_matting_hmy.entity.EditAction
import com.sy.module_image_matting_hmy.entity.EditImageData
import kotlin.collections.ArrayDeque

/**
 * 历史操作相关
 */
object OperationUtils {
    /** 操作历史 */
    private val stackPre = ArrayDeque<Operation>()
    /** 操作undo历史 */
    private val stackNext = ArrayDeque<Operation>()

    /** 操作监听 */
    private var operationListener: OperationListener? = null

    /** 是否可以撤销 */
    fun hasUndoOperation() = stackPre.isNotEmpty()

    /** 是否可以重做 */
    fun hasRedoOperation() = stackNext.isNotEmpty()

    /** 清空操作 */
    fun clear() {
        stackPre.clear()
        stackNext.clear()
    }

    /** 撤销 */
    fun undo() = excuteOperationFromStack(true)

    /** 重做 */
    fun redo() = excuteOperationFromStack(false)

    /**
     * 从栈中取出操作并执行
     *
     * @param isUndo 是不是撤销
     * @return 执行是否成功
     */
    private fun excuteOperationFromStack(isUndo: Boolean): Boolean {
        // Undo takes from the history and saves to the redo deque, and redo swaps the two roles.
        val excuteStack = if (isUndo) stackPre else stackNext
        val saveStack = if (isUndo) stackNext else stackPre
        //没有可执行的操作则返回false
        if( excuteStack.size ==0) return false

        // The newest entry is at the front because every push uses addFirst.
        val operation = excuteStack.removeFirst()
        // Undoing an add performs a delete and vice versa. The reused Operation is retyped to the
        // action just performed, so running it again reverses it. params1 must be an EditAction or
        // the cast throws. Types other than 1 and 2 are dropped from both deques, yet the call
        // still returns true.
        when (operation.operationType) {
            1 -> { //撤销/重做 添加
                deleteOperation(operation.params1 as EditAction, true, operation, saveStack)
            }
            2 -> { //撤销/重做 删除
                addOperation(operation.params1 as EditAction, true, operation, saveStack)
            }
        }
        LogUtils.d("excuteOperationFromStack: " + stackPre);
        LogUtils.d("excuteOperationFromStack: " + stackNext);

        return true

    }

    /**
     * 添加新的操作
     * @param operation 新的操作
     */
    private fun addNewOperation(operation: Operation?) {
        if (null == operation) return
        // A new action invalidates redo, so the redo deque is cleared after the push.
        stackPre.addFirst(operation)
        //清空undo历史
        stackNext.clear()
    }

    /** 添加编辑 */
    fun addOperation(editAction: EditAction?) = addOperation(editAction, false)

    /** 删除编辑 */
    fun deleteOperation(editAction: EditAction?) = deleteOperation(editAction, false)

    /** 添加编辑 */
    private fun addOperation(editAction: EditAction?, isFromStack: Boolean, operation: Operation? = null, toStack: ArrayDeque<Operation>? = null) {
        if (null == editAction) return
        if(!isFromStack) { //直接执行
            addNewOperation(Operation(1).also { it.params1 = editAction })
        } else {
            // When replayed from a stack, the same Operation is retyped and pushed onto the
            // opposite deque instead of being recorded as new, which keeps the redo history
            // intact.
            operation?.operationType = 1
            operation?.params1 = editAction
            if (operation != null && toStack != null) {
                toStack.addFirst(operation)
            }
        }
        // The listener receives isFromStack, so replays can be told apart from fresh edits.
        operationListener?.onAddOperation(editAction, isFromStack)
        EditImageData.notifyDataChanged()
    }

    /** 删除编辑 */
    private fun deleteOperation(editAction: EditAction?, isFromStack: Boolean, operation: Operation? = null, toStack: ArrayDeque<Operation>? = null) {
        if (null == editAction) return
        if(!isFromStack) { //直接执行
            addNewOperation(Operation(2).also { it.params1 = editAction })
        } else {
            operation?.operationType = 2
            operation?.params1 = editAction
            if (operation != null && toStack != null) {
                toStack.addFirst(operation)
            }
        }
        operationListener?.onDeleteOperation(editAction, isFromStack)
        EditImageData.notifyDataChanged()
    }

    /** 获取操作监听 */
    fun getOperationListener(): OperationListener? {
        return operationListener
    }

    /** 设置操作监听 */
    fun setOperationListener(operationListener: OperationListener?) {
        this.operationListener = operationListener
    }



    /** The source and the current edit of the picture, for the screens that mark on it. */
    val sourceBitmapData = MutableLiveData<Bitmap>()
    val currentBitmapData = MutableLiveData<Bitmap>()

    fun loadSourceBitmap(context: Context, bitmap: Bitmap) {
        sourceBitmapData.postValue(bitmap)
    }

    fun loadCurrentBitmap(context: Context, bitmap: Bitmap) {
        currentBitmapData.postValue(bitmap)
    }
}
