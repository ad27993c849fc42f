/*
 * Holds a newly created task's id and its reported status.
 */
package com.sy.module_image_matting_hmy.entity

data class TaskCreateData(
    val task_id: String,
    val status: String
)
