/*
 * Holds one recorded edit step: an operation type code plus up to four untyped, nullable
 * parameters.
 */
package com.zaltabex.module_faxing_pqh.operation

data class Operation(var operationType: Int, //操作类型
                     var params1: Any? = null, //参数1
                     var params2: Any? = null, //参数2
                     var params3: Any? = null, //参数3
                     var params4: Any? = null) { //参数4
}
