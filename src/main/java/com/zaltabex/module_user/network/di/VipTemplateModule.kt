/*
 * Builds the network dependencies: a Json parser that ignores unknown fields, and an OkHttp
 * Call.Factory that carries a logging interceptor.
 */
package com.zaltabex.module_user.network.di

import com.zaltabex.libbasecoreui.constants.AppConfigInfo
import kotlinx.serialization.json.Json
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

/**
 * 网络模块工厂方法。
 *
 * 提供 [Json] 序列化格式化工具和 [Call.Factory] OkHttp 客户端。
 */
object VipTemplateModule {
    fun providesNetworkJson(): Json = Json {
        ignoreUnknownKeys = true
    }

    fun okHttpCallFactory(): Call.Factory = OkHttpClient.Builder()
        .addInterceptor(
            HttpLoggingInterceptor().apply {
                // Outside debug builds the interceptor keeps its default level, which logs
                // nothing.
                if (AppConfigInfo.APP_DEBUG) {
                    level = HttpLoggingInterceptor.Level.BODY
                }
            },
        ).build()
}
