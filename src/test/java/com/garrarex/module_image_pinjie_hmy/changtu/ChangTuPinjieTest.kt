/*
 * Walks the long-image editor through opening from TestActivity with two picked photos, adding two
 * more and deleting one on HandleImageActivity, comparing its imgUriList after each step.
 */
package com.garrarex.module_image_pinjie_hmy.changtu

import android.net.Uri
import android.view.View
import android.support.v7.widget.RecyclerView
import com.garrarex.module_image_pinjie_hmy.Photos
import com.garrarex.module_image_pinjie_hmy.R
import com.garrarex.module_image_pinjie_hmy.test.TestActivity
import com.pelnotra.faxingf.AppTestBase
import com.pelnotra.faxingf.TestUi
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class ChangTuPinjieTest : AppTestBase() {

    @Test
    fun testScreenOpensTheEditorThatAddsAndDeletesPhotos() {
        // Photos.make names files by index, so later calls overwrite photo0 to photo3 and these
        // four URIs stay the expected ones.
        val photos = Photos.make(200, 400, 300, 100).map { Uri.fromFile(it).toString() }
        val test = Robolectric.buildActivity(TestActivity::class.java).setup().get()
        TestUi.grantRequested(test)
        Photos.pick(test, Photos.make(200, 400))
        val editor = TestUi.follow(test, ChangTuPinjieActivity::class.java)
        assertEquals(photos.take(2), editor.imgUriList)

        editor.findViewById<View>(R.id.btnAddImage).performClick()
        // drop(2) picks photo2 and photo3, so the list grows to all four in order.
        Photos.pick(editor, Photos.make(200, 400, 300, 100).drop(2))
        assertEquals(photos, editor.imgUriList)

        editor.findViewById<View>(R.id.btnDeleteImage).performClick()
        val ask = TestUi.nextStarted(editor)
        // Built from the intent the editor started; its result is handed back by hand below.
        val handle = Robolectric.buildActivity(HandleImageActivity::class.java, ask).setup().get()
        val rows = handle.findViewById<RecyclerView>(R.id.rclHandleImage)
        // Measure and layout are needed before view holders can be found; measure(0, 0) passes
        // unspecified specs.
        rows.measure(0, 0); rows.layout(0, 0, 1080, 1920)
        rows.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.btnRight).performClick()
        handle.findViewById<View>(R.id.btnComplete).performClick()
        shadowOf(editor).receiveResult(ask, shadowOf(handle).resultCode, shadowOf(handle).resultIntent)
        // The photo at index 1, 400 tall, is gone and the others keep their order.
        assertEquals(photos - photos[1], editor.imgUriList)
    }

    @Test
    fun startsWithAnEmptyListWhenNoPhotosArePassed() {
        val editor = Robolectric.buildActivity(ChangTuPinjieActivity::class.java).setup().get()
        assertEquals(emptyList<String?>(), editor.imgUriList)
    }
}
