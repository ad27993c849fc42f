package com.sy.module_image_matting_hmy.paintclear

import android.content.Intent
import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import com.pelnotra.faxingf.StubServer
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
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class ImageEditorsTest {

    private fun centre(path: String) = MattingUi.pixel(path, 0.5f, 0.6f)

    private fun item(rv: RecyclerView, i: Int) {
        MattingUi.waitUntil("item $i") { rv.findViewHolderForAdapterPosition(i) != null }
        rv.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
        TestUi.idle()
    }

    /** F2: a cartoon template, and a style template through the crop screen, each change the photo by the stand-in. */
    @Test
    fun avatarTemplateAndStyleThroughCrop() {
        MattingUi.signIn()
        val photo = Intent().putExtra("IMG_URI", MattingUi.photo().toString())
        val avatar = Robolectric.buildActivity(AvatarCartoonEditActivity::class.java,
            Intent(photo).setClass(RuntimeEnvironment.getApplication(), AvatarCartoonEditActivity::class.java)).setup().get()
        MattingUi.waitUntil("avatar photo") { avatar.binding.photoEditView.currentBitmap != null }
        item(avatar.binding.rclSucai, 1)
        MattingUi.waitUntil("cartoon") { EditImageData.imagePath.isNotEmpty() && avatar.binding.btnUndo.isEnabled }
        assertNotEquals(Color.RED, centre(EditImageData.imagePath))
        tearDown()

        val style = Robolectric.buildActivity(StyleMoveEditActivity::class.java,
            Intent(photo).setClass(RuntimeEnvironment.getApplication(), StyleMoveEditActivity::class.java)).setup().get()
        MattingUi.waitUntil("style photo") { style.binding.photoEditView.currentBitmap != null }
        item(style.binding.rclSucai, 1)
        val crop = TestUi.follow(style, CropImageActivity::class.java)
        TestUi.clickText(crop.window.decorView, crop.getString(com.zaltabex.libbasecoreui.R.string.base_next))
        MattingUi.waitUntil("styled") { EditImageData.imagePath.isNotEmpty() && style.binding.btnUndo.isEnabled }
        assertNotEquals(Color.RED, centre(EditImageData.imagePath))
    }

    @Before
    fun setUp() = TestUi.pointARouterAtThisApplication()

    /** The edit history is global; the editors clear it when destroyed, which a test never reaches. */
    @After
    fun tearDown() {
        OperationUtils.clear()
        EditImageData.clear()
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun server() {
            StubServer.start()
        }
    }
}
