package com.zaltabex.module_user.activity.vip

import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import android.widget.CheckedTextView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.pelnotra.faxingf.AppTestBase
import com.pelnotra.faxingf.MainActivity
import com.pelnotra.faxingf.TestUi
import com.zaltabex.libbasecoreui.data.entity.user.UserInfoEntity
import com.zaltabex.libbasecoreui.user.UserInfoUtils
import com.zaltabex.libbasecoreui.utils.QuickClickUtils
import com.zaltabex.module_user.R
import com.zaltabex.module_user.activity.login.LoginActivity
import com.zaltabex.module_user.constants.PayConstant
import com.zaltabex.module_user.dialog.VipPayDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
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
class OpenVipActivityTest : AppTestBase() {

    /** Mine → VIP lists the server's goods; the 2nd (a subscription), ticked and paid, reaches the billing stand-in, which answers unpaid. */
    @Test
    fun vipFromMinePaysThroughBillingThatAnswersUnpaid() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestUi.idle()
        TestUi.clickText(main.window.decorView, "我的")
        TestUi.idle()
        main.findViewById<View>(R.id.vip).performClick()
        val vip = TestUi.follow(main, OpenVipActivity::class.java)
        assertEquals(5, vip.findViewById<RecyclerView>(R.id.rclGoods).adapter!!.itemCount)
        signInWithAlipay()
        tap(good(vip, 1))
        tap(vip.findViewById(R.id.checkView))
        tap(vip.findViewById(R.id.btnPay))
        TestUi.idle(60)
        assertEquals("支付未完成", toast())
        assertFalse(UserInfoUtils.getInstance().isVip)
        assertFalse(vip.isFinishing)
    }

    /** A subscription shows its renewal or trial wording, forces Alipay and needs the tick; a plain good hides them and goes back to WeChat. */
    @Test
    fun goodsChoiceSetsSubscriptionTextChannelAndAgreement() {
        val vip = open()
        val subscribe = vip.findViewById<TextView>(R.id.tvSubscribe)
        tap(good(vip, 1))
        assertEquals("到期自动续费：¥12  可随时取消 《订阅须知》", subscribe.text.toString())
        assertTrue(vip.findViewById<CheckedTextView>(R.id.btnAliPay).isChecked)
        assertEquals(View.INVISIBLE, vip.findViewById<View>(R.id.btnWechatPay).visibility)
        signInWithAlipay()
        tap(vip.findViewById(R.id.btnPay))
        assertEquals("请先阅读并勾选同意协议", toast())
        tap(good(vip, 4))
        assertEquals("7天试用到期自动续费包年会员，可随时取消 《订阅须知》", subscribe.text.toString())
        tap(good(vip, 2))
        assertEquals(View.GONE, subscribe.visibility)
        assertEquals(View.GONE, vip.findViewById<View>(R.id.linear).visibility)
        assertTrue(vip.findViewById<CheckedTextView>(R.id.btnWechatPay).isChecked)
    }

    /** Paying needs the pay app on the device, then a signed-in user: a guest is sent to sign in. */
    @Test
    fun payAsksForThePayAppThenForSignIn() {
        val vip = open()
        tap(vip.findViewById(R.id.btnAliPay))
        tap(vip.findViewById(R.id.btnPay))
        assertEquals("请先安装支付宝客户端！", toast())
        shadowOf(RuntimeEnvironment.getApplication().packageManager)
            .installPackage(PackageInfo().apply { packageName = "com.eg.android.AlipayGphone" })
        tap(vip.findViewById(R.id.btnPay))
        assertEquals("请先登录", toast())
        assertEquals(LoginActivity::class.java.name, TestUi.nextStarted(vip).component!!.className)
    }

    /** Back offers a non-VIP the trial good with a one-hour countdown; after "exit" it starts no payment when the hour is up. */
    @Test
    fun backOffersTrialWithCountdownThatStopsOnExit() {
        val vip = open()
        vip.onBackPressed()
        val offer = ShadowDialog.getLatestDialog() as VipPayDialog
        assertTrue(offer.isShowing)
        assertEquals("1", offer.findViewById<TextView>(R.id.tv_price).text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals("00:59", offer.findViewById<TextView>(R.id.tv_hour).text.toString() + ":" +
                offer.findViewById<TextView>(R.id.tv_minute).text)
        offer.findViewById<View>(R.id.iv_dismiss).performClick()
        assertTrue(vip.isFinishing)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(1))
        assertNotEquals("请先安装支付宝客户端！", toast())
    }

    private fun open() = Robolectric.buildActivity(OpenVipActivity::class.java).setup().get().also { TestUi.idle(40) }

    private fun good(vip: OpenVipActivity, position: Int): View {
        val list = vip.findViewById<RecyclerView>(R.id.rclGoods)
        list.scrollToPosition(position)
        TestUi.idle(2)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Taps as a user would, more than the 500 ms apart that QuickClickUtils asks. */
    private fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        view.performClick()
        TestUi.idle()
    }

    private fun toast(): String? = ShadowToast.getLatestToast()?.let { t ->
        ShadowToast.getTextOfLatestToast()?.toString()?.takeIf { it.isNotEmpty() }
            ?: t.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()
    }

    /** A signed-in guest of the stub server (not a VIP) on a device with Alipay. */
    private fun signInWithAlipay() {
        UserInfoUtils.getInstance().setUserInfoEntity(Gson().fromJson(
            """{"token":"stub-13800000000","userInfo":{"user_id":"1","user_name":"用户0000"}}""", UserInfoEntity::class.java))
        shadowOf(RuntimeEnvironment.getApplication().packageManager)
            .installPackage(PackageInfo().apply { packageName = "com.eg.android.AlipayGphone" })
    }

    @Before
    fun setUp() {
        // QuickClickUtils keeps the last click time of an earlier test, whose clock ran further.
        QuickClickUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.set(null, null)
        UserInfoUtils.getInstance().setUserInfoEntity(null)
        PayConstant.goPay = false
    }
}
