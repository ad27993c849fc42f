package com.garrarex.module_image_pinjie_hmy

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import com.google.gson.Gson
import com.pelnotra.faxingf.MainActivity
import com.pelnotra.faxingf.TestUi
import com.zaltabex.lib_pictureselect.FakeMediaStore
import com.zaltabex.lib_pictureselect.PhotoSelectActivity
import com.zaltabex.libbasecoreui.data.entity.user.UserInfoEntity
import com.zaltabex.libbasecoreui.user.UserInfoUtils
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** The stitching tests' user: photos made here, a home tile tapped past the ad gate, the system picker answered. */
object Photos {
    private val colors = intArrayOf(Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW)

    /** PNGs 300 wide and [heights] tall, one colour each. */
    fun make(vararg heights: Int): List<File> = heights.mapIndexed { i, h ->
        File(RuntimeEnvironment.getApplication().cacheDir, "photo$i.png").apply {
            outputStream().use {
                Bitmap.createBitmap(300, h, Bitmap.Config.ARGB_8888).apply { eraseColor(colors[i % 4]) }
                    .compress(Bitmap.CompressFormat.PNG, 100, it)
            }
        }
    }

    /** A MediaStore that keeps what the app saves. */
    fun start() {
        Robolectric.buildContentProvider(FakeMediaStore::class.java).create(MediaStore.AUTHORITY)
    }

    /** Signs in a lifelong VIP: paid, by test code alone. */
    fun paid() = UserInfoUtils.getInstance().setUserInfoEntity(
        Gson().fromJson("""{"token":"t","userInfo":{"is_forever_vip":1}}""", UserInfoEntity::class.java))

    /** MainActivity with the home [tile] tapped and the ad stand-in watched. */
    fun tapTile(tile: String): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestUi.idle()
        TestUi.clickText(main.window.decorView, tile)
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { dialog ->
            dialog.findViewById<View>(com.zaltabex.libbasecoreui.R.id.tvAd).performClick()
        }
        TestUi.idle()
        return main
    }

    /** Answers the system picker of the photo picker that [from] opened with [files]; returns the picker. */
    fun pick(from: Activity, files: List<File>): Activity {
        val picker = TestUi.follow(from, PhotoSelectActivity::class.java)
        val uris = files.map { Uri.fromFile(it) }
        val clip = ClipData.newRawUri(null, uris[0]).apply { uris.drop(1).forEach { addItem(ClipData.Item(it)) } }
        val ask = shadowOf(picker).nextStartedActivityForResult.intent
        shadowOf(picker).receiveResult(ask, Activity.RESULT_OK, Intent().setData(uris[0]).apply { clipData = clip })
        TestUi.idle()
        return picker
    }
}
