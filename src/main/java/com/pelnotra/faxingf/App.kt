package com.pelnotra.faxingf

import androidx.appcompat.app.AppCompatDelegate
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.utils.Consts
import com.garrarex.module_image_pinjie_hmy.taici.ModuleImagePinjieInitUtils
import com.sy.module_image_matting_hmy.utils.ModuleImageMattingInitUtils
import com.sy.module_onekey_puzzle_hmy.utils.ModuleOnekeyPuzzleInitUtils
import com.tencent.mmkv.MMKV
import com.zaltabex.libbasecoreui.BaseApplication
import com.zaltabex.libbasecoreui.constants.AppConfigInfo
import com.zaltabex.module_faxing_pqh.utils.ModuleAliFaceEditInitUtils
import com.zaltabex.module_faxing_pqh.utils.ModuleImageEditorInitUtils

/** The app's one Application: does for the whole app what each module's TestApplication does for its module. */
class App : BaseApplication() {

    override fun appIsDebug(): Boolean = false

    override fun getHttpHost(): String = AppConfigInfo.HTTP_HOST

    override fun getChannel(): String = ""

    override fun onRegister() {}

    override fun onOpen() {}

    override fun onPay(payAmount: Double) {}

    override fun getDayNightMode(): Int = AppCompatDelegate.MODE_NIGHT_NO

    override fun onCreate() {
        super.onCreate()
        registerRoutes()
        ARouter.init(this)
        MMKV.initialize(this)
        ModuleImagePinjieInitUtils.init(this)
        ModuleImageMattingInitUtils.init(this)
        ModuleOnekeyPuzzleInitUtils.init(this)
        ModuleAliFaceEditInitUtils.init(this)
        ModuleImageEditorInitUtils.init(this)
    }

    /**
     * ARouter finds its route tables by scanning the APK's dex files, which a JVM host has none of; it also reads them
     * from its own cache, which the scan fills on a device. This fills that cache with ARouter's own tables and the
     * app's route roots (com.alibaba.android.arouter.routes), for this version of the app.
     */
    private fun registerRoutes() {
        val info = packageManager.getPackageInfo(packageName, 0)
        val routes = "com.alibaba.android.arouter.routes.ARouter$$"
        getSharedPreferences(Consts.AROUTER_SP_CACHE_KEY, MODE_PRIVATE).edit()
            .putStringSet(Consts.AROUTER_SP_KEY_MAP, ROOTS.map { routes + it }.toSet())
            .putString(Consts.LAST_VERSION_NAME, info.versionName)
            .putInt(Consts.LAST_VERSION_CODE, info.versionCode)
            .commit()
    }

    companion object {
        private val ROOTS = listOf("Root$\$arouterapi", "Providers$\$arouterapi", "Root$\$app")
    }
}
