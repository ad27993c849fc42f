/*
 * Tests the hair photo editor. A filter, a hair sticker and a hair colour each change pixels of
 * the shown bitmap, and save returns RESULT_OK with the path of a file as wide as that bitmap. The
 * hair colour extra opens only the colour panel, with its tab text in the selected colour. A path
 * to a missing photo makes save fail with a toast, keep the screen open and write no file. photo
 * writes a flat-coloured PNG into a per-test temporary folder, and start launches the editor with
 * String extras and idles the looper.
 */
package com.pelnotra.faxingf.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dordevio.beautifylib.ui.activity.BLBeautifyImageActivity
import com.pelnotra.faxingf.AppTestBase
import com.pelnotra.faxingf.TestUi
import com.zaltabex.module_host.R
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class MyBLBeautifyImageActivityTest : AppTestBase() {
    @get:Rule
    val tmp = TemporaryFolder()

    /**
     * A 90×120 picture of one colour, so every pixel starts the same. The fixed name means
     * TemporaryFolder throws if this is called twice in one test.
     */
    private fun photo(): String = tmp.newFile("photo.png").apply {
        val bitmap = Bitmap.createBitmap(90, 120, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(Color.rgb(200, 160, 120))
        outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }.path

    private fun start(vararg extras: Pair<String, String>): MyBLBeautifyImageActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), MyBLBeautifyImageActivity::class.java)
        extras.forEach { intent.putExtra(it.first, it.second) }
        return Robolectric.buildActivity(MyBLBeautifyImageActivity::class.java, intent).setup().get().also { TestUi.idle() }
    }

    /**
     * Reads the bitmap that the current fragment shows, which is the edited picture.
     */
    private fun MyBLBeautifyImageActivity.pixel(x: Int, y: Int) = currentFragment.bitmap.getPixel(x, y)

    @Test
    fun filterStickerAndHairColourChangeThePhotoAndSaveWritesIt() {
        val editor = start(BLBeautifyImageActivity.EXTRA_PATH to photo())
        val root = editor.window.decorView
        val original = editor.pixel(5, 10)
        TestUi.clickText(root, "黑白")
        TestUi.idle()
        val filtered = editor.pixel(5, 10)
        assertNotEquals(original, filtered)
        TestUi.clickText(root, "女士发型")
        // (45,10) sits at the horizontal centre near the top of the 90-wide photo; the sticker tap
        // must change that pixel.
        val beforeSticker = editor.pixel(45, 10)
        TestUi.click(editor.findViewById(R.id.bl_sticker_img))
        TestUi.idle()
        assertNotEquals(beforeSticker, editor.pixel(45, 10))
        TestUi.clickText(root, "发色")
        TestUi.idle()
        // Child 1 is the second colour swatch laid out in the list.
        TestUi.click(editor.findViewById<RecyclerView>(R.id.rv_color).getChildAt(1))
        TestUi.idle()
        // Compared with the filtered value, so the colour must change the pixel again after the
        // filter.
        assertNotEquals(filtered, editor.pixel(5, 10))
        val shown = editor.currentFragment.bitmap
        TestUi.clickText(root, "保存")
        TestUi.idle()
        assertEquals(Activity.RESULT_OK, shadowOf(editor).resultCode)
        val saved = BitmapFactory.decodeFile(shadowOf(editor).resultIntent.getStringExtra(BLBeautifyImageActivity.EXTRA_PATH))
        assertEquals(shown.width, saved.width)
        assertTrue(editor.isFinishing)
    }

    @Test
    fun hairColourExtraOpensOnlyTheColourPanel() {
        // Key and value of the extra are both "_HAIR_COLOR".
        val editor = start(BLBeautifyImageActivity.EXTRA_PATH to photo(), "_HAIR_COLOR" to "_HAIR_COLOR")
        for (id in intArrayOf(R.id.total_catogry_ll, R.id.effect_listview, R.id.sticker_listview)) {
            assertEquals(View.GONE, editor.findViewById<View>(id).visibility)
        }
        assertEquals(View.VISIBLE, editor.findViewById<View>(R.id.hair_color_pick_view).visibility)
        assertEquals(editor.getColor(R.color.bl_txt_selected), editor.findViewById<TextView>(R.id.txt_test_color).currentTextColor)
    }

    @Test
    fun saveWithoutAReadablePhotoWritesNothing() {
        // The file never exists. The test checks for a 保存失败 toast, an editor still open and an
        // empty external Pictures directory; a null directory counts as empty.
        val editor = start(BLBeautifyImageActivity.EXTRA_PATH to File(tmp.root, "missing.jpg").path)
        TestUi.clickText(editor.window.decorView, "保存")
        TestUi.idle()
        assertEquals("保存失败", ShadowToast.getTextOfLatestToast())
        assertFalse(editor.isFinishing)
        assertEquals(emptyList<String>(), editor.getExternalFilesDir("Pictures")?.list().orEmpty().toList())
    }
}
