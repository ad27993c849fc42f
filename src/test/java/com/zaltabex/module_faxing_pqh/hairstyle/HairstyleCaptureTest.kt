/*
 * Follows the hair flow from the home tile through the camera or the album to HairStylesActivity,
 * checking the intent each step starts rather than the editor itself. Some tests sign in a VIP
 * through UserInfoUtils with a parsed UserInfoEntity, and the @After hook clears it so that later
 * tests start signed out. FramingCamera shadows Camera so that takePicture yields a JPEG.
 * popupRoot reads the newest window to reach popups. albumCrop clears FileProvider's cache before
 * driving the album, the permission request, the picker and the crop request. toastText is
 * internal, so HairStylesActivityTest in this package uses it too.
 */
package com.zaltabex.module_faxing_pqh.hairstyle

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.hardware.Camera
import android.net.Uri
import android.os.Looper
import android.view.SurfaceView
import android.view.View
import android.widget.TextView
import androidx.core.content.FileProvider
import com.google.gson.Gson
import com.pelnotra.faxingf.AppTestBase
import com.pelnotra.faxingf.MainActivity
import com.pelnotra.faxingf.TestUi
import com.zaltabex.lib_pictureselect.PhotoSelectActivity
import com.zaltabex.libbasecoreui.data.entity.user.UserInfoEntity
import com.zaltabex.libbasecoreui.user.UserInfoUtils
import com.zaltabex.module_faxing_pqh.FaxingActivty
import com.zaltabex.module_faxing_pqh.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class HairstyleCaptureTest : AppTestBase() {

    @After
    fun signOut() = UserInfoUtils.getInstance().setUserInfoEntity(null)

    private fun mainAfterTapping(tile: String): MainActivity {
        // Idling after setup and after the tap lets the home screen lay out and lets the tap's
        // posted work run before the caller checks the result.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestUi.idle()
        TestUi.clickText(main.window.decorView, tile)
        TestUi.idle()
        return main
    }

    @Test
    fun hairTileAsksForTheCameraThenOpensTheHairCamera() {
        // paid, by test code alone
        UserInfoUtils.getInstance().setUserInfoEntity(
            Gson().fromJson("""{"token":"t","userInfo":{"is_forever_vip":1}}""", UserInfoEntity::class.java))
        val main = mainAfterTapping("发型")
        // The hair camera is started only after the requested permission has been granted.
        TestUi.grantRequested(main)
        assertEquals(CameraActivity::class.java.name, TestUi.nextStarted(main).component!!.className)
    }

    @Test
    fun hairTileUnpaidOpensTheVipPageAndAsksNothing() {
        val main = mainAfterTapping("发型")
        assertEquals("com.zaltabex.module_user.activity.vip.OpenVipActivity", TestUi.nextStarted(main).component!!.className)
        // An unpaid tap goes straight to the VIP page and never requests a permission.
        assertNull(shadowOf(main).lastRequestedPermission)
    }

    private fun photoFile(): File = File(RuntimeEnvironment.getApplication().cacheDir, "me.png").apply {
        // A 30x40 green PNG, written again to the same cache path on each call.
        outputStream().use { Bitmap.createBitmap(30, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GREEN) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** Picks [file] in the photo picker that [from] opened. */
    private fun pick(from: Activity, file: File) {
        // follow picks up the PhotoSelectActivity that from started; its pending GET_CONTENT
        // request is answered with one file URI as data.
        val picker = TestUi.follow(from, PhotoSelectActivity::class.java)
        val ask = shadowOf(picker).nextStartedActivityForResult.intent
        shadowOf(picker).receiveResult(ask, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        TestUi.idle()
    }

    @Test
    fun cameraAlbumPhotoOpensTheEditorWithItsUri() {
        val camera = Robolectric.buildActivity(CameraActivity::class.java).setup().get()
        // image_choice opens the album path, which asks for a permission before the picker starts.
        camera.findViewById<View>(R.id.image_choice).performClick()
        TestUi.grantRequested(camera)
        val photo = photoFile()
        pick(camera, photo)
        val editor = TestUi.nextStarted(camera)
        assertEquals(HairStylesActivity::class.java.name, editor.component!!.className)
        // The editor receives the picked file's URI string unchanged.
        assertEquals(Uri.fromFile(photo).toString(), editor.getStringExtra("uri"))
    }

    @Test
    @Config(shadows = [FramingCamera::class])
    fun countdownShutterPutsTheFrameIntoTheEditor() {
        // A back camera mounted at 90 degrees, so the 40x30 landscape frame has to be turned to
        // 30x40.
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK; orientation = 90 })
        val camera = Robolectric.buildActivity(CameraActivity::class.java).setup().get()
        // The shadow view has no real surface, so surfaceCreated is called on its fake holder by
        // hand to start the preview.
        val holder = shadowOf(camera.findViewById<SurfaceView>(R.id.surfaceView)).fakeSurfaceHolder
        holder.callbacks.forEach { it.surfaceCreated(holder) }
        TestUi.grantRequested(camera)
        // The countdown button opens a popup, and popupwindow_text2 is the delay option that the
        // "3" checked below belongs to.
        camera.findViewById<View>(R.id.cameraactivity_daojishi).performClick()
        popupRoot().findViewById<View>(R.id.popupwindow_text2).performClick()
        camera.findViewById<View>(R.id.img_camera).performClick()
        // idle runs posted work without moving the clock, so the countdown still shows its first
        // value.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("3", camera.findViewById<TextView>(R.id.camera_delayed_num).text.toString())
        // Four seconds passes the three-second countdown, so the shutter fires and the frame is
        // handed to the editor.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        val editor = TestUi.nextStarted(camera)
        assertEquals(HairStylesActivity::class.java.name, editor.component!!.className)
        val shot = BitmapFactory.decodeFile(Uri.parse(editor.getStringExtra("uri")).path)
        assertEquals(30 to 40, shot.width to shot.height) // the 40x30 frame, turned upright
    }

    @Test
    fun focusComingBackShowsTheChooserOnce() {
        // Gaining window focus is what shows the chooser popup.
        val chooser = Robolectric.buildActivity(FaxingActivty::class.java).setup().windowFocusChanged(true)
        val shown = popupRoot()
        chooser.windowFocusChanged(false).windowFocusChanged(true)
        // The same root view after losing and regaining focus means no second popup window was
        // added.
        assertTrue(shown === popupRoot())
    }

    @Test
    fun modelPhotoOpensTheEditorWithTheBoyImage() {
        val chooser = Robolectric.buildActivity(FaxingActivty::class.java, Intent().putExtra("type", 1))
            .setup().windowFocusChanged(true).get()
        // mote is the model photo option; it opens the editor with no picker.
        popupRoot().findViewById<View>(R.id.mote).performClick()
        val editor = TestUi.nextStarted(chooser)
        assertEquals(HairStylesActivity::class.java.name, editor.component!!.className)
        // The URI ends with a mipmap resource path, and the type extra 1 passes on to the editor.
        assertTrue(editor.getStringExtra("uri")!!.endsWith("/mipmap/img_boy_hairstyle_03"))
        assertEquals(1, editor.getIntExtra("type", 0))
    }

    /** The chooser's album: the picked photo goes to the system crop app, whose answer opens the editor. */
    private fun albumCrop(): Pair<FaxingActivty, Intent> {
        // FileProvider keeps each authority's roots for the process; each test has data dirs of its own
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        val chooser = Robolectric.buildActivity(FaxingActivty::class.java).setup().windowFocusChanged(true).get()
        // xiangce opens the album; the permission is granted before the picker starts.
        popupRoot().findViewById<View>(R.id.xiangce).performClick()
        TestUi.grantRequested(chooser)
        pick(chooser, photoFile())
        val crop = shadowOf(chooser).nextStartedActivityForResult.intent
        // The picked photo goes to the crop action, which is answered in each test that calls
        // this.
        assertEquals("com.android.camera.action.CROP", crop.action)
        return chooser to crop
    }

    @Test
    fun albumPhotoIsCroppedThenOpensTheEditor() {
        val (chooser, crop) = albumCrop()
        shadowOf(chooser).receiveResult(crop, Activity.RESULT_OK, null) // the crop went to EXTRA_OUTPUT
        val editor = TestUi.nextStarted(chooser)
        assertEquals(HairStylesActivity::class.java.name, editor.component!!.className)
        // The editor opens with the file URI of cropCacheFile, where the crop wrote its output.
        assertEquals(Uri.fromFile(chooser.cropCacheFile).toString(), editor.getStringExtra("uri"))
    }

    @Test
    fun cancelledCropOpensNothing() {
        val (chooser, crop) = albumCrop()
        // A cancelled crop shows the cancel toast and must not start the editor.
        shadowOf(chooser).receiveResult(crop, Activity.RESULT_CANCELED, Intent())
        TestUi.idle()
        assertEquals("裁剪取消", toastText())
        // generateSequence drains started intents until nextStartedActivity returns null, and none
        // of them may target the editor.
        assertTrue(generateSequence { shadowOf(chooser).nextStartedActivity }.none { it.component?.className == HairStylesActivity::class.java.name })
    }

    companion object {
        /** The last window shown: the screen's popup. */
        fun popupRoot(): View {
            // WindowManagerGlobal is not public API, so its instance and mViews are reached by
            // reflection; mViews lists root views in the order they were added.
            val global = Class.forName("android.view.WindowManagerGlobal")
            val views = global.getDeclaredField("mViews").apply { isAccessible = true }
                .get(global.getMethod("getInstance").invoke(null)) as List<*>
            // The last root is the most recently added window, which is the popup only when one
            // was just shown.
            return views.last() as View
        }
    }
}

/** A camera that hands over a 40x30 frame when the shutter fires (Robolectric's gives no picture). */
@Implements(Camera::class)
class FramingCamera : ShadowCamera() {
    /**
     * The shutter and raw callbacks are ignored; the jpeg callback runs at once with a 40x30 red
     * JPEG at quality 90 and a null camera.
     */
    @Implementation
    override fun takePicture(shutter: Camera.ShutterCallback?, raw: Camera.PictureCallback?, jpeg: Camera.PictureCallback?) {
        val frame = ByteArrayOutputStream().also {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        jpeg?.onPictureTaken(frame.toByteArray(), null)
    }
}

/** The text of the last toast (ToastUtils shows its own view). */
internal fun toastText(): String? = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()
    ?: ShadowToast.getTextOfLatestToast()?.toString()
