/*
 * Sends an image to the Alibaba Cloud face-body service to beautify, apply makeup or reshape a
 * face, and returns the URL of the result, or null on failure. iniClient must run first to build
 * the shared config and client from an access-key pair. Until then, every request fails inside its
 * catch and returns null. Each operation has three overloads. The Uri and file-path overloads open
 * a stream, pass it to the stream overload and close it afterwards. The stream overload builds the
 * Advance request, calls the client and reads imageURL from the response serialized to JSON.
 */
package com.zaltabex.module_faxing_pqh.utils

import android.content.Context
import android.net.Uri

import com.alibaba.fastjson.JSON
import com.aliyun.facebody20191230.Client
import com.aliyun.facebody20191230.models.FaceBeautyAdvanceRequest
import com.aliyun.facebody20191230.models.FaceBeautyResponse
import com.aliyun.facebody20191230.models.FaceMakeupAdvanceRequest
import com.aliyun.facebody20191230.models.FaceMakeupResponse
import com.aliyun.facebody20191230.models.FaceTidyupAdvanceRequest
import com.aliyun.facebody20191230.models.FaceTidyupResponse
import com.aliyun.teaopenapi.models.Config
import com.aliyun.teautil.models.RuntimeOptions
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.zaltabex.libbasecoreui.constants.AppConfigInfo
import com.zaltabex.module_faxing_pqh.entity.FaceShapeConfig
import com.garrarex.module_faxing_pqh.constants.FaceMakeupsType

import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.InputStream

import kotlin.jvm.JvmStatic

import okhttp3.HttpUrl.Companion.toHttpUrl

import org.json.JSONObject

object FaceEditUtils {
    private lateinit var config: Config
    private lateinit var facebodyClient: Client

    /**
     * 初始化阿里云人脸编辑云SDK
     */
    @JvmStatic
    @Throws(Exception::class)
     fun iniClient(keyId:String,keySecret:String){
        config = Config()
        // 您的AccessKey ID
        config.accessKeyId = keyId
        // 您的AccessKey Secret
        config.accessKeySecret = keySecret
        // 访问的域名: the face-body service at the app's server setting
        val host = AppConfigInfo.HTTP_HOST.toHttpUrl()
        // The endpoint holds only host and port, and the scheme goes into protocol. For an https
        // base URL with no explicit port, toHttpUrl reports port 443, so the endpoint ends in
        // ":443".
        config.endpoint = "${host.host}:${host.port}"
        config.protocol = host.scheme
        config.type = "access_key"
        config.regionId = "cn-shanghai"
        facebodyClient = Client(config)
    }

    /**
     * The Advance calls first upload the image (an upload grant from the open platform, then the
     * file to the storage bucket it names) at hosts the SDK fixes itself; they reach the service
     * through the app's server setting used as the HTTP proxy.
     */
    private fun runtimeOptions(): RuntimeOptions {
        val host = AppConfigInfo.HTTP_HOST.toHttpUrl()
        // The proxy string is rebuilt from HTTP_HOST on every request, so each call uses the
        // current server setting.
        return RuntimeOptions().apply { httpProxy = "${host.scheme}://${host.host}:${host.port}" }
    }

    // 人脸美颜
    @Throws(FileNotFoundException::class)
    fun faceBeauty(context: Context, imgUri: Uri, sharp: Float, smooth: Float, white: Float): String? {
        // If the resolver returns null, a toast is shown and null is returned without contacting
        // the service. A missing file instead throws FileNotFoundException to the caller.
        val stream = context.contentResolver.openInputStream(imgUri) ?: run {
            ToastUtils.showShort("图片解析失败")
            return null
        }
        // use closes the stream after the request finishes, even if it throws.
        return stream.use {
            faceBeauty(it, sharp, smooth, white)
        }
    }

    @Throws(FileNotFoundException::class)
    fun faceBeauty(context: Context,imgPath: String,sharp: Float,smooth: Float, white: Float): String? {
        // FileInputStream throws FileNotFoundException here for a bad path, before any request is
        // built.
        return FileInputStream(imgPath).use {
            faceBeauty(it, sharp, smooth, white)
        }
    }

