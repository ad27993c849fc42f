/*
 * Robolectric tests of VipTemplateActivity on a fixed 360x640dp xxhdpi screen. Each test opens the
 * page with open(), which builds and resumes the activity and then drives the main looper with
 * idle(). The tests then read the page's Compose semantics tree through nodes() and texts(), and
 * act on it with tap() or by invoking a node's OnClick action directly. The stored user in the
 * UserInfoUtils singleton is the shared state: setUp clears it before every test, and the upgrade
 * test sets its own user first.
 */
package com.zaltabex.module_user.vip

import com.pelnotra.faxingf.AppTestBase
import android.app.Activity
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import com.google.gson.Gson
import com.zaltabex.libbasecoreui.constants.AppConfigInfo
import com.zaltabex.libbasecoreui.data.entity.user.UserInfoEntity
import com.zaltabex.libbasecoreui.user.UserInfoUtils
import com.zaltabex.module_user.R
import com.zaltabex.module_user.dialog.VipPayDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class VipTemplateActivityTest : AppTestBase() {

    /** the server's template (type 2) shows its goods; a good, the agreement and a channel change the page. */
    @Test
    fun customTemplateShowsGoodsAndTakesChoices() {
        // open() has already idled 60 rounds. Any dialog the page raised on opening is closed here
        // so it cannot cover the page; the ?. skips this when no dialog was shown.
        val page = open()
        ShadowDialog.getLatestDialog()?.dismiss()
        assertTrue("开通会员 解锁全部发型" in texts(page))
        // Only nodes that carry Selected are kept, in tree order. Tapping 微信支付 turns [false, true]
        // into [true, false], so the first selectable node is that channel.
        assertEquals(listOf(false, true), nodes(page).mapNotNull { it.config.getOrNull(SemanticsProperties.Selected) })
        tap(page, "微信支付")
        assertEquals(listOf(true, false), nodes(page).mapNotNull { it.config.getOrNull(SemanticsProperties.Selected) })
        // Choosing this good brings up its renewal line at ¥12 and removes the 微信支付 text from the
        // page.
        tap(page, "连续包月")
        assertTrue("到期自动续费：¥12  可随时取消 《订阅须知》" in texts(page))
        assertFalse("微信支付" in texts(page))
        // The agreement is the first node in the tree that has a ToggleableState.
        val agree = nodes(page).first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
        assertEquals(ToggleableState.Off, agree.config[SemanticsProperties.ToggleableState])
        // This clicks the node found above rather than going through tap(), which matches by text.
        // idle() lets the new state recompose, and the tree is read again afterwards.
        agree.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
        assertEquals(ToggleableState.On, nodes(page).firstNotNullOf { it.config.getOrNull(SemanticsProperties.ToggleableState) })
    }

    /** For a non-VIP, template type 2 runs the upgrade check: the trial offer, whose "pay" reaches the billing stand-in, which answers unpaid. */
    @Test
    fun upgradeOfferPaysThroughBillingThatAnswersUnpaid() {
        // A signed-in user with no VIP status; setUp had cleared any earlier user.
        UserInfoUtils.getInstance().setUserInfoEntity(Gson().fromJson(
            """{"token":"stub-13800000000","userInfo":{"user_id":"1","user_name":"用户0000"}}""", UserInfoEntity::class.java))
        // Registers a package under the Alipay app's name in Robolectric's package manager, so the
        // device looks as if that app is installed.
        shadowOf(RuntimeEnvironment.getApplication().packageManager)
            .installPackage(PackageInfo().apply { packageName = "com.eg.android.AlipayGphone" })
        val page = open()
        // The cast throws if the latest dialog is missing or of another type, so the offer must be
        // the last dialog the page shows.
        val offer = ShadowDialog.getLatestDialog() as VipPayDialog
        assertEquals("1", offer.findViewById<android.widget.TextView>(R.id.tv_price).text.toString())
        offer.findViewById<View>(R.id.btn_pay).performClick()
        // Sixty rounds give the pay flow time to run and its answer time to reach the page.
        idle(60)
        assertTrue("7天试用到期自动续费包年会员，可随时取消 《订阅须知》" in texts(page))
        // The toast may carry a custom view; its message TextView is read first, and the toast's
        // plain text is the fallback.
        assertEquals("支付未完成", ShadowToast.getLatestToast()?.view?.findViewById<android.widget.TextView>(android.R.id.message)?.text
            ?.toString() ?: ShadowToast.getTextOfLatestToast())
        assertFalse(UserInfoUtils.getInstance().isVip)
    }

    /** The template the backend sets for another channel is type 1: goods as rows with their description, and no upgrade offer. */
    @Test
    fun commonTemplateOfItsChannelMakesNoOffer() {
        // The channel is a static value; the page's template depends on it.
        AppConfigInfo.CHANNEL = "HUAWEI"
        val page = open()
        assertTrue("会员中心" in texts(page))
        assertTrue("一次购买，永久使用" in texts(page))
        // Null here means the page raised no dialog at all, not just that one was closed.
        assertNull(ShadowDialog.getLatestDialog())
    }

    /**
     * setup() runs create, start and resume. Sixty idle rounds then move the looper clock 1200 ms
     * and sleep 1800 ms of real time while the page loads.
     */
    private fun open() = Robolectric.buildActivity(VipTemplateActivity::class.java).setup().get().also { idle(60) }

    /** Runs the main looper with the clock moving, so that Compose draws frames, while the server answers. */
    private fun idle(rounds: Int = 20) = repeat(rounds) {
        // Moves Robolectric's clock and runs the main-thread tasks that fall due. The real sleep
        // gives background threads time to answer. With the default 20 rounds that is 400 ms of
        // looper time and 600 ms of wall time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        Thread.sleep(30)
    }

    /**
     * Pre-order walk: a view comes first, then each child's subtree in child order.
     */
    private fun views(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** The page's semantics nodes, merged as a user (or TalkBack) sees them. */
    private fun nodes(page: Activity): List<SemanticsNode> {
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        // The first RootForTest among the decor view's descendants is the Compose root; first()
        // throws when the page has none.
        return all(views(page.window.decorView).filterIsInstance<RootForTest>().first().semanticsOwner.rootSemanticsNode)
    }

    /**
     * Text is a list of strings per node; a node without it gives an empty list.
     */
    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    /**
     * The `in` checks against this list need an exact match with one whole text entry, not a
     * substring.
     */
    private fun texts(page: Activity) = nodes(page).flatMap { it.texts() }

    private fun tap(page: Activity, text: String) {
        // Needs a node that both holds the exact text and has a click action; first() throws when
        // there is none.
        nodes(page).first { text in it.texts() && it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // Lets the page recompose before the caller reads the tree again.
        idle()
    }

    @Before
    fun setUp() {
        // Every test starts signed out.
        UserInfoUtils.getInstance().setUserInfoEntity(null)
    }
}
