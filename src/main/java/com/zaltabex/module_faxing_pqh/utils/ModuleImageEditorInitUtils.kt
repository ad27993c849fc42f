/*
 * Applies the iOS dialog style and, on every init call, empties the CacheUtils cache folder.
 */
package com.zaltabex.module_faxing_pqh.utils

import android.app.Application

import com.blankj.utilcode.util.FileUtils
import com.kongzue.dialog.util.DialogSettings

import kotlin.jvm.JvmStatic

object ModuleImageEditorInitUtils {

    private lateinit var mApplication: Application

    @JvmStatic
    fun init(application: Application){
        DialogSettings.style = DialogSettings.STYLE.STYLE_IOS;
        DialogSettings.init();
        mApplication = application

        // Deletes the folder's contents but keeps the folder itself.
        FileUtils.deleteAllInDir(CacheUtils.getCacheFolder())
    }
}
