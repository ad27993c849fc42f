/*
 * Holds the module's one-time setup. init wires the database, dialog style, HTTP base URL and
 * cache, then points imgCacheDir at a private folder that is emptied on every call and imgSaveDir
 * at the public DCIM folder. init must run before either directory is read, or the lateinit access
 * throws. The object's init block registers SmartRefreshLayout's default header and footer the
 * first time the object is touched.
 */
package com.sy.module_onekey_puzzle_hmy.utils

import android.app.Application
import android.os.Environment
import com.ixlevel.lib_aixiutudata.database.RoomDataBaseUtil
import com.ixlevel.lib_http_material.RequestUtils
import com.blankj.utilcode.util.FileUtils
import com.zaltabex.libbasecoreui.BaseApplication
import com.zaltabex.libbasecoreui.R
import com.zaltabex.libbasecoreui.constants.AppConfigInfo
import com.kongzue.dialog.util.DialogSettings
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.sy.module_image_matting_hmy.utils.CacheUtil
import java.io.File

object ModuleOnekeyPuzzleInitUtils {
    lateinit var imgCacheDir: File
    lateinit var imgSaveDir: File

    @JvmStatic
    fun init(application: Application) {
        RoomDataBaseUtil.init(application)
        DialogSettings.style= DialogSettings.STYLE.STYLE_IOS
        // The style is set before DialogSettings.init() runs.
        DialogSettings.init()
        RequestUtils.initRetrofit(AppConfigInfo.HTTP_HOST + "api/v1/")
        CacheUtil.init(application)
        imgCacheDir = File("${application.filesDir}${File.separator}" + "onekeyPuzzleCache")
        imgSaveDir = File("${Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).path}${File.separator}")
        //保证缓存文件的干净
        FileUtils.deleteAllInDir(imgCacheDir)
        // deleteAllInDir clears the folder's contents, and mkdirs recreates the folder if it did
        // not exist.
        imgCacheDir.mkdirs()
    }

    /**
     * Runs once, when the object is first accessed, and so before the first init call's body.
     */
    init {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
            layout.setPrimaryColorsId(
                R.color.white,
                android.R.color.black
            ) //全局设置主题颜色
            //指定为经典Header
            ClassicsHeader(BaseApplication.getApplication())
        }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, layout -> //全局设置
            layout.setPrimaryColorsId(R.color.white, android.R.color.black) //全局设置主题颜色
            ClassicsFooter(context).setDrawableSize(
                20F
            ) //指定为经典Footer
        }
    }
}
