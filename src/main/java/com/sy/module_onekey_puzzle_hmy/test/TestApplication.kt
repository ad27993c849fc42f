/*
 * Runs this module as a standalone app on top of BaseApplication. onCreate initialises ARouter,
 * then MMKV, then the module's own setup, and the overrides hand the base class fixed values for
 * mode, debug flag, channel and HTTP host.
 */
package com.sy.module_onekey_puzzle_hmy.test

import com.alibaba.android.arouter.launcher.ARouter
import com.zaltabex.libbasecoreui.BaseApplication
import com.zaltabex.libbasecoreui.constants.AppConfigInfo
import com.zaltabex.libbasecoreui.constants.SwitchConfig
import com.sy.module_onekey_puzzle_hmy.utils.ModuleOnekeyPuzzleInitUtils
import com.tencent.mmkv.MMKV

class TestApplication : BaseApplication() {
    override fun onCreate() {
        super.onCreate()
        ARouter.init(this)
        MMKV.initialize(this)
        // Called last, after ARouter and MMKV have been initialised, so the module's setup starts
        // with both already in place.
        ModuleOnekeyPuzzleInitUtils.init(this)

    }
    override fun getDayNightMode(): Int {
        return 1
    }

    override fun appIsDebug(): Boolean {
        return true
    }

    override fun getChannel(): String {
        return ""
    }
    override fun getHttpHost(): String {
        // The host is picked per call by the channel check, so a different channel config changes
        // the host without any other code change.
        return if (SwitchConfig.isXiaoMiChannel()) {
            "api.host.example"
        } else {
            AppConfigInfo.HTTP_HOST
        }
    }

    /**
     * These base-class hooks are left as no-ops here.
     */
    override fun onRegister() {
    }

    override fun onOpen() {
    }

    override fun onPay(payAmount: Double) {
    }


}
