/*
 * Follows the long-image tile from the home screen through the photo picker to the stitching
 * screen, then saves and compares the result with the photos. A FakeMediaStore is registered
 * before each test so the saved copy can be read back.
 */
package com.garrarex.module_image_pinjie_hmy.lschangtu

import android.graphics.BitmapFactory
import android.net.Uri
import android.view.View
import android.widget.ImageView
import com.garrarex.module_image_pinjie_hmy.Photos
import com.garrarex.module_image_pinjie_hmy.R
import com.garrarex.module_image_pinjie_hmy.taici.ModuleImagePinjieInitUtils
import com.pelnotra.faxingf.AppTestBase
import com.pelnotra.faxingf.TestUi
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class LongImageTest : AppTestBase() {

    @Before
    fun setUp() = Photos.start()

    @Test
    fun tileStacksThreePhotosIntoOneLongImageInTheGallery() {
        val photos = Photos.make(200, 400, 300)
        val main = Photos.tapTile("长图拼接")
        Photos.pick(main, photos)
        val screen = TestUi.follow(TestUi.follow(main, LsCahngTuPinjieActivity::class.java), PictrePinjieActivity::class.java)
        val shown = listOf(R.id.image_1, R.id.image_2, R.id.image_3, R.id.image_4)
            .map { screen.findViewById<ImageView>(it) }
        assertEquals(listOf(true, true, true, false), shown.map { it.visibility == View.VISIBLE })
        // Each preview is scaled to 1080 wide: the 300-wide photos of height 200, 400 and 300 give
        // 720, 1440 and 1080.
        assertEquals(listOf(720, 1440, 1080), shown.take(3).map { it.drawable.intrinsicHeight * 1080 / it.drawable.intrinsicWidth })

        screen.findViewById<View>(R.id.right).performClick()
        TestUi.idle(60)
        // single() also asserts that the cache holds exactly one file.
        val stitched = ModuleImagePinjieInitUtils.imgCacheDir.listFiles()!!.single()
        val image = BitmapFactory.decodeFile(stitched.path)
        assertEquals(1080 to 720 + 1440 + 1080, image.width to image.height)
        // y = 1420 falls in the second strip, rows 720 to 2159, which is the second photo and so
        // green.
        assertEquals(android.graphics.Color.GREEN, image.getPixel(540, 720 + 700))
        val saved = Uri.parse("content://media/external/images/media/1")
        // The copy saved to the media store must match the cached file byte for byte.
        assertArrayEquals(stitched.readBytes(), screen.contentResolver.openInputStream(saved)!!.readBytes())
    }

    @Test
    fun tilePickerRefusesOnePhoto() {
        val main = Photos.tapTile("长图拼接")
        val picker = Photos.pick(main, Photos.make(200))
        // One photo gets the count hint for 2 to 9 photos.
        assertEquals(picker.getString(com.zaltabex.lib_pictureselect.R.string.picker_count_hint, 2, 9), ShadowToast.getTextOfLatestToast())
        // The picker stays open and has asked the system picker again.
        assertTrue(!picker.isFinishing && shadowOf(picker).nextStartedActivityForResult != null)
    }
}
