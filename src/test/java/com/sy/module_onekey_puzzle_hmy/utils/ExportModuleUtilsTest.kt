package com.sy.module_onekey_puzzle_hmy.utils

import com.pelnotra.faxingf.AppTestBase
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class ExportModuleUtilsTest : AppTestBase() {
    @get:Rule
    val tmp = TemporaryFolder()
    /**
     * JUnit builds a new instance for each test, so each test gets its own activity; setup() takes
     * it through create, start and resume.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun shareToMoreStartsTheChooser() {
        val video = tmp.newFile("clip.mp4")
        ExportModuleUtils.instance.shareToMore(activity, video.path, Uri.fromFile(video).toString())
        // nextStartedActivity takes the oldest recorded intent off the shadow's queue, so each
        // call yields the next one, or null when none remain.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("video/*", send.type)
        assertEquals(Uri.fromFile(video), send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
    }

    @Test
    fun wechatShareNeedsWechatAndMoreNeedsTheFile() {
        val picture = tmp.newFile("a.jpg")
        ExportModuleUtils.instance.shareToWeChat(activity, picture, Uri.fromFile(picture).toString())
        ExportModuleUtils.instance.shareToMore(activity, tmp.root.path + "/gone.mp4", "")
        // This null covers both calls above: the share made before the package existed recorded no
        // intent, and neither did the share of the missing file.
        assertNull(shadowOf(activity).nextStartedActivity)
        shadowOf(activity.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        ExportModuleUtils.instance.shareToWeChat(activity, picture, Uri.fromFile(picture).toString())
        // The chooser's EXTRA_INTENT is the targeted send, and its component names the image share
        // screen inside that package.
        val target = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("com.tencent.mm.ui.tools.ShareImgUI", target.component!!.className)
    }

    @Test
    fun wechatSharesStartFromTheApplication() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        val picture = tmp.newFile("b.jpg")
        ExportModuleUtils.instance.shareToWeChat(app, picture, Uri.fromFile(picture).toString())
        // none.jpg is never created, yet the loop below pops two intents, one from each call, so
        // shareWechatFriend also starts a chooser for a missing file.
        ExportModuleUtils.instance.shareWechatFriend(app, picture.resolveSibling("none.jpg"))
        // a chooser started from outside an activity needs a new task
        repeat(2) { assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, shadowOf(app).nextStartedActivity.flags and Intent.FLAG_ACTIVITY_NEW_TASK) }
    }
}