    /**
     * Returns null both when the call fails and when the response lacks body.data.imageURL,
     * because getJSONObject and getString then throw JSONException, which the catch below absorbs.
     */
    fun faceBeauty(imgInputStream: InputStream,sharp: Float,smooth: Float, white: Float): String? {
        var res:String? = null
        try {
            val request = FaceBeautyAdvanceRequest()
            request.imageURLObject = imgInputStream
            request.sharp = sharp
            request.smooth = smooth
            request.white = white
            val response: FaceBeautyResponse = facebodyClient.faceBeautyAdvance(request, runtimeOptions())
            val resString = JSON.toJSONString(response)
            LogUtils.d("人脸美颜 = $resString")
            // The SDK response is serialized with fastjson and re-parsed with org.json only to
            // walk down to body.data.imageURL.
            res = JSONObject(resString).getJSONObject("body").getJSONObject("data").getString("imageURL")
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtils.d("faceBeauty:${e.message}")
        }
        return res
    }

    /**
     * 人脸美妆
     */
    @Throws(FileNotFoundException::class)
    fun faceMakeups(context: Context, imgUri: Uri,faceMakeupsType: FaceMakeupsType): String? {
        val stream = context.contentResolver.openInputStream(imgUri) ?: run {
            ToastUtils.showShort("图片解析失败")
            return null
        }
        return stream.use {
            faceMakeups(it,faceMakeupsType)
        }
    }

    @Throws(FileNotFoundException::class)
    fun faceMakeups(context: Context,imgPath: String,faceMakeupsType: FaceMakeupsType): String? {
        return FileInputStream(imgPath).use {
            faceMakeups(it,faceMakeupsType)
        }
    }

    fun faceMakeups(imgInputStream: InputStream,faceMakeupsType: FaceMakeupsType): String? {
        var res:String? = null
        try {
            val request = FaceMakeupAdvanceRequest()
            request.imageURLObject = imgInputStream
            // Makeup is always applied to the whole face at strength 1, and only the resource type
            // varies, passed as the string form of makeupsType.
            request.makeupType = "whole"
            request.resourceType = faceMakeupsType.makeupsType.toString()
            request.strength = 1f
            val response: FaceMakeupResponse = facebodyClient.faceMakeupAdvance(request, runtimeOptions())
            val resString = JSON.toJSONString(response)
            LogUtils.d("人脸美妆 = $resString")
            res = JSONObject(resString).getJSONObject("body").getJSONObject("data").getString("imageURL")
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtils.d("faceMakeups:${e.message}")
        }
        return res
    }


    /**
     * 人脸美型
     */
    fun faceShape(context: Context, imgUri: Uri,faceShapeConfig: FaceShapeConfig): String? {
        val stream = context.contentResolver.openInputStream(imgUri) ?: run {
            ToastUtils.showShort("图片解析失败")
            return null
        }
        return stream.use {
            faceShape(it,faceShapeConfig)
        }
    }

    fun faceShape(context: Context,imgPath: String,faceShapeConfig: FaceShapeConfig): String? {
        return FileInputStream(imgPath).use {
            faceShape(it,faceShapeConfig)
        }
    }

    fun faceShape(imgInputStream: InputStream,faceShapeConfig: FaceShapeConfig): String? {
        var res:String? = null
        try {
            val request = FaceTidyupAdvanceRequest()
            request.imageURLObject = imgInputStream
            // Both the shape kind and its strength come unchanged from the caller's
            // FaceShapeConfig.
            request.shapeType = faceShapeConfig.shapeType.shapeType
            request.strength = faceShapeConfig.strength
            val response: FaceTidyupResponse = facebodyClient.faceTidyupAdvance(request, runtimeOptions())
            val resString = JSON.toJSONString(response)
            LogUtils.d("人脸美型 = $resString")
            res = JSONObject(resString).getJSONObject("body").getJSONObject("data").getString("imageURL")
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtils.d("faceShape:${e.message}")
        }
        return res
    }
}
