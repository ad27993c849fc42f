/*
 * Holds the single PicupApi instance and the OkHttpClient behind it. init builds a client with
 * 15-second read and connect timeouts and a header interceptor, then creates picupApi from it.
 * Assigning okHttpClient later swaps the client and rebuilds picupApi. Reading picupApi before
 * either path has run throws, since it is lateinit.
 */
package com.sy.module_image_matting_hmy.net

import com.zaltabex.lib_net.LoggingInterceptor
import com.zaltabex.libbasecoreui.constants.AppConfigInfo
import com.google.gson.GsonBuilder
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object PicupClient {
    lateinit var picupApi: PicupApi

    private var okHttpClientOrNull: OkHttpClient? = null

    private val BASE_URL get() = AppConfigInfo.HTTP_HOST

    // 设置新的client时重新创建接口实例
    var okHttpClient: OkHttpClient
        get() {
            // Reading this before init or a set throws, so getRetrofitBuilder only works once
            // okHttpClientOrNull is filled.
            return okHttpClientOrNull
                ?: throw UninitializedPropertyAccessException("lateinit property okHttpClient has not been initialized")
        }
        set(okHttpClient) {
            // Stored first because getRetrofitBuilder reads the client back through the getter.
            okHttpClientOrNull = okHttpClient
            picupApi = getRetrofitBuilder()
                .build()
                .create(PicupApi::class.java)
        }

    private fun getRetrofitBuilder(): Retrofit.Builder {
        return Retrofit.Builder()
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").serializeNulls().create()))
            .baseUrl(BASE_URL)
    }

    fun init(apiKey : String) {
        HttpLoggingInterceptor(LoggingInterceptor()).level = HttpLoggingInterceptor.Level.BODY
        okHttpClientOrNull = OkHttpClient.Builder()
            .readTimeout(15000, TimeUnit.MILLISECONDS)
            .connectTimeout(15000, TimeUnit.MILLISECONDS)
            //可以添加统一的请求头
            .addInterceptor(object : Interceptor {
                @Throws(IOException::class)
                override fun intercept(chain: Interceptor.Chain): Response {
                    val originalRequest = chain.request()
                    val headerMap = HashMap<String, String>()
                    // Every request carries the key passed to init under the APIKEY header.
                    headerMap["APIKEY"] = apiKey
                    // Paths of the two JSON-body endpoints get a JSON Content-Type, and every
                    // other path, such as cartoonSelfie, gets multipart/form-data.
                    if(originalRequest.url.encodedPath.contains("api/v1/imageFix")){
                        headerMap["Content-Type"] ="application/json"
                    }
                    else if(originalRequest.url.encodedPath.contains("api/v1/styleTransferBase64")){
                        headerMap["Content-Type"] ="application/json"
                    }else{
                        headerMap["Content-Type"] ="multipart/form-data"
                    }

                    // Starts from the request's own headers and appends these, so existing headers
                    // are kept.
                    val newBuilder = originalRequest.headers.newBuilder()
                    for (s in headerMap.keys) {
                        headerMap[s]?.let {
                            newBuilder.add(s, it)
                        }
                    }
                    //添加一个动态header
                    return chain.proceed(originalRequest.newBuilder().headers(newBuilder.build()).build())
                }
            })
            .build()

        // Built after okHttpClientOrNull is set, since getRetrofitBuilder fails otherwise.
        picupApi = getRetrofitBuilder()
            .build()
            .create(PicupApi::class.java)
    }
}
