package com.sy.module_image_matting_hmy.operation

/**
 * 单次操作实体
 * @param operationType                  1：添加；2：删除
 */
data class Operation(
    var operationType :Int,
    var params1:Any? = null,
    var params2:Any? = null,
    var params3:Any? = null,
    var params4:Any? = null
)
