package com.zenvatro.module_play_video.activity

import android.view.View
import android.view.ViewGroup
import android.widget.VideoView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.pelnotra.faxingf.MainActivity
import com.pelnotra.faxingf.StubServer
import com.pelnotra.faxingf.TestUi
import com.pelnotra.faxingf.fragment.HotFragment
import com.sy.module_ad_switch_manager.R as AdR
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowVideoView

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class VideoCustomListPlayActivityTest {

    /** C1: 发现 › 热门, 3rd video, ad watched: the player plays its list's first video; a list tap plays another. */
    @Test
    fun hotVideoPlaysAndListTapSwitches() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestUi.idle()
        TestUi.clickText(main.window.decorView, "发现")
        TestUi.clickText(main.window.decorView, "热门")
        TestUi.idle()
        val hot = HotFragment.getZlList()
        TestUi.clickText(main.window.decorView, hot[2].title)
        ShadowDialog.getLatestDialog().findViewById<View>(AdR.id.tvAd).performClick()
        val route = TestUi.follow(main, VideoCustomListPlayActivity::class.java)
        val player = TestUi.follow(route, VideoCustomListPlayActivity::class.java)
        TestUi.idle()

        val video = shadowOf(find(player.window.decorView, VideoView::class.java)!!)
        assertTrue(video.videoURIString.endsWith("/${hot[2].url}.mp4"))
        video.onPreparedListener.onPrepared(null) // the platform reports the file ready
        assertEquals(ShadowVideoView.START, video.currentVideoState)

        val root = find(player.window.decorView, RootForTest::class.java)!!
        val item = root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).first { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null &&
                node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == hot[3].title.trim() }
        }
        item.config[SemanticsActions.OnClick].action!!.invoke()
        TestUi.idle()
        assertTrue(video.videoURIString.endsWith("/${hot[3].url}.mp4"))
    }

    private fun <T> find(v: View, cls: Class<T>): T? =
        if (cls.isInstance(v)) cls.cast(v)
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), cls) } }

    @Before
    fun setUp() = TestUi.pointARouterAtThisApplication()

    companion object {
        @JvmStatic
        @BeforeClass
        fun server() {
            StubServer.start()
        }
    }
}
