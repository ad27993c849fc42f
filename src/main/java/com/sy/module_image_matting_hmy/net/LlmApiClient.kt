package com.sy.module_image_matting_hmy.net

import com.google.gson.GsonBuilder
import com.zaltabex.libbasecoreui.constants.AppConfigInfo
import com.zaltabex.libbasecoreui.user.UserInfoUtils
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Client of the cloud cut-out service (LlmApi), reached at the app's server setting
 * AppConfigInfo.HTTP_HOST, and the plain client that downloads its results.
 */
object LlmApiClient {
    lateinit var llmApi: LlmApi
    lateinit var downloadClient: OkHttpClient

    fun init() {
        val client = OkHttpClient.Builder()
            .readTimeout(30, TimeUnit.SECONDS)
            .connectTimeout(15, TimeUnit.SECONDS)
            .build()
        downloadClient = client
        llmApi = Retrofit.Builder()
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
            .baseUrl(AppConfigInfo.HTTP_HOST)
            .build()
            .create(LlmApi::class.java)
    }

    /** Builds the client on first use when the module's init has not run. */
    fun ensureInitialized() {
        if (!this::llmApi.isInitialized) init()
    }

    fun isUserLoggedIn(): Boolean = UserInfoUtils.getInstance().isLogin
}
