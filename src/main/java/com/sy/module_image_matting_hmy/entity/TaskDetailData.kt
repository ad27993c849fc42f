/*
 * Describes one task: its id, route key, status, optional error and result.
 */
package com.sy.module_image_matting_hmy.entity

data class TaskDetailData(
    val task_id: String,
    val route_key: String,
    val status: String,
    val error: String? = null,
    val result: CutoutResultData? = null
)
