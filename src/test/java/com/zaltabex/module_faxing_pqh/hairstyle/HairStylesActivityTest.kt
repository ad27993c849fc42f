/*
 * Runs HairStylesActivity end to end with Robolectric's native graphics on a synthetic face
 * bitmap, reading pixels of the view's GPU bitmap to see what each tool did. open writes the face
 * PNG to the cache, starts the editor with its file URI and type 0, and waits until a photo is
 * loaded. waitFor polls a condition, idling the main looper between tries. Tests cover refusing a
 * non-image, rebinding sticker pages, scaling a bitmap to its own size, merging a hair sticker
 * with undo, redo and export, a filter, hair colour, and the face shape slider, which needs the
 * service key first.
 */
package com.zaltabex.module_faxing_pqh.hairstyle

import android.content.ContentUris
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.SeekBar
import com.aliyun.teaopenapi.models.Config as ServiceConfig
import com.pelnotra.faxingf.AppTestBase
import com.pelnotra.faxingf.TestUi
import com.zaltabex.lib_pictureselect.FakeMediaStore
import com.zaltabex.module_faxing_pqh.R
import com.zaltabex.module_faxing_pqh.adapter.StickerViewPagerAdapter
import com.zaltabex.module_faxing_pqh.adapter.StickerViewPagerAdapter2
import com.zaltabex.module_faxing_pqh.customview.PhotoEditView
import com.zaltabex.module_faxing_pqh.entity.StickerData
import com.zaltabex.module_faxing_pqh.utils.BitmapUtils
import com.zaltabex.module_faxing_pqh.utils.CacheUtils
import com.zaltabex.module_faxing_pqh.utils.FaceEditUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class HairStylesActivityTest : AppTestBase() {
    private lateinit var controller: ActivityController<HairStylesActivity>
    private val editor get() = controller.get()
    /**
     * Marker colour: (150,200) and (150,300) lie in the skin rectangle, which spans x 60-240 and y
     * 80-380, while (5,5) and (150,60) stay blue.
     */
    private val skin = Color.rgb(230, 190, 160)

    @After
    fun close() {
        if (::controller.isInitialized) controller.pause().stop().destroy() // the edit history is shared until the editor closes
    }

    /** The editor as the capture screens open it, on a 300x400 face: blue, skin below row 80, hair rows 80-130. */
    private fun open() {
        val face = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
        // The hair band is drawn after the skin, so rows 80-130 of the face end up hair-coloured.
        Canvas(face).apply {
            drawRect(60f, 80f, 240f, 380f, Paint().apply { color = skin })
            drawRect(60f, 80f, 240f, 130f, Paint().apply { color = Color.rgb(40, 30, 20) })
        }
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "face.png")
        file.outputStream().use { face.compress(Bitmap.CompressFormat.PNG, 100, it) }
        openAt(file)
        // photo() stays null until the editor has decoded the file.
        waitFor { photo() != null }
    }

    private fun openAt(file: File) {
        controller = Robolectric.buildActivity(HairStylesActivity::class.java,
            Intent().putExtra("uri", Uri.fromFile(file).toString()).putExtra("type", 0)).setup()
    }

    @Test
    fun aFileThatIsNoImageIsRefused() {
        // A .png name holding plain text, so only the decode itself can fail.
        openAt(File(RuntimeEnvironment.getApplication().cacheDir, "note.png").apply { writeText("not an image") })
        waitFor { toastText() == "图片解析失败" }
        assertNull(photo())
    }

    @Test
    fun rebindingAStickerPageKeepsOneGap() {
        // The sticker maps are shared static state, so they are saved here and put back in finally
        // for the tests that run later.
        val loaded = CacheUtils.manStickerMaps to CacheUtils.womanStickerMaps
        CacheUtils.manStickerMaps = hashMapOf("a" to listOf(StickerData("a", "a")))
        CacheUtils.womanStickerMaps = CacheUtils.manStickerMaps
        val context = RuntimeEnvironment.getApplication()
        try {
            for (pages in listOf(StickerViewPagerAdapter(context, listOf("a")), StickerViewPagerAdapter2(context, listOf("a")))) {
                val page = pages.createViewHolder(FrameLayout(context), 0)
                // Binding the same holder twice must still leave exactly one item decoration on
                // the inner list.
                repeat(2) { pages.bindViewHolder(page, 0) }
                assertEquals(1, page.binding.rvStickerView.itemDecorationCount)
            }
        } finally {
            CacheUtils.manStickerMaps = loaded.first
            CacheUtils.womanStickerMaps = loaded.second
        }
    }

    @Test
    fun scalingAnImmutablePhotoToItsOwnSizeKeepsItDrawable() {
        // Built from an int array, this bitmap is immutable; 2x3 is asked for at its own 2x3 size.
        val photo = Bitmap.createBitmap(IntArray(6), 2, 3, Bitmap.Config.ARGB_8888)
        assertFalse(BitmapUtils.scaleBitmap(photo, 2, 3)!!.isRecycled)
    }

    private fun photo() = editor.findViewById<PhotoEditView>(R.id.photoEditView).getGPUBitmap()
    private fun pixel(x: Int, y: Int) = photo()!!.getPixel(x, y)
    private fun tap(id: Int) = TestUi.click(editor.findViewById(id)).also { TestUi.idle() }
    private fun tapText(text: String) = TestUi.clickText(editor.window.decorView, text).also { TestUi.idle() }
    private fun waitFor(done: () -> Boolean) {
        // Up to 100 tries with TestUi.idle(1) between them; if done() never holds, the test fails
        // with "timed out".
        repeat(100) { if (done()) return; TestUi.idle(1) }
        error("timed out")
    }

    /** Each test's Application asks the backend for the service key again; a key set by an earlier test lasts until it comes. */
    private fun waitForBackendKey() = waitFor {
        // Reads the private config field of the FaceEditUtils object by reflection, because the
        // key it holds has no public getter.
        val config = FaceEditUtils::class.java.getDeclaredField("config").apply { isAccessible = true }.get(FaceEditUtils)
        (config as? ServiceConfig)?.accessKeyId.let { it != null && it != "unknown" }
    }

    @Test
    fun hairStickerIsMergedWherePlacedUndoRedoStepAndExportWritesIt() {
        // A new provider for this test only, so the export's insert gets id 1, which is read back
        // below.
        Robolectric.buildContentProvider(FakeMediaStore::class.java).create(MediaStore.AUTHORITY)
        open()
        // Before any edit, the point where the sticker will land is still plain skin.
        assertEquals(skin, pixel(150, 200))
        tapText("发型")
        waitFor { editor.findViewById<View>(R.id.ivCover) != null }
        tap(R.id.ivCover)
        waitFor { editor.findViewById<View>(R.id.stickerView).isShown }
        tap(R.id.ivConfirm)
        // Confirming merges the sticker asynchronously, so the test waits for the pixel to change
        // and then records the merged colour.
        waitFor { pixel(150, 200) != skin }
        val merged = pixel(150, 200)
        assertEquals(Color.BLUE, pixel(5, 5)) // only where the sticker lies
        tap(R.id.btnUndo)
        // Undo must restore the exact skin value, and redo the exact merged value.
        waitFor { pixel(150, 200) == skin }
        tap(R.id.btnRedo)
        waitFor { pixel(150, 200) == merged }

        tap(R.id.btnExport)
        waitFor { toastText() == "导出成功，已保存到相册！" }
        // Id 1, because the export is the first insert into this test's provider.
        val saved = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1)
        val out = editor.contentResolver.openInputStream(saved)!!.use { BitmapFactory.decodeStream(it) }
        // The exported image keeps the merged colour at the same point, so it is saved at the
        // photo's size.
        assertEquals(merged, out.getPixel(150, 200))
    }

    @Test
    fun filterConfirmAppliesTheChosenFilter() {
        open()
        tapText("滤镜")
        tapText("黑白")
        tapText("高对比")
        tap(R.id.ivConfirm)
        waitFor { pixel(150, 300) != skin }
        val p = pixel(150, 300)
        // Equal red, green and blue means the confirmed pixel is grey.
        assertTrue(Color.red(p) == Color.green(p) && Color.green(p) == Color.blue(p))
        // An enabled undo button shows the filter was recorded in the edit history.
        assertTrue(editor.findViewById<View>(R.id.btnUndo).isEnabled)
    }

    @Test
    fun hairColourColoursTheHairLayerOnly() {
        open()
        tapText("发色")
        tap(R.id.iv)
        tap(R.id.ivConfirm)
        // (150,60) lies above the drawn rectangles and is plain blue in the source; the test waits
        // for it to change while skin at (150,300) must stay the same.
        waitFor { pixel(150, 60) != Color.BLUE }
        assertEquals(skin, pixel(150, 300))
    }

    private fun dragFaceShapeSlider() {
        tapText("美形")
        val bar = editor.findViewById<SeekBar>(R.id.seekBar)
        // The drag below needs a real width, so the test waits until the slider has been laid out.
        waitFor { bar.width > 0 }
        TestUi.idle(2) // the slider listens once laid out
        // Touches at the vertical centre from x=1 to width-1, with event times 0, 10 and 20 ms,
        // drag the slider across its whole track.
        val y = bar.height / 2f
        listOf(MotionEvent.ACTION_DOWN to 1f, MotionEvent.ACTION_MOVE to bar.width - 1f, MotionEvent.ACTION_UP to bar.width - 1f)
            .forEachIndexed { i, (action, x) -> bar.dispatchTouchEvent(MotionEvent.obtain(0, i * 10L, action, x, y, 0)) }
    }

    @Test
    fun faceShapeLoadsTheFaceBodyResult() {
        open()
        // Waiting for the requested key first means its arrival cannot overwrite what a test sets
        // next.
        waitForBackendKey()
        dragFaceShapeSlider()
        waitFor { editor.findViewById<View>(R.id.btnUndo).isEnabled }
        // (235,200) sits just inside the right edge of the skin, so it changes when the face is
        // narrowed.
        assertNotEquals(skin, pixel(235, 200)) // the face narrowed
    }

    @Test
    fun faceShapeRefusedByTheServiceKeepsThePhoto() {
        open()
        waitForBackendKey()
        FaceEditUtils.iniClient("unknown", "unknown")
        dragFaceShapeSlider()
        waitFor { toastText()?.endsWith("处理失败") == true }
        // A refused request leaves that pixel as skin and pushes nothing to history, so undo stays
        // disabled.
        assertEquals(skin, pixel(235, 200))
        assertFalse(editor.findViewById<View>(R.id.btnUndo).isEnabled)
    }
}
