/*
 * Tests face analysis from capture to result. A shadowed TextureView supplies a drawn face as the
 * camera frame, the capture opens LxfxActivity, and its rows are filled from the server's
 * detection answer. A blank picture shows the server's message instead of the result block, and a
 * local HttpServer answering with only some attributes leaves the other rows empty. Without a
 * frame, a capture saves nothing. answered idles the looper until the analysing tip changes, and
 * signOut resets the shared user after each test.
 */
package com.pelnotra.faxingf.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.TextureView
import android.view.View
import android.widget.TextView
import com.google.gson.Gson
import com.pelnotra.faxingf.AppTestBase
import com.pelnotra.faxingf.MainActivity
import com.pelnotra.faxingf.TestUi
import com.sun.net.httpserver.HttpServer
import com.zaltabex.libbasecoreui.constants.AppConfigInfo
import com.zaltabex.libbasecoreui.data.entity.user.UserInfoEntity
import com.zaltabex.libbasecoreui.user.UserInfoUtils
import com.zaltabex.module_host.R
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
import org.robolectric.shadows.ShadowTextureView
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class FaceAnalysisTest : AppTestBase() {

    /**
     * The user is held by a singleton, so a VIP user set by one test would otherwise carry over
     * into the next test in the same JVM.
     */
    @After
    fun signOut() = UserInfoUtils.getInstance().setUserInfoEntity(null)

    /** Runs the main looper until the detection answer has replaced the "analysing" tip. */
    private fun answered(lxfx: LxfxActivity): LxfxActivity {
        val tip = lxfx.findViewById<TextView>(R.id.face_ret_tip)
        // Idles one round (about 50 ms) at a time, up to 200 times, while the tip is visible and
        // still shows the analysing text. It returns even if no answer came, and the assertions
        // that follow then fail.
        repeat(200) { if (tip.visibility == View.VISIBLE && tip.text.toString() == lxfx.getString(R.string.host_lxfx_tip)) TestUi.idle(1) }
        return lxfx
    }

    private fun text(lxfx: LxfxActivity, id: Int) = lxfx.findViewById<TextView>(id).text.toString()

    @Test
    @Config(shadows = [FramingTexture::class])
    fun faceTileCaptureShowsEachResultInItsRow() {
        // paid, by test code alone
        UserInfoUtils.getInstance().setUserInfoEntity(
            Gson().fromJson("""{"token":"t","userInfo":{"is_forever_vip":1}}""", UserInfoEntity::class.java))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestUi.idle()
        TestUi.clickText(main.window.decorView, "脸型分析")
        // Tapping the tile asks for runtime permissions, and they must be answered before the
        // camera screen is followed.
        TestUi.grantRequested(main)
        val camera = TestUi.follow(main, CameraActivity::class.java)
        // The 0 default makes a missing extra fail this check.
        assertEquals(2, camera.intent.getIntExtra("extra_type", 0))
        // The tap captures, reading its frame from FramingTexture.getBitmap.
        camera.findViewById<View>(R.id.debug_overlay).performClick()
        val lxfx = answered(TestUi.follow(camera, LxfxActivity::class.java))
        // The captured frame is written to a file whose path reaches LxfxActivity as extra_path.
        assertTrue(File(lxfx.intent.getStringExtra("extra_path")!!).length() > 0)
        // Each row is checked against the values it may show rather than one exact value.
        assertTrue(text(lxfx, R.id.tv_year).toInt() > 0)
        assertTrue(text(lxfx, R.id.tv_gender) in setOf("男性", "女性"))
        assertTrue(text(lxfx, R.id.tv_zhongzu) in setOf("白种人", "黑种人", "阿拉伯人", "黄种人"))
        // The range 1..101 fits scores 0..100 shown one higher, as in the third test, where a
        // beauty of 50 is shown as "51".
        assertTrue(text(lxfx, R.id.tv_yanzi).toInt() in 1..101)
        assertTrue(text(lxfx, R.id.tv_biaoqing) in setOf("微笑", "大笑", "不笑"))
        assertTrue(text(lxfx, R.id.tv_yanjing) in setOf("普通眼镜", "墨镜", "无眼镜"))
        assertTrue(text(lxfx, R.id.tv_lianxing) in setOf("正方形", "三角形", "椭圆", "心形", "圆形"))
        assertEquals(View.GONE, lxfx.findViewById<View>(R.id.face_ret_tip).visibility)
    }

    @Test
    fun pictureWithoutFaceShowsTheAnswersMessage() {
        val blank = File(RuntimeEnvironment.getApplication().cacheDir, "blank.png")
        // A flat blue 60×80 picture has no face, so the answer carries only the message shown in
        // the tip, and ll_jieguo stays hidden.
        blank.outputStream().use { Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val intent = Intent(RuntimeEnvironment.getApplication(), LxfxActivity::class.java).putExtra("extra_path", blank.path)
        val lxfx = answered(Robolectric.buildActivity(LxfxActivity::class.java, intent).setup().get())
        assertEquals("pic not has face", text(lxfx, R.id.face_ret_tip))
        assertEquals(View.GONE, lxfx.findViewById<View>(R.id.ll_jieguo).visibility)
    }

    @Test
    fun answerLackingAttributesLeavesTheirRowsEmpty() {
        // Port 0 picks a free port. This server stands in for the stub server only while HTTP_HOST
        // points at it, and the finally block restores it for the other tests.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { ex ->
            val body = (if (ex.requestURI.path.endsWith("token")) """{"access_token":"t"}"""
                else """{"error_code":0,"result":{"face_list":[{"age":30,"beauty":50,"face_shape":{"type":"oval"}}]}}""").toByteArray()
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        server.start()
        val host = AppConfigInfo.HTTP_HOST
        AppConfigInfo.HTTP_HOST = "http://127.0.0.1:${server.address.port}/"
        try {
            val picture = File(RuntimeEnvironment.getApplication().cacheDir, "some.png")
            picture.outputStream().use { Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
            val intent = Intent(RuntimeEnvironment.getApplication(), LxfxActivity::class.java).putExtra("extra_path", picture.path)
            val lxfx = answered(Robolectric.buildActivity(LxfxActivity::class.java, intent).setup().get())
            // Traced: age 30 shows as "30", the absent gender leaves "", beauty 50 shows as "51",
            // and face_shape "oval" shows as 椭圆.
            assertEquals(listOf("30", "", "51", "椭圆"), listOf(R.id.tv_year, R.id.tv_gender, R.id.tv_yanzi, R.id.tv_lianxing).map { text(lxfx, it) })
        } finally {
            AppConfigInfo.HTTP_HOST = host
            server.stop(0)
        }
    }

    @Test
    fun captureWithoutCameraFrameSavesNothing() {
        // Robolectric renders no TextureView, so the preview never has a frame
        val camera = Robolectric.buildActivity(CameraActivity::class.java).setup().get()
        camera.findViewById<View>(R.id.debug_overlay).performClick()
        assertEquals("拍照失败", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(camera).nextStartedActivity)
    }
}

/** A preview showing a drawn face (Robolectric renders no TextureView, so no camera frame reaches it). */
@Implements(TextureView::class)
class FramingTexture : ShadowTextureView() {
    /**
     * Each call returns a new 360×480 frame. It has a blue background, a dark hair oval (x 55–305,
     * y 90–405) and a skin-toned face oval over it (x 85–275, y 90–350). On the face are two dark
     * eyes of radius 10 at (145,190) and (215,190), and a red mouth bar at x 145–215, y 284–296.
     */
    @Implementation
    fun getBitmap(): Bitmap {
        val frame = Bitmap.createBitmap(360, 480, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(frame)
        val paint = Paint()
        canvas.drawColor(Color.rgb(70, 110, 200))
        paint.color = Color.rgb(40, 30, 25)
        canvas.drawOval(55f, 90f, 305f, 405f, paint)
        paint.color = Color.rgb(225, 180, 150)
        canvas.drawOval(85f, 90f, 275f, 350f, paint)
        paint.color = Color.rgb(30, 30, 30)
        canvas.drawCircle(145f, 190f, 10f, paint)
        canvas.drawCircle(215f, 190f, 10f, paint)
        paint.color = Color.rgb(180, 40, 50)
        canvas.drawRect(145f, 284f, 215f, 296f, paint)
        return frame
    }
}
