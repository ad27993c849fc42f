/*
 * Runs the module's one-time setup when init gets the Application. It sets the iOS dialog style,
 * initialises CacheUtil, registers the share-platform app id, secret and file-provider authority,
 * then starts the matting clients.
 */
package com.sy.module_image_matting_hmy.utils

import android.app.Application

import com.zaltabex.libbasecoreui.constants.AppConfigInfo
import com.kongzue.dialog.util.DialogSettings
import com.sy.lib_secretkey.BaseCallBackListener
import com.sy.lib_secretkey.SecretkeyUtils
import com.umeng.socialize.PlatformConfig

import com.blankj.utilcode.util.LogUtils

object ModuleImageMattingInitUtils {
    private var mApplication : Application? = null

    @JvmStatic
    fun init(application: Application){
        //初始化配置样式为IOS
        DialogSettings.style = DialogSettings.STYLE.STYLE_IOS
        DialogSettings.init()
        mApplication = application
        CacheUtil.init(application)
        //设置微信分享参数
        PlatformConfig.setWeixin(AppConfigInfo.WECHAT_APP_ID, AppConfigInfo.WECHAT_APP_SECRET);
        //微信分享的authorities要与你清单文件中的相同
        PlatformConfig.setWXFileProvider(application.packageName + ".fileProvider");
        // Nothing here waits for the result, because the value reaches ImageMattingUtils.iniClient
        // only through the callback.
        getPikupKey()
        ImageMattingUtils.iniLlmClient()

    }



    /**
     * Asks SecretkeyUtils for the value stored under the given label. On success that value is
     * passed to ImageMattingUtils.iniClient. On failure the error is only logged and iniClient is
     * not called.
     */
    fun getPikupKey(){
        SecretkeyUtils.getSecretkey("HHcXmy0nGZh9/oRCGjo2znI8Aw3BT7R06rAtoA8nEfBLOhNK7UQ5Qs6lMRx2R6xR","pika_Matting_key",object :
            BaseCallBackListener<String> {
            override fun onSuccess(pikaKey: String) {
                ImageMattingUtils.iniClient(pikaKey)
            }

            override fun onFailed(errorInfo: String) {
               LogUtils.e(errorInfo)
            }

            override fun onHandlerStart() {

            }

        })
    }


}
