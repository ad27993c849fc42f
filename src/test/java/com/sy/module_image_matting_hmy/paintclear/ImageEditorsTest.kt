/*
 * Checks three more editors from this module on the generated photo, which has a block in the
 * middle. Results are judged at one centre pixel that lies inside the block. Each editor is
 * started directly or from the module's test launcher, and the test waits until
 * EditImageData.imagePath is set and undo is enabled. The editors share the global EditImageData
 * and OperationUtils. tearDown clears both after each test, and the second test also calls it
 * between its two editors.
 */
package com.sy.module_image_matting_hmy.paintclear

import android.content.Intent
import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import com.pelnotra.faxingf.AppTestBase
import com.pelnotra.faxingf.TestUi
import com.sy.module_image_matting_hmy.MattingUi
import com.sy.module_image_matting_hmy.ShareActivity
import com.sy.module_image_matting_hmy.avatarcartoon.AvatarCartoonEditActivity
import com.sy.module_image_matting_hmy.crop.CropImageActivity
import com.sy.module_image_matting_hmy.entity.EditImageData
import com.sy.module_image_matting_hmy.operation.OperationUtils
import com.sy.module_image_matting_hmy.stylemove.StyleMoveEditActivity
import com.sy.module_image_matting_hmy.test.TestActivity
import com.sy.module_image_matting_hmy.utils.EditImageBuildUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class ImageEditorsTest : AppTestBase() {

    /**
     * (0.5, 0.6) lands at (200, 180) in the 400x300 photo, inside the block.
     */
    private fun centre(path: String) = MattingUi.pixel(path, 0.5f, 0.6f)

    /**
     * The list fills later, so the test waits for the holder at position i to exist before tapping
     * it.
     */
    private fun item(rv: RecyclerView, i: Int) {
        MattingUi.waitUntil("item $i") { rv.findViewHolderForAdapterPosition(i) != null }
        rv.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
        TestUi.idle()
    }

    /** The test launcher's photo in the paint-clear editor; a stroke over the block clears it, undo brings it back, export shares, back keeps a draft. */
    @Test
    fun paintClearFromTestLauncherUndoExportDraft() {
        MattingUi.signIn()
        // TestActivity is the module's own launcher. grantRequested grants the permissions it
        // asked for, so that the picker can open.
        val launcher = Robolectric.buildActivity(TestActivity::class.java).setup().get()
        TestUi.grantRequested(launcher)
        val photo = MattingUi.photo()
        MattingUi.pick(launcher, photo)
        val act = TestUi.follow(launcher, PaintClearEditActivity::class.java)
        MattingUi.waitUntil("photo") { act.binding.photoEditView.currentBitmap != null }
        item(act.binding.rclFunc, 0)
        val r = EditImageBuildUtils.showRectF
        val brush = act.binding.brushImageView
        // Draws a vertical stroke at the centre from 40% to 90% of the shown height. For a photo
        // shown at its own size, that is y 120..270 at x 200, which runs through the block.
        TestUi.swipe(brush, r.left + r.width() * 0.5f, r.top + r.height() * 0.4f, r.left + r.width() * 0.5f, r.top + r.height() * 0.9f)
        MattingUi.waitUntil("cleared") { EditImageData.imagePath.isNotEmpty() && act.binding.btnUndo.isEnabled }
        // The cleared colour is kept so that redo can be checked against the same pixel.
        val cleared = centre(EditImageData.imagePath)
        assertNotEquals(MattingUi.BLOCK, cleared)

        // Unlike the matting editor, no ad dialog step comes between this button and the change.
        act.binding.btnUndo.performClick()
        MattingUi.waitUntil("undone") { MattingUi.pixel(act.binding.photoEditView.currentBitmap!!, 0.5f, 0.6f) == MattingUi.BLOCK }
        act.binding.btnRedo.performClick()
        MattingUi.waitUntil("redone") { MattingUi.pixel(act.binding.photoEditView.currentBitmap!!, 0.5f, 0.6f) == cleared }

        act.binding.btnExport.performClick()
        val share = TestUi.follow(act, ShareActivity::class.java)
        assertEquals(EditImageData.imagePath, share.intent.getStringExtra("IMG_CACHE_PATH"))

        MattingUi.saveDraftOnBack(act)
    }

    /** A cartoon template, and a style template through the crop screen, each change the photo by the stand-in. */
    @Test
    fun avatarTemplateAndStyleThroughCrop() {
        MattingUi.signIn()
        // The IMG_URI extra is put once. Intent(photo) copies it into each launch intent, and
        // setClass points the copy at its editor.
        val photo = Intent().putExtra("IMG_URI", MattingUi.photo().toString())
        val avatar = Robolectric.buildActivity(AvatarCartoonEditActivity::class.java,
            Intent(photo).setClass(RuntimeEnvironment.getApplication(), AvatarCartoonEditActivity::class.java)).setup().get()
        MattingUi.waitUntil("avatar photo") { avatar.binding.photoEditView.currentBitmap != null }
        // Position 1 of rclSucai is the template tapped in both editors.
        item(avatar.binding.rclSucai, 1)
        MattingUi.waitUntil("cartoon") { EditImageData.imagePath.isNotEmpty() && avatar.binding.btnUndo.isEnabled }
        assertNotEquals(MattingUi.BLOCK, centre(EditImageData.imagePath))
        // Clears the global edit state so that the avatar's imagePath is not still set when the
        // style editor's wait starts.
        tearDown()

        val style = Robolectric.buildActivity(StyleMoveEditActivity::class.java,
            Intent(photo).setClass(RuntimeEnvironment.getApplication(), StyleMoveEditActivity::class.java)).setup().get()
        MattingUi.waitUntil("style photo") { style.binding.photoEditView.currentBitmap != null }
        item(style.binding.rclSucai, 1)
        // The style template first opens CropImageActivity. Tapping its base_next text continues
        // the edit.
        val crop = TestUi.follow(style, CropImageActivity::class.java)
        TestUi.clickText(crop.window.decorView, crop.getString(com.zaltabex.libbasecoreui.R.string.base_next))
        MattingUi.waitUntil("styled") { EditImageData.imagePath.isNotEmpty() && style.binding.btnUndo.isEnabled }
        assertNotEquals(MattingUi.BLOCK, centre(EditImageData.imagePath))
    }

    /** The edit history is global; the editors clear it when destroyed, which a test never reaches. */
    @After
    fun tearDown() {
        OperationUtils.clear()
        EditImageData.clear()
    }
}
