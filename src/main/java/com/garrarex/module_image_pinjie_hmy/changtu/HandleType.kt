/*
 * Restricts Int values to the two image-list operations, delete (0) and sort (1), which are sent
 * as HANDLE_TYPE.
 */
package com.garrarex.module_image_pinjie_hmy.changtu

import androidx.annotation.IntDef

/**
 * 图片操作类型
 */
@IntDef(HandleType.DELETE, HandleType.SORT)
@Retention(AnnotationRetention.RUNTIME)
annotation class HandleType {
    companion object{
        const val DELETE = 0

        const val SORT = 1
    }
}
