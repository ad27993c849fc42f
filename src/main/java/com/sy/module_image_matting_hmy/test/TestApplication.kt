/*
 * Stand-alone application for running the matting module by itself: it starts the router, MMKV
 * storage and the module's own setup, and answers the base class's hooks with fixed debug values.
 */
package com.sy.module_image_matting_hmy.test

import androidx.appcompat.app.AppCompatDelegate
import com.alibaba.android.arouter.launcher.ARouter
import com.zaltabex.libbasecoreui.BaseApplication
import com.zaltabex.libbasecoreui.constants.AppConfigInfo
import com.zaltabex.libbasecoreui.constants.SwitchConfig
import com.sy.module_image_matting_hmy.utils.ModuleImageMattingInitUtils
import com.tencent.mmkv.MMKV

class TestApplication : BaseApplication() {
    override fun onCreate() {
        super.onCreate()
        // The router is set up first so that routed navigation, such as the test screen's, finds
        // ARouter ready.
        ARouter.init(this)
        MMKV.initialize(this)
        ModuleImageMattingInitUtils.init(this)
    }

    override fun onOpen() {
    }

    override fun onPay(payAmount: Double) {
    }

    override fun onRegister() {
    }

    override fun appIsDebug(): Boolean {
        return true
    }

    override fun getDayNightMode(): Int {
        return AppCompatDelegate.MODE_NIGHT_NO
    }

    override fun getChannel(): String {
        return ""
    }

    override fun getHttpHost(): String {
        // The host depends only on the Xiaomi-channel switch; every other channel uses the shared
        // configured host.
        return if(SwitchConfig.isXiaoMiChannel()) "ps.sample-host.example" else AppConfigInfo.HTTP_HOST
    }
}
