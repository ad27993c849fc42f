/*
 * Declares suspend Retrofit endpoints for a cutout service. A POST creates a task from a
 * CutoutRequest, and a GET fetches that task's detail by its id. Both replies come wrapped in
 * LlmEnvelope.
 */
package com.sy.module_image_matting_hmy.net

import com.sy.module_image_matting_hmy.entity.CutoutRequest
import com.sy.module_image_matting_hmy.entity.LlmEnvelope
import com.sy.module_image_matting_hmy.entity.TaskCreateData
import com.sy.module_image_matting_hmy.entity.TaskDetailData
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface LlmApi {

    @POST("api/cutout")
    suspend fun createCutout(@Body request: CutoutRequest): LlmEnvelope<TaskCreateData>

    @GET("api/tasks/{task_id}")
    suspend fun getTask(@Path("task_id") taskId: String): LlmEnvelope<TaskDetailData>
}
