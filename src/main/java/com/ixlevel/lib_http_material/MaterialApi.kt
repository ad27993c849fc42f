package com.ixlevel.lib_http_material

import com.ixlevel.lib_aixiutudata.home.SecondFolder
import com.ixlevel.lib_aixiutudata.home.TemplateInfoEntity
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/** The material server's reply: code 200 with data, or another code with msg. */
class BaseResponse<T>(val code: Int, val msg: String?, val data: T?)

interface MaterialApi {
    /** The categories under a feature's folder. */
    @GET("material/category/list")
    fun getCategoryList(@Query("parent_id") parentId: String): Call<BaseResponse<MutableList<SecondFolder>>>

    /** One page (from 1) of a category's templates. */
    @GET("material/template/list")
    fun getTemplateList(
        @Query("category_id") categoryId: String,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int
    ): Call<BaseResponse<MutableList<TemplateInfoEntity>>>
}
