package com.sy.module_image_matting_hmy

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.view.View
import com.google.gson.Gson
import com.ixlevel.lib_aixiutudata.database.RoomDataBaseUtil
import com.pelnotra.faxingf.TestUi
import com.sy.module_ad_switch_manager.R as AdR
import com.zaltabex.lib_pictureselect.PhotoSelectActivity
import com.zaltabex.libbasecoreui.data.entity.user.UserInfoEntity
import com.zaltabex.libbasecoreui.user.UserInfoUtils
import org.junit.Assert.assertEquals
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** What the image-screen tests do as the user: a photo of their own, the picker, the ad dialog, a finger stroke. */
object MattingUi {
    /** Mid tones, so that each stand-in transform changes them (pure colours are fixed points of a contrast). */
    val SKY = Color.rgb(60, 110, 190)
    val BLOCK = Color.rgb(190, 70, 60)

    /** 400x300: the sky, a block in the middle. */
    fun photo(name: String = "photo.png"): Uri {
        val b = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888)
        Canvas(b).apply { drawColor(SKY); drawRect(140f, 90f, 260f, 300f, Paint().apply { color = BLOCK }) }
        val f = File(RuntimeEnvironment.getApplication().cacheDir, name)
        f.outputStream().use { b.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(f)
    }

    /** Follows the picker [from] opened and answers the system gallery with [photo]. */
    fun pick(from: Activity, photo: Uri) {
        val picker = TestUi.follow(from, PhotoSelectActivity::class.java)
        val request = shadowOf(picker).nextStartedActivityForResult
        shadowOf(picker).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(photo))
        TestUi.idle()
    }

    fun waitUntil(what: String, cond: () -> Boolean) {
        repeat(300) { if (cond()) return; TestUi.idle(1) }
        error("timed out waiting for $what")
    }

    fun watchAd() {
        ShadowDialog.getLatestDialog().findViewById<View>(AdR.id.tvAd).performClick()
        TestUi.idle()
    }

    /** Signed in as the sign-in stand-in answers for a phone number (no VIP). */
    fun signIn() = UserInfoUtils.getInstance().setUserInfoEntity(Gson().fromJson(
        """{"token":"stub-13800001234","userInfo":{"user_id":"1","user_name":"u"}}""", UserInfoEntity::class.java))

    fun pixel(path: String, x: Float, y: Float): Int =
        BitmapFactory.decodeFile(path).let { it.getPixel((it.width * x).toInt(), (it.height * y).toInt()) }

    fun pixel(b: Bitmap, x: Float, y: Float): Int = b.getPixel((b.width * x).toInt(), (b.height * y).toInt())

    /** Back on an editor with a result, 确定 in the draft prompt: the editor closes with one draft row more. */
    fun saveDraftOnBack(act: Activity) {
        val before = drafts()
        act.onBackPressed()
        ShadowDialog.getLatestDialog().findViewById<View>(com.zaltabex.libbasecoreui.R.id.baseBtnTipsConfirm).performClick()
        waitUntil("draft") { act.isFinishing }
        assertEquals(before + 1, drafts())
    }

    fun drafts(): Int = RoomDataBaseUtil.getInstance().readableDatabase
        .rawQuery("SELECT COUNT(*) FROM draft", null).use { it.moveToFirst(); it.getInt(0) }
}
