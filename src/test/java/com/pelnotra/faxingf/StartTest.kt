/*
 * Checks the first screens: skipping the guide starts MainActivity and finishes the guide, and
 * tapping the tab titled 我的 on MainActivity moves its ViewPager from page 0 to page 2.
 */
package com.pelnotra.faxingf

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.pelnotra.faxingf.activity.GuideActivity
import com.zaltabex.module_host.R
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class StartTest : AppTestBase() {

    @Test
    fun launchReachesMainActivity() {
        val guide = Robolectric.buildActivity(GuideActivity::class.java).setup().get()
        guide.findViewById<View>(R.id.iv_pass).performClick()
        // nextStarted looks in both the activity's queue and the application's, because a screen
        // started through ARouter lands in the application's queue.
        val next = TestUi.nextStarted(guide)
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertEquals(true, guide.isFinishing)
    }

    @Test
    fun tabTapSwitchesPage() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestUi.idle()
        val pager = main.findViewById<ViewPager>(R.id.viewPager)
        assertEquals(0, pager.currentItem)
        TestUi.clickText(main.window.decorView, "我的")
        TestUi.idle()
        assertEquals(2, pager.currentItem)
    }
}
