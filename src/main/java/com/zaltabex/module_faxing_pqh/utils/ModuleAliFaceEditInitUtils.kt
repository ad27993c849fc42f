/*
 * Applies the iOS dialog style, initializes CacheUtil and then requests the face-edit key
 * asynchronously. When the key arrives, FaceEditUtils' client is configured with it, so face-edit
 * calls made before that callback return null.
 */
package com.zaltabex.module_faxing_pqh.utils

import android.app.Application

import com.blankj.utilcode.util.LogUtils
import com.kongzue.dialog.util.DialogSettings
import com.sy.lib_secretkey.BaseCallBackListener
import com.sy.lib_secretkey.SecretkeyUtils

import kotlin.jvm.JvmStatic

object ModuleAliFaceEditInitUtils {

    private lateinit var mApplication: Application

    @JvmStatic
    fun init(application: Application){
        DialogSettings.style = DialogSettings.STYLE.STYLE_IOS;
        DialogSettings.init();
        mApplication = application

        CacheUtil.init(application)
        getFaceKey()
    }

    //需要阿里云人脸编辑的KEY
    fun getFaceKey(){
        SecretkeyUtils.getSecretkey(
            "YOUR_SECRETKEY_APP_TOKEN",
            "ali_Humanface_key",
            object : BaseCallBackListener<String> {
                override fun onHandlerStart() {}

                override fun onSuccess(secretKey: String) {
                    LogUtils.d("从后台获取阿里云人脸编辑的KEY =======")
                    kotlin.runCatching {
                        // The key is split on "/" into ID and secret. Without a "/", this[1]
                        // throws IndexOutOfBoundsException, which runCatching logs, and the client
                        // stays unconfigured.
                        secretKey.split("/").apply {
                            FaceEditUtils.iniClient(this[0],this[1])
                        }
                    }.onFailure {
                        LogUtils.e(it.message)
                    }
                }

                // On failure only the message is logged, with no retry.
                override fun onFailed(msg: String) {
                    LogUtils.e(msg)
                }
            }
        )
    }
}
