/*
 * Drives the lines-splicing editor with three photos passed by intent: it resizes strip 1 through
 * the seek bar, undoes and redoes, and exports for unpaid and paid users. Heights are read from
 * each strip's layout params, and one seek bar step is 3 px on this xxhdpi screen.
 */
package com.garrarex.module_image_pinjie_hmy.taici

import android.app.AlertDialog
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.recyclerview.widget.RecyclerView
import com.garrarex.module_image_pinjie_hmy.Photos
import com.garrarex.module_image_pinjie_hmy.R
import com.pelnotra.faxingf.AppTestBase
import com.pelnotra.faxingf.TestUi
import com.zaltabex.libbasecoreui.user.UserInfoUtils
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import java.io.File

/**
 * Native graphics mode makes the bitmaps real, so pixels and PNG sizes can be checked.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class TaiciPinjieTest : AppTestBase() {

    @Before
    fun setUp() = Photos.start()

    /**
     * The signed-in user is a singleton, so the paid state of one test is cleared before the next.
     */
    @After
    fun signOut() = UserInfoUtils.getInstance().setUserInfoEntity(null)

    private fun editor(): TaiciPinjieActivity {
        val uris = Photos.make(200, 400, 300).map { Uri.fromFile(it).toString() }
        val intent = Intent().putStringArrayListExtra(TaiciPinjieActivity.IMG_URI_LIST, ArrayList(uris))
        // Idling after setup lets the strips be bound before the tests look them up.
        return Robolectric.buildActivity(TaiciPinjieActivity::class.java, intent).setup().get().also { TestUi.idle() }
    }

    /** The image view of strip [index]. */
    private fun strip(editor: TaiciPinjieActivity, index: Int): View =
        editor.findViewById<RecyclerView>(R.id.linesSplicingView).findViewHolderForAdapterPosition(index)!!
            .itemView.findViewById<ViewGroup>(R.id.imageViewContainer).getChildAt(0)

    /**
     * Reads the planned height from layout params, not the measured one.
     */
    private fun stripHeight(editor: TaiciPinjieActivity, index: Int) = strip(editor, index).layoutParams.height

    @Test
    fun sliderHeightsUndoRedoAndLockedScrolling() {
        val editor = editor()
        // Each of the three photos becomes one strip.
        assertEquals(3, editor.findViewById<RecyclerView>(R.id.linesSplicingView).adapter!!.itemCount)
        val start = stripHeight(editor, 1)
        // Selecting strip 1 makes the seek bar resize it.
        strip(editor, 1).performClick()
        // Setting progress in code still fires the change listener, with fromUser false.
        editor.findViewById<SeekBar>(R.id.seekBar).progress = 20
        TestUi.idle(2)
        assertEquals(start + 60, stripHeight(editor, 1)) // 20dp at xxhdpi
        editor.findViewById<View>(R.id.btnUndo).performClick()
        TestUi.idle(2)
        assertEquals(start, stripHeight(editor, 1))
        assertFalse(editor.canScrollVertically) // the restored strip stays selected
        editor.findViewById<View>(R.id.btnRedo).performClick()
        TestUi.idle(2)
        assertEquals(start + 60, stripHeight(editor, 1))
        editor.findViewById<SeekBar>(R.id.seekBar).progress = 30
        TestUi.idle(2)
        for (i in 0..2) assertEquals(1, (strip(editor, i).parent as ViewGroup).childCount) // no image left beneath
    }

    @Test
    fun redoRestoresTheUndoneStripAfterAnotherWasSelected() {
        val editor = editor()
        val start = stripHeight(editor, 1)
        strip(editor, 1).performClick()
        editor.findViewById<SeekBar>(R.id.seekBar).progress = 20
        // Undo and redo must still act on strip 1, though strip 2 is now selected.
        strip(editor, 2).performClick()
        editor.findViewById<View>(R.id.btnUndo).performClick()
        editor.findViewById<View>(R.id.btnRedo).performClick()
        TestUi.idle(2)
        assertEquals(start + 60, stripHeight(editor, 1))
    }

    @Test
    fun aNewEditDropsTheRedoSteps() {
        val editor = editor()
        val start = stripHeight(editor, 1)
        strip(editor, 1).performClick()
        val seekBar = editor.findViewById<SeekBar>(R.id.seekBar)
        seekBar.progress = 20
        editor.findViewById<View>(R.id.btnUndo).performClick()
        // A new edit after undo drops the redo step, so redo leaves the 10-step height: 10 × 3 px
        // = 30.
        seekBar.progress = 10
        editor.findViewById<View>(R.id.btnRedo).performClick()
        TestUi.idle(2)
        assertEquals(start + 30, stripHeight(editor, 1))
    }

    @Test
    fun unpaidExportOpensTheVipPage() {
        val editor = editor()
        editor.findViewById<View>(R.id.btnExport).performClick()
        // Export without VIP opens the VIP page and writes nothing to the cache.
        assertEquals("com.zaltabex.module_user.activity.vip.OpenVipActivity", TestUi.nextStarted(editor).component!!.className)
        assertTrue(ModuleImagePinjieInitUtils.imgCacheDir.listFiles()!!.isEmpty())
    }

    @Test
    fun paidExportWritesTheStripsAndTheShareScreenSavesThem() {
        // Set before the editor is built.
        Photos.paid()
        val editor = editor()
        editor.findViewById<View>(R.id.btnExport).performClick()
        TestUi.idle(40)
        val share = TestUi.follow(editor, ShareActivity::class.java)
        val png = File(share.imgPath)
        val image = BitmapFactory.decodeFile(png.path)
        assertEquals(1080, image.width)
        // The export must be at least as tall as the three strips together.
        assertTrue(image.height >= stripHeight(editor, 0) + stripHeight(editor, 1) + stripHeight(editor, 2))
        share.findViewById<View>(R.id.btnSave).performClick()
        // The save asks for confirmation; the positive button goes ahead.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        TestUi.idle(20)
        val saved = Uri.parse("content://media/external/images/media/1")
        // The media store copy must equal the exported PNG.
        assertArrayEquals(png.readBytes(), share.contentResolver.openInputStream(saved)!!.readBytes())
    }
}
