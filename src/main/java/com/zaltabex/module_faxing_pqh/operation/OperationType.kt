/*
 * Integer codes telling whether a recorded operation added or deleted an edit action.
 */
package com.zaltabex.module_faxing_pqh.operation

/**
 * 操作类型常量
 */
object OperationType {

    const val OP_ADD_OPERATION = 1

    const val OP_DEL_OPERATION = 2
}
