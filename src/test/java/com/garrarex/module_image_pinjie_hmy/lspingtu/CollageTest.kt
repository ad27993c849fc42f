/*
 * Follows the collage tile from the home screen through the picker to PuzzleActivity, then checks
 * the template list, the layout change and the saved collage. collageOf makes every photo 300 by
 * 300, coloured red, green, blue and yellow in pick order.
 */
package com.garrarex.module_image_pinjie_hmy.lspingtu

import android.graphics.BitmapFactory
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garrarex.module_image_pinjie_hmy.Photos
import com.garrarex.module_image_pinjie_hmy.R
import com.garrarex.module_image_pinjie_hmy.taici.ModuleImagePinjieInitUtils
import com.pelnotra.faxingf.AppTestBase
import com.pelnotra.faxingf.TestUi
import com.xinlan.imageeditlibrary.puzzle.PuzzleView
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class CollageTest : AppTestBase() {

    @Before
    fun setUp() = Photos.start()

    private fun collageOf(count: Int): PuzzleActivity {
        val main = Photos.tapTile("照片拼图")
        Photos.pick(main, Photos.make(*IntArray(count) { 300 }))
        // The pick leads to JustPuzzleActivityKt, which opens PuzzleActivity.
        return TestUi.follow(TestUi.follow(main, JustPuzzleActivityKt::class.java), PuzzleActivity::class.java)
    }

    @Test
    fun fourPhotosInTheGridTemplateAreSavedAsOneCollage() {
        val screen = collageOf(4)
        val templates = screen.findViewById<RecyclerView>(R.id.rv_puzzle_template)
        // Four photos get five templates; two photos get two, in the test below.
        assertEquals(5, templates.adapter!!.itemCount)
        val view = screen.findViewById<PuzzleView>(R.id.puzzle_view)
        val columns = view.puzzleLayout
        templates.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        assertEquals(4, view.puzzleLayout!!.cells.size)
        // A new layout object replaces the one shown before the tap.
        assertNotSame(columns, view.puzzleLayout)

        screen.findViewById<View>(R.id.tv_done).performClick()
        TestUi.idle(60)
        // single() fails unless exactly one file was cached.
        val collage = BitmapFactory.decodeFile(ModuleImagePinjieInitUtils.imgCacheDir.listFiles()!!.single().path)
        assertEquals(1080, collage.width)
        val (w, h) = collage.width to collage.height
        // Sampling each quadrant centre, x 270 or 810 on the 1080-wide collage, shows the photos
        // placed in pick order, left to right, then top to bottom.
        assertEquals(listOf(Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW),
            listOf(collage.getPixel(w / 4, h / 4), collage.getPixel(w * 3 / 4, h / 4),
                collage.getPixel(w / 4, h * 3 / 4), collage.getPixel(w * 3 / 4, h * 3 / 4)))
    }

    @Test
    fun twoPhotosGetOnlyColumnsAndRows() {
        val templates = collageOf(2).findViewById<RecyclerView>(R.id.rv_puzzle_template)
        assertEquals(2, templates.adapter!!.itemCount)
    }
}
