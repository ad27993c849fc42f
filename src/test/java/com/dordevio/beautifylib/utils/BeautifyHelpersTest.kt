/*
 * Checks the beautify helpers under Robolectric: the first-run flag, market lookups and store
 * intents, the rating dialog, the filter list, password storage and opening a web page. Results
 * are read from Robolectric shadows: started intents, the latest toast and the package manager.
 */
package com.dordevio.beautifylib.utils

import com.pelnotra.faxingf.AppTestBase
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.widget.TextView
import com.dordevio.beautifylib.R
import com.dordevio.beautifylib.share.Share
import com.dordevio.beautifylib.view.PingDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import com.garrarex.module_image_pinjie_hmy.lspingtu.utils.UpdateUtils as PinjieUpdateUtils

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class BeautifyHelpersTest : AppTestBase() {
    /**
     * Built per test, since JUnit makes a new instance for each test method.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * Registers the package with the shadow package manager so the market helpers see it as
     * installed.
     */
    private fun install(pkg: String) = shadowOf(activity.packageManager).installPackage(PackageInfo().apply { packageName = pkg })

    @Test
    fun helpersWorkAsCalled() {
        UpdateUtils.setFirst(activity, true)
        assertTrue(UpdateUtils.getFirst(activity))
        assertEquals(MarketUtils.marketPkgyyb, PropertiesUtils.getMarkeyName(activity, Share.MARKET))
        // The store intent must view the details page of the given package and be pinned to the
        // store package that Share.MARKET names.
        PinjieUpdateUtils.push(activity, "com.example.photo", Share.MARKET)
        val market = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, market.action)
        assertEquals("market://details?id=com.example.photo", market.dataString)
        assertEquals(MarketUtils.marketPkgyyb, market.`package`)

        var code = 0
        val content = arrayListOf("好评", "一", "二", "三", "去评价")
        val dialog = PingDialog(activity, 0, content) { _, num -> code = num }
        dialog.show()
        // The last entry of content becomes the text of ping_buy.
        assertEquals("去评价", dialog.findViewById<TextView>(R.id.ping_buy).text.toString())
        // A tap on the third star is expected to report 5 and close the dialog.
        dialog.findViewById<android.view.View>(R.id.ping_start3).performClick()
        assertEquals(5, code)
        assertFalse(dialog.isShowing)
        val effects = FilterUtils.getEffectList()
        assertEquals(effects.size, effects.map { it.filterType }.distinct().size) // each entry its own filter
    }

    @Test
    fun passwordIsKeptOutOfPreferences() {
        UpdateUtils.setPassword(activity, "secret")
        PinjieUpdateUtils.setPassword(activity, "secret")
        assertEquals("secret", UpdateUtils.getPassword(activity))
        assertEquals("secret", PinjieUpdateUtils.getPassword(activity))
        // Mode 0 is MODE_PRIVATE; no Password value in the Password file means both helpers keep
        // it elsewhere.
        assertEquals(null, activity.getSharedPreferences("Password", 0).getString("Password", null))
    }

    @Test
    fun webPageOpensInTheDefaultBrowser() {
        val page = "https://example.com/help"
        shadowOf(activity.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse(page)),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "org.example.browser"; name = "Browser" } })
        // With checkActivities on, startActivity throws when nothing resolves the intent, so the
        // test proves goWebActivity sends an intent the registered browser can handle.
        shadowOf(activity.application).checkActivities(true)
        PinjieUpdateUtils.goWebActivity(activity, page)
        assertEquals(page, shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun marketRules() {
        install(MarketUtils.marketPkg360)
        // Of the two store packages only the installed one survives the filter.
        assertEquals(listOf(MarketUtils.marketPkg360),
            MarketUtils.filterInstalledPkgs(activity, arrayListOf(MarketUtils.marketPkgyyb, MarketUtils.marketPkg360)))
        // startApp is expected to show a toast and open the store details page of a fixed package.
        MarketUtils.startApp(activity)
        assertEquals("没有安装", ShadowToast.getTextOfLatestToast())
        assertEquals("market://details?id=com.dordevio.ixlevel.xiangce", shadowOf(activity).nextStartedActivity.dataString)
        assertEquals(null, PropertiesUtils.getMarkeyName(activity, "no_such_key"))
    }
}
