/*
 * Runs ImageMattingActivity end to end on a generated 400x300 photo. openEditor reaches it from
 * the host page through the picker, and action() taps entries of the editor's action list: 0 is
 * cut-out, 1 the eraser, 2 crop. Results are read both from the shown bitmap and from the file at
 * EditImageData.imagePath. Both are polled with waitUntil because they change later. Undo, redo
 * and export each bring up the ad dialog that watchAd taps through. The edit history and the image
 * data are global objects, so tearDown clears them after each test.
 */
package com.sy.module_image_matting_hmy.matting

import android.content.DialogInterface
import android.graphics.BitmapFactory
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pelnotra.faxingf.AppTestBase
import com.pelnotra.faxingf.MainActivity
import com.pelnotra.faxingf.TestUi
import com.garrarex.module_image_pinjie_hmy.Photos
import com.sy.module_image_matting_hmy.MattingUi
import com.sy.module_image_matting_hmy.R
import com.sy.module_image_matting_hmy.ShareActivity
import com.sy.module_image_matting_hmy.entity.EditImageData
import com.sy.module_image_matting_hmy.utils.EditImageBuildUtils
import com.zaltabex.module_user.activity.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import com.sy.module_image_matting_hmy.operation.OperationUtils
import org.junit.After

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class ImageMattingTest : AppTestBase() {

    /**
     * The editor is reached from the host tile with id linear2. setUp has already called
     * Photos.start().
     */
    private fun openEditor(): ImageMattingActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { TestUi.idle() }
        main.findViewById<View>(com.zaltabex.module_host.R.id.linear2).performClick()
        MattingUi.pick(main, MattingUi.photo())
        // The editor loads the photo later, so the tests wait for a shown bitmap before tapping
        // any action.
        return TestUi.follow(main, ImageMattingActivity::class.java).also { act ->
            MattingUi.waitUntil("photo shown") { act.binding.photoEditView.currentBitmap != null }
        }
    }

    /**
     * The !! throws if the row at position i has not been laid out.
     */
    private fun action(act: ImageMattingActivity, i: Int) {
        act.binding.rvActionListView.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
        TestUi.idle()
    }

    /**
     * Samples at 2% of width and height, which is (8, 6) in a 400x300 bitmap, inside the sky and
     * away from the block. Alpha 0 means the background was removed; 255 means the opaque
     * original.
     */
    private fun shownAlpha(act: ImageMattingActivity) = Color.alpha(MattingUi.pixel(act.binding.photoEditView.currentBitmap!!, 0.02f, 0.02f))

    /** Cut-out through the image-API stand-in, undo and redo behind the ad, crop, export, save to the gallery. */
    @Test
    fun cutOutUndoRedoCropExportAndSave() {
        // Signed in, the cut-out is performed. The signed-out test shows that the sign-in screen
        // opens instead.
        MattingUi.signIn()
        val act = openEditor()
        action(act, 0)
        // Requiring undo to be enabled as well as a clear corner means the cut-out was also
        // entered in the edit history.
        MattingUi.waitUntil("cut-out") { act.binding.btnUndo.isEnabled && shownAlpha(act) == 0 }
        MattingUi.waitUntil("cut-out file") { // the file follows the shown bitmap
            // decodeFile returns null while the file is missing or half written, so the !! or
            // getPixel throws. runCatching counts that as not ready yet.
            runCatching { Color.alpha(MattingUi.pixel(EditImageData.imagePath!!, 0.02f, 0.02f)) == 0 }.getOrDefault(false)
        }
        // (0.5, 0.6) is (200, 180) in a 400x300 photo, inside the block drawn from 140..260 by
        // 90..300, so the block must survive the cut-out unchanged.
        assertEquals(MattingUi.BLOCK, MattingUi.pixel(EditImageData.imagePath, 0.5f, 0.6f))

        // Undo and redo each open the ad dialog first, and watchAd taps through it before the
        // change happens.
        act.binding.btnUndo.performClick(); MattingUi.watchAd()
        MattingUi.waitUntil("undone") { shownAlpha(act) == 255 }
        act.binding.btnRedo.performClick(); MattingUi.watchAd()
        MattingUi.waitUntil("redone") { shownAlpha(act) == 0 }

        // Action 2 opens the crop panel inside rlActionContainer.
        action(act, 2)
        act.binding.rlActionContainer.findViewById<RecyclerView>(R.id.rvCutDataView)
            .findViewHolderForAdapterPosition(1)!!.itemView.performClick() // 1:1
        // The path is kept so that the wait below notices when the crop writes a new file.
        val cutOut = EditImageData.imagePath
        act.binding.rlActionContainer.findViewById<View>(R.id.ivConfirm).performClick()
        MattingUi.waitUntil("cropped") { EditImageData.imagePath != cutOut }
        val cropped = BitmapFactory.decodeFile(EditImageData.imagePath)
        // A tolerance of 2 px lets rounding in the 1:1 crop pass.
        assertEquals(cropped.width.toFloat(), cropped.height.toFloat(), 2f)

        act.binding.btnExport.performClick(); MattingUi.watchAd()
        val share = TestUi.follow(act, ShareActivity::class.java)
        assertEquals(EditImageData.imagePath, share.intent.getStringExtra("IMG_CACHE_PATH"))
        share.binding.btnSave.performClick(); TestUi.idle()
        // The positive button of the alert dialog confirms the save to the gallery.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val gallery = java.io.File(act.cacheDir, "media_1") // the device's MediaStore row 1 (FakeMediaStore)
        MattingUi.waitUntil("saved") { gallery.length() > 0 }
        // The gallery row must hold exactly the exported file's bytes.
        assertTrue(gallery.readBytes().contentEquals(java.io.File(EditImageData.imagePath!!).readBytes()))
    }

    /** Signed out, the cut-out service is not called: the sign-in screen opens and the photo stays as it was. */
    @Test
    fun cutOutSignedOutOpensSignInAndKeepsThePhoto() {
        val act = openEditor()
        action(act, 0)
        // No signIn here, so the first started activity must be the sign-in screen.
        assertEquals(LoginActivity::class.java.name, TestUi.nextStarted(act).component!!.className)
        // Undo stays disabled and the corner stays opaque (alpha 255), showing that no cut-out was
        // applied or recorded.
        assertFalse(act.binding.btnUndo.isEnabled)
        assertEquals(255, shownAlpha(act))
    }

    /** While the eraser is open, undo and redo step through its strokes, not the edit history. */
    @Test
    fun eraserUndoRedoStepThroughStrokes() {
        val act = openEditor()
        // Action 1 opens the eraser. showRectF is where the photo is drawn inside the edit view,
        // and the stroke runs across its middle, 20 px in from each edge.
        action(act, 1)
        val r = EditImageBuildUtils.showRectF
        TestUi.swipe(act.binding.photoEditView, r.left + 20, r.centerY(), r.right - 20, r.centerY())
        // hasUndo asks the view's own stroke history, not the editor's undo button.
        assertTrue(act.binding.photoEditView.hasUndo())
        act.binding.btnUndo.performClick(); MattingUi.watchAd()
        assertFalse(act.binding.photoEditView.hasUndo())
        assertTrue(act.binding.photoEditView.hasRedo())
        act.binding.btnRedo.performClick(); MattingUi.watchAd()
        assertTrue(act.binding.photoEditView.hasUndo())
    }

    /** A photo fitted into a view wider than the photo keeps its shape: 400x300 in 500x300 shows at 400x300. */
    @Test
    fun photoInWiderViewKeepsItsShape() {
        // Sets up EditImageBuildUtils directly, with no activity. clear() comes first so that
        // sizes left over from an earlier test do not leak in.
        EditImageData.imageUri = MattingUi.photo().toString()
        EditImageBuildUtils.clear()
        EditImageBuildUtils.viewWidth = 500
        EditImageBuildUtils.viewHeight = 300
        EditImageBuildUtils.buildData()
        // The height of 300 limits the scale to 1, so the width stays 400 instead of stretching to
        // 500.
        assertEquals(400f, EditImageBuildUtils.showRectF.width())
        // Recalculating for the same 400x300 size must leave the shown width at 400.
        EditImageBuildUtils.calculateNewSize(400, 300)
        assertEquals(400f, EditImageBuildUtils.showRectF.width())
    }

    @Before
    fun setUp() = Photos.start()

    /** The edit history is global; the editor clears it when destroyed, which a test never reaches. */
    @After
    fun tearDown() {
        // Clears the edit history and the image data, which otherwise carry over into the next
        // test in the same process.
        OperationUtils.clear()
        EditImageData.clear()
    }
}
