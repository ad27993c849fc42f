/*
 * Wraps one OkHttp client and a Retrofit built on it; initRetrofit must run before any request,
 * since api and retrofit are lateinit and throw if read earlier. JSON requests go through enqueue,
 * which calls onHandlerStart on the caller's thread, ties cancellation to an optional lifecycle
 * owner, and maps the server's code/msg envelope to onSuccess or onFailed. File downloads use the
 * client directly and post their result through the same main-thread handler.
 */
package com.ixlevel.lib_http_material

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.ixlevel.lib_aixiutudata.home.SecondFolder
import com.ixlevel.lib_aixiutudata.home.TemplateInfoEntity
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * The material server (categories, templates, material files). initRetrofit once with the base
 * URL; each call reports to its listener on the main thread, and a call tied to a LifecycleOwner
 * is cancelled, unreported, when the owner is destroyed.
 */
object RequestUtils {
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Shared by Retrofit and downloadFile, so both get the same timeouts: 15 s to connect and 30 s
     * for reads.
     */
    private val client = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .build()
    private lateinit var retrofit: Retrofit
    private lateinit var api: MaterialApi

    @JvmStatic
    fun initRetrofit(baseUrl: String) {
        retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .callbackExecutor { mainHandler.post(it) }
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        api = retrofit.create(MaterialApi::class.java)
    }

    fun getCategoryList(owner: LifecycleOwner?, parentId: String, listener: BaseCallbackListener<MutableList<SecondFolder>>) {
        enqueue(owner, api.getCategoryList(parentId), listener)
    }

    fun getTemplateListByCategoryId(
        owner: LifecycleOwner?,
        categoryId: String,
        page: Int,
        pageSize: Int,
        listener: BaseCallbackListener<MutableList<TemplateInfoEntity>>
    ) {
        enqueue(owner, api.getTemplateList(categoryId, page, pageSize), listener)
    }

    /**
     * Downloads url (absolute, or relative to the base URL) into target. The listener gets the
     * file, or the error with no file left behind.
     */
    fun downloadFile(url: String, target: File, listener: BaseCallbackListener<File>) {
        listener.onHandlerStart()
        // resolve keeps an absolute URL as it is and joins a relative one to the base URL; it
        // returns null when the string cannot form a URL.
        val httpUrl = retrofit.baseUrl().resolve(url)
        if (httpUrl == null) {
            listener.onFailed("素材地址错误")
            return
        }
        client.newCall(Request.Builder().url(httpUrl).build()).enqueue(object : Callback {
            override fun onFailure(call: okhttp3.Call, e: IOException) {
                mainHandler.post { listener.onFailed(e.message) }
            }

            override fun onResponse(call: okhttp3.Call, response: Response) {
                // The error is worked out inside use, so the response is closed before the result
                // is posted; null means the file was written.
                val error = response.use {
                    if (!it.isSuccessful) return@use "下载失败(${it.code})"
                    try {
                        target.parentFile?.mkdirs()
                        target.outputStream().use { out -> it.body!!.byteStream().copyTo(out) }
                        null
                    } catch (e: IOException) {
                        // A partly written file is removed, so a failed download leaves nothing at
                        // target.
                        target.delete()
                        e.message ?: "下载失败"
                    }
                }
                mainHandler.post { if (error == null) listener.onSuccess(target) else listener.onFailed(error) }
            }
        })
    }

    private fun <T> enqueue(owner: LifecycleOwner?, call: Call<BaseResponse<T>>, listener: BaseCallbackListener<T>) {
        listener.onHandlerStart()
        // Cancels the request when the owner is destroyed. The callbacks below remove this
        // observer again, so a finished call does not stay registered on the owner.
        val cancelOnDestroy = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) call.cancel()
        }
        owner?.lifecycle?.addObserver(cancelOnDestroy)
        call.enqueue(object : retrofit2.Callback<BaseResponse<T>> {
            override fun onResponse(call: Call<BaseResponse<T>>, response: retrofit2.Response<BaseResponse<T>>) {
                owner?.lifecycle?.removeObserver(cancelOnDestroy)
                val body = response.body()
                when {
                    // Retrofit gives no body for a non-2xx HTTP reply, so the HTTP status is
                    // reported instead. A body whose code is not 200 reports its msg.
                    body == null -> listener.onFailed("请求失败(${response.code()})")
                    body.code == 200 -> listener.onSuccess(body.data)
                    else -> listener.onFailed(body.msg)
                }
            }

            override fun onFailure(call: Call<BaseResponse<T>>, t: Throwable) {
                owner?.lifecycle?.removeObserver(cancelOnDestroy)
                // A call cancelled by the owner's destruction ends here and is not reported to the
                // listener.
                if (!call.isCanceled) listener.onFailed(t.message)
            }
        })
    }
}
