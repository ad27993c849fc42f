/*
 * Declares suspend Retrofit calls to the Picup service: a multipart upload with a cartoonType
 * query that returns the raw body, and two JSON-body posts whose replies are parsed into
 * PicupReturnData.
 */
package com.sy.module_image_matting_hmy.net

import com.sy.module_image_matting_hmy.entity.PicupReturnData
import com.sy.module_image_matting_hmy.entity.ResultData
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface PicupApi {
    /**
     * PicupClient's interceptor gives this path a multipart/form-data Content-Type.
     */
    @Multipart
    @POST("api/v1/cartoonSelfie")
    suspend fun avatarCartoon(@Part file: MultipartBody.Part, @Query("cartoonType") cartoonType: Int): ResponseBody

    @POST("api/v1/imageFix")
    suspend fun photoBrush(@Body requestBody: RequestBody):PicupReturnData<ResultData>

    @POST("api/v1/styleTransferBase64")
    suspend fun styleMove(@Body requestBody: RequestBody):PicupReturnData<String>
}
