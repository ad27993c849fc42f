/*
 * Tests the home article list. Tapping an article opens a dialog offering an ad, a VIP purchase or
 * cancel. After the ad, ArticleWebActivity loads the article's url and shows its title. The "more"
 * list holds 16 articles. Cancel starts nothing, VIP starts the VIP route's screen, and a VIP user
 * opens the reader with no dialog at all. Titles and urls come from HomeFragment.getZlList rather
 * than being written out. tapInDialog and assertReaderShows are shared by the three tests, and
 * startMain idles after setup so the list is filled first.
 */
package com.pelnotra.faxingf.fragment

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.pelnotra.faxingf.AppTestBase
import com.pelnotra.faxingf.MainActivity
import com.pelnotra.faxingf.TestUi
import com.pelnotra.faxingf.activity.TouFaZSActivity
import com.shangyi.lib_article.ui.web.ArticleWebActivity
import com.sy.module_ad_switch_manager.R as AdR
import com.zaltabex.libbasecoreui.data.entity.user.UserInfoEntity
import com.zaltabex.libbasecoreui.user.UserInfoUtils
import com.zaltabex.libbasecoreui.utils.RouteUtils
import com.zaltabex.module_host.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class HomeArticlesTest : AppTestBase() {

    /** the 2nd article of the home list, with the ad watched, opens in the reader. */
    @Test
    fun homeArticleOpensAfterTheAd() {
        val main = startMain()
        // Index 1 is the second article of the list.
        val article = HomeFragment.getZlList()[1]
        TestUi.clickText(main.window.decorView, article.title)
        tapInDialog(AdR.id.tvAd)
        // assertReaderShows checks the WebView's last loaded url and a view showing the trimmed
        // title.
        assertReaderShows(TestUi.follow(main, ArticleWebActivity::class.java), article.url, article.title.trim())
    }

    /** "more" lists all 16 articles; the 16th opens its own url. */
    @Test
    fun moreListsAllSixteenAndOpensTheLast() {
        val main = startMain()
        main.findViewById<View>(R.id.linear_more).performClick()
        val list = TestUi.follow(main, TouFaZSActivity::class.java)
        val recycler = list.findViewById<RecyclerView>(R.id.recycler_view)
        assertEquals(16, recycler.adapter!!.itemCount)
        // Scrolling gives the 16th row a view holder; findViewHolderForAdapterPosition returns
        // null for rows that are not laid out.
        recycler.scrollToPosition(15)
        TestUi.idle()
        recycler.findViewHolderForAdapterPosition(15)!!.itemView.performClick()
        tapInDialog(AdR.id.tvAd)
        val article = HomeFragment.getZlList()[15]
        assertReaderShows(TestUi.follow(list, ArticleWebActivity::class.java), article.url, article.title.trim())
    }

    /** The ad-or-pay gate: cancel stays on the list, "VIP" opens the VIP page, a VIP user skips the dialog. */
    @Test
    fun gateCancelsOffersVipAndLetsVipThrough() {
        val main = startMain()
        val article = HomeFragment.getZlList()[0]
        TestUi.clickText(main.window.decorView, article.title)
        tapInDialog(AdR.id.tvCancel)
        TestUi.idle()
        // After cancel, the dialog is closed and neither the activity's queue nor the
        // application's holds a started screen.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(null, shadowOf(main).nextStartedActivity)
        assertEquals(null, shadowOf(main.application).nextStartedActivity)

        TestUi.clickText(main.window.decorView, article.title)
        tapInDialog(AdR.id.tvVip)
        // LogisticsCenter.completion resolves the route's destination class through ARouter, so
        // the test does not name that class.
        val vip = ARouter.getInstance().build(RouteUtils.USER_OPEN_VIP_ACTIVITY).also { LogisticsCenter.completion(it) }
        assertEquals(vip.destination.name, TestUi.nextStarted(main).component!!.className)

        UserInfoUtils.getInstance().setUserInfoEntity(Gson().fromJson(
            """{"token":"t","userInfo":{"user_id":"1","user_name":"vip","is_forever_vip":1}}""", UserInfoEntity::class.java))
        // An unchanged count of shown dialogs proves that the VIP user got no dialog.
        val dialogs = ShadowDialog.getShownDialogs().size
        TestUi.clickText(main.window.decorView, article.title)
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size)
        assertEquals(ArticleWebActivity::class.java.name, TestUi.nextStarted(main).component!!.className)
    }

    private fun startMain(): Activity =
        Robolectric.buildActivity(MainActivity::class.java).setup().get().also { TestUi.idle() }

    /**
     * Fails with "no ad dialog" unless the latest dialog is showing.
     */
    private fun tapInDialog(id: Int) {
        val dialog = ShadowDialog.getLatestDialog()
        assertNotNull("no ad dialog", dialog?.takeIf { it.isShowing })
        dialog.findViewById<View>(id).performClick()
    }

    private fun assertReaderShows(reader: Activity, url: String, title: String) {
        assertEquals(url, shadowOf(webView(reader.window.decorView)!!).lastLoadedUrl)
        assertNotNull(TestUi.findText(reader.window.decorView, title))
    }

    /**
     * Depth-first search that returns the first WebView found.
     */
    private fun webView(v: View): WebView? =
        v as? WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { webView(g.getChildAt(it)) } }
}
