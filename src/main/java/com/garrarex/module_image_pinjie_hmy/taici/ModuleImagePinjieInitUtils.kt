/*
 * Sets up module-wide state once at app start: iOS-style dialogs, a private cache folder under
 * filesDir, the public DCIM folder for saved images, and the WeChat share keys and file provider
 * authority.
 */
package com.garrarex.module_image_pinjie_hmy.taici

import android.app.Application
import android.os.Environment
import com.blankj.utilcode.util.FileUtils
import com.zaltabex.libbasecoreui.constants.AppConfigInfo
import com.kongzue.dialog.util.DialogSettings
import com.umeng.socialize.PlatformConfig
import java.io.File

/**
 *
 * 初始化类
 */
object ModuleImagePinjieInitUtils {

    //缓存图片路径
    lateinit var imgCacheDir:File
    //保存图片路径
    lateinit var imgSaveDir:File
    //上下文
    private lateinit var mApplication:Application

    /**
     * imgCacheDir and imgSaveDir are lateinit, so this must run before either is read.
     */
    @JvmStatic
    fun init(application: Application) {
        //初始化对话框
        DialogSettings.style = DialogSettings.STYLE.STYLE_IOS
        DialogSettings.init()
        mApplication = application;

        imgCacheDir = File(application.filesDir.toString()+ File.separator+"imgPinjieCache")
        imgSaveDir = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).path + File.separator
        )
        // Empties the cache folder and then mkdirs makes sure it exists, so each run starts with
        // no cached images.
        FileUtils.deleteAllInDir(imgCacheDir)
        imgCacheDir.mkdirs()

        //初始化友盟
        PlatformConfig.setWeixin(AppConfigInfo.WECHAT_APP_ID, AppConfigInfo.WECHAT_APP_SECRET);
        PlatformConfig.setWXFileProvider(application.packageName + ".fileProvider");
    }

}
