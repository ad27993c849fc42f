/*
 * Drives the host's "我的" page under Robolectric and checks what each row and the header lead to.
 * setUp builds a fresh MainActivity and taps the tab text before every test. The tests click views
 * on that page, then use TestUi.follow to pick up the screen the click started and act on it
 * there. Afterwards they read the same page views again, or the latest dialog or toast, to check
 * the result. Sign-in state sits in the UserInfoUtils singleton, which the header shows after the
 * sign-in and sign-out flows and after an UPDATE_USER_INFO event.
 */
package com.pelnotra.faxingf.fragment

import android.app.Activity
import android.os.Looper
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.pelnotra.faxingf.AppTestBase
import com.pelnotra.faxingf.MainActivity
import com.pelnotra.faxingf.TestUi
import com.sy.module_permission_center_hmy.PrivacySettingActivity
import com.sy.module_permission_center_hmy.ThirdManifestActivity
import com.sy.module_permission_center_hmy.collectlist.PersonInfoCollectionListActivity
import com.zaltabex.libbasecoreui.constants.EventBusConstants
import com.zaltabex.libbasecoreui.data.entity.eventbus.EventEntity
import com.zaltabex.libbasecoreui.data.entity.user.UserInfoEntity
import com.zaltabex.libbasecoreui.dialog.CommonTipsDialog
import com.zaltabex.libbasecoreui.ui.AboutUsActivity
import com.zaltabex.libbasecoreui.ui.CustomerServiceActivity
import com.zaltabex.libbasecoreui.user.UserInfoUtils
import com.zaltabex.module_host.R
import com.zaltabex.module_user.activity.login.LoginActivity
import com.zaltabex.module_user.activity.user.UserInfoActivity
import com.zaltabex.module_user.ui.helpcenter.HelpCenterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.greenrobot.eventbus.EventBus
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import com.sy.module_permission_center_hmy.R as PermR
import com.zaltabex.module_user.R as UserR

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class MineFragmentTest : AppTestBase() {
    /**
     * Set in setUp before each test; it is lateinit, so reading it before then throws.
     */
    private lateinit var main: Activity

    /** guest header → user info → sign-in shows the user's name; sign-out shows 登录/注册. */
    @Test
    fun headerFollowsSignInAndSignOut() {
        // The test keeps this one view reference for the whole flow, so the checks after sign-in
        // and sign-out pass only if the page updates this same view.
        val name = main.findViewById<TextView>(R.id.name)
        assertEquals("游客账号", name.text.toString())
        // As a guest, tapping the header opens UserInfoActivity, not the sign-in screen. Compare
        // the tap after sign-out further down.
        name.performClick()
        val info = TestUi.follow(main, UserInfoActivity::class.java)
        info.findViewById<TextView>(UserR.id.btnUserInfoLogin).performClick()
        val login = TestUi.follow(info, LoginActivity::class.java)
        // The name expected below is 用户 followed by the last four digits of this number.
        login.findViewById<EditText>(UserR.id.etUserPhone).setText("13800001234")
        login.findViewById<TextView>(UserR.id.btnUserLogin).performClick()
        // Uses a larger idle than the default call, so the sign-in flow can settle before the
        // header is read.
        TestUi.idle(40)
        assertEquals("用户1234", name.text.toString())

        name.performClick()
        // The follow starts from main because the header tap is made on main's page, even though
        // the earlier screens were opened from other activities.
        TestUi.follow(main, UserInfoActivity::class.java).findViewById<TextView>(UserR.id.btnUserInfoLogout).performClick()
        TestUi.idle()
        // The header text after sign-out differs from the 游客账号 shown at start, so the signed-out
        // state is told apart from the first guest state.
        assertEquals("登录/注册", name.text.toString())
    }

    /** clear cache asks first, shows the loading dialog, then 清理成功. */
    @Test
    fun clearCacheConfirmsThenToasts() {
        main.findViewById<TextView>(R.id.clear).performClick()
        // The cast throws unless the first dialog is the CommonTipsDialog, so this proves the
        // confirmation comes before any clearing.
        val confirm = ShadowDialog.getLatestDialog() as CommonTipsDialog
        confirm.findViewById<TextView>(com.zaltabex.libbasecoreui.R.id.baseBtnTipsConfirm).performClick()
        val loading = ShadowDialog.getLatestDialog()
        // The identity check makes sure a new dialog is showing, not the confirmation still open.
        assertTrue(loading !== confirm && loading.isShowing)
        // idleFor moves the paused main looper's clock forward 1600 ms and runs the tasks posted
        // with delays up to that point. The loading dialog is expected to be closed after this.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600))
        TestUi.idle()
        assertFalse(loading.isShowing)
        assertEquals("清理成功", toast())
    }

    /** privacy settings, the personal-info list and the third-party SDK list open with their rows. */
    @Test
    fun privacyScreensOpenWithTheirLists() {
        // Each triple holds the row on the page, the screen it should open and the RecyclerView
        // inside that screen that must hold rows.
        val screens = listOf(
            Triple(R.id.yszc, PrivacySettingActivity::class.java, PermR.id.rclPrivacyManager),
            Triple(R.id.st_info_collect_list, PersonInfoCollectionListActivity::class.java, PermR.id.rclInfoList),
            Triple(R.id.st_third_sdk_list, ThirdManifestActivity::class.java, PermR.id.rvThirdManifest))
        for ((row, screen, list) in screens) {
            main.findViewById<TextView>(row).performClick()
            val opened = TestUi.follow(main, screen)
            // The !! throws if the list has no adapter set; a count of zero fails the assertion.
            assertTrue(opened.findViewById<RecyclerView>(list).adapter!!.itemCount > 0)
        }
    }

    /** about us, customer service and help each open their screen. */
    @Test
    fun aboutServiceAndHelpOpen() {
        // Pairs a row id with the screen it should open. There is no assertion here beyond what
        // TestUi.follow does with the started activity.
        for ((row, screen) in listOf(R.id.aboutus to AboutUsActivity::class.java,
            R.id.lxkf to CustomerServiceActivity::class.java, R.id.yjfk to HelpCenterActivity::class.java)) {
            main.findViewById<TextView>(row).performClick()
            TestUi.follow(main, screen)
        }
    }

    /** Header rules: guest and VIP badges; after sign-out a tap goes straight to sign-in, which refuses a bad number. */
    @Test
    fun headerFollowsUserStateAndSignInRefusesBadNumber() {
        val name = main.findViewById<TextView>(R.id.name)
        val badge = main.findViewById<ImageView>(R.id.iv_user_vip_status)
        // createdFromResId tells which mipmap the badge drawable was made from. The guest badge is
        // icon_members_01.
        assertEquals(R.mipmap.icon_members_01, shadowOf(badge.drawable).createdFromResId)
        // Puts a forever-VIP user straight into the UserInfoUtils singleton, without going through
        // sign-in.
        UserInfoUtils.getInstance().setUserInfoEntity(Gson().fromJson(
            """{"token":"t","userInfo":{"user_id":"1","user_name":"vip","is_forever_vip":1}}""", UserInfoEntity::class.java))
        // The checks follow right after the post with no idle, so the page must refresh its header
        // while the post is being handled.
        EventBus.getDefault().post(EventEntity(EventBusConstants.UPDATE_USER_INFO))
        assertEquals("vip", name.text.toString())
        assertEquals(R.mipmap.icon_members_02, shadowOf(badge.drawable).createdFromResId)

        name.performClick()
        TestUi.follow(main, UserInfoActivity::class.java).findViewById<TextView>(UserR.id.btnUserInfoLogout).performClick()
        TestUi.idle()
        // After sign-out, the same tap goes straight to LoginActivity instead of the user info
        // screen.
        name.performClick()
        val login = TestUi.follow(main, LoginActivity::class.java)
        // Five digits is not accepted as a phone number.
        login.findViewById<EditText>(UserR.id.etUserPhone).setText("12345")
        login.findViewById<TextView>(UserR.id.btnUserLogin).performClick()
        TestUi.idle()
        assertEquals("请输入正确的手机号", toast())
        // Besides the toast, the refused number must leave the user signed out.
        assertFalse(UserInfoUtils.getInstance().isLogin)
    }

    /** blankj's ToastUtils shows its text in a view of its own. */
    private fun toast(): String? = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /**
     * Every test starts from a new MainActivity on the "我的" tab. The idles before and after the
     * tab tap let the page's views exist before the tests look them up.
     */
    @Before
    fun setUp() {
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestUi.idle()
        TestUi.clickText(main.window.decorView, "我的")
        TestUi.idle()
    }
}
