package com.pelnotra.faxingf

import android.os.Looper
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.pelnotra.faxingf.activity.GuideActivity
import com.zaltabex.module_host.R
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class StartTest {

    /** Runs the main looper while ARouter's interceptor thread hands the navigation back to it. */
    private fun idle() = repeat(20) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(50)
    }

    @Test
    fun launchReachesMainActivity() {
        val guide = Robolectric.buildActivity(GuideActivity::class.java).setup().get()
        guide.findViewById<View>(R.id.iv_pass).performClick()
        // ARouter starts the next screen from the application context, once its interceptors are set up
        val app = shadowOf(RuntimeEnvironment.getApplication())
        for (i in 0 until 50) if (app.peekNextStartedActivity() == null) idle()
        val next = app.nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertEquals(true, guide.isFinishing)
    }

    @Test
    fun tabTapSwitchesPage() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val pager = main.findViewById<ViewPager>(R.id.viewPager)
        assertEquals(0, pager.currentItem)
        clickText(main.window.decorView, "我的")
        idle()
        assertEquals(2, pager.currentItem)
    }

    private fun clickText(root: View, text: String) {
        fun find(v: View): View? {
            if (v is android.widget.TextView && v.text.toString() == text) return v
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        var v = find(root)
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        v!!.performClick()
    }

    /** ARouter is set up once a JVM; each test has an Application of its own, which ARouter must start screens from. */
    @Before
    fun pointARouterAtThisApplication() {
        val context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
        context.isAccessible = true
        context.set(null, RuntimeEnvironment.getApplication())
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun server() {
            StubServer.start()
        }
    }
}
