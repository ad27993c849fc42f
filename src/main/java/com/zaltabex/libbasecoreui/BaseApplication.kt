package com.zaltabex.libbasecoreui

import android.app.Application
import androidx.appcompat.app.AppCompatDelegate
import com.tencent.mmkv.MMKV
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils
import com.zaltabex.libbasecoreui.constants.AppConfigInfo

/**
 * The app's Application base. On start it opens MMKV, fills AppConfigInfo (HTTP_HOST from the
 * system property app.http.host, else the string resource http_host, then as getHttpHost() gives
 * it), applies the day/night mode and starts loading the remote switches.
 */
abstract class BaseApplication : Application() {

    abstract fun appIsDebug(): Boolean

    abstract fun getHttpHost(): String

    abstract fun getChannel(): String

    /** Called when a user registers. */
    abstract fun onRegister()

    /** Called when the app opens. */
    abstract fun onOpen()

    /** Called when a payment succeeds. */
    abstract fun onPay(payAmount: Double)

    /** One of the AppCompatDelegate.MODE_NIGHT_* values. */
    abstract fun getDayNightMode(): Int

    override fun onCreate() {
        super.onCreate()
        application = this
        MMKV.initialize(this)
        AppConfigInfo.APP_DEBUG = appIsDebug()
        AppConfigInfo.CHANNEL = getChannel()
        AppConfigInfo.HTTP_HOST = System.getProperty("app.http.host")?.takeIf { it.isNotBlank() }
            ?: getString(R.string.http_host)
        AppConfigInfo.HTTP_HOST = getHttpHost()
        AppCompatDelegate.setDefaultNightMode(getDayNightMode())
        SwitchKeyUtils.loadSwitchConfig()
        onOpen()
    }

    companion object {
        private lateinit var application: Application

        @JvmStatic
        fun getApplication(): Application = application
    }
}
