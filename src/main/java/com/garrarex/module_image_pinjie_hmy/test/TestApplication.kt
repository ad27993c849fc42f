/*
 * Supplies what a standalone test build of the image module needs from BaseApplication: debug
 * mode, an empty channel, a fixed light theme, empty register, open and pay hooks, and startup
 * initialization.
 */
package com.garrarex.module_image_pinjie_hmy.test

import androidx.appcompat.app.AppCompatDelegate
import com.alibaba.android.arouter.launcher.ARouter
import com.zaltabex.libbasecoreui.BaseApplication
import com.zaltabex.libbasecoreui.constants.AppConfigInfo
import com.zaltabex.libbasecoreui.constants.SwitchConfig
import com.tencent.mmkv.MMKV
import com.garrarex.module_image_pinjie_hmy.taici.ModuleImagePinjieInitUtils

class TestApplication: BaseApplication() {

    override fun appIsDebug(): Boolean = true

    override fun getHttpHost(): String {
        // The Xiaomi channel check selects a fixed host string, and every other channel uses
        // AppConfigInfo.HTTP_HOST.
        return if (SwitchConfig.isXiaoMiChannel()) {
            "host.example"
        } else {
            AppConfigInfo.HTTP_HOST
        }
    }

    override fun getChannel(): String = ""

    override fun onRegister() {

    }

    override fun onOpen() {

    }

    override fun onPay(payAmount: Double) {

    }

    override fun getDayNightMode(): Int = AppCompatDelegate.MODE_NIGHT_NO

    override fun onCreate() {
        super.onCreate()

        // ARouter and MMKV are initialized after super.onCreate and before the module's own init
        // call.
        ARouter.init(this)
        MMKV.initialize(this)
        ModuleImagePinjieInitUtils.init(this)
    }

}
