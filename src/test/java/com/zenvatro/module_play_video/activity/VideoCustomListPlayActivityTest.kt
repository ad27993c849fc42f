/*
 * A Robolectric test that walks from MainActivity through the 发现 and 热门 tabs to the third hot
 * video and clicks the ad dialog's tvAd view. It follows two activity starts to reach
 * VideoCustomListPlayActivity. It then checks the player's VideoView through ShadowVideoView:
 * first the source and play state for that video, then that tapping another title in the Compose
 * list switches the same view's source.
 */
package com.zenvatro.module_play_video.activity

import android.view.View
import android.widget.VideoView
import com.pelnotra.faxingf.AppTestBase
import com.pelnotra.faxingf.MainActivity
import com.pelnotra.faxingf.TestUi
import com.pelnotra.faxingf.fragment.HotFragment
import com.sy.module_ad_switch_manager.R as AdR
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
class VideoCustomListPlayActivityTest : AppTestBase() {

    /** 发现 › 热门, 3rd video, ad watched: the player plays its list's first video; a list tap plays another. */
    @Test
    fun hotVideoPlaysAndListTapSwitches() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestUi.idle()
        TestUi.clickText(main.window.decorView, "发现")
        TestUi.clickText(main.window.decorView, "热门")
        TestUi.idle()
        // The test reads the same list the fragment shows; indices 2 and 3 need at least four
        // items.
        val hot = HotFragment.getZlList()
        TestUi.clickText(main.window.decorView, hot[2].title)
        ShadowDialog.getLatestDialog().findViewById<View>(AdR.id.tvAd).performClick()
        val route = TestUi.follow(main, VideoCustomListPlayActivity::class.java)
        // follow is called twice with the same class, and the player checked below is the activity
        // reached from route, not route itself.
        val player = TestUi.follow(route, VideoCustomListPlayActivity::class.java)
        TestUi.idle()

        val video = shadowOf(TestUi.find(player.window.decorView, VideoView::class.java)!!)
        // Only the path's end is fixed: the video's url followed by .mp4.
        assertTrue(video.videoURIString.endsWith("/${hot[2].url}.mp4"))
        video.onPreparedListener.onPrepared(null) // the platform reports the file ready
        // The shadow records START only when start() is called, so playback began once the player
        // was prepared.
        assertEquals(ShadowVideoView.START, video.currentVideoState)

        // The same shadow is still used here, so the list tap must change the source of this
        // VideoView rather than make a new one.
        assertTrue(TestUi.clickComposeText(player.window.decorView, hot[3].title))
        assertTrue(video.videoURIString.endsWith("/${hot[3].url}.mp4"))
    }
}
