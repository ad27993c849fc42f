package com.xinlan.imageeditlibrarys.editimage

import android.graphics.BitmapFactory
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pelnotra.faxingf.AppTestBase
import com.pelnotra.faxingf.MainActivity
import com.pelnotra.faxingf.TestUi
import com.sy.module_image_matting_hmy.MattingUi
import com.xinlan.imageeditlibrarys.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class EditImageActivityTest : AppTestBase() {

    /** Opens the editor from a home tile with a photo, taps the first sticker of the strip, saves; returns the output's centre and the sticker's. */
    private fun tileStickerSave(tile: Int, ad: Boolean, tab: String?, asset: String): Pair<Int, Int> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { TestUi.idle() }
        main.findViewById<View>(tile).performClick()
        if (ad) MattingUi.watchAd()
        MattingUi.pick(main, MattingUi.photo())
        val editor = TestUi.follow(main, EditImageActivity::class.java)
        tab?.let { TestUi.clickText(editor.window.decorView, it) }
        TestUi.idle()
        editor.findViewById<RecyclerView>(R.id.recyclerview).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        editor.findViewById<View>(R.id.tvSave).performClick()
        assertTrue(editor.isFinishing)
        val out = BitmapFactory.decodeFile(editor.intent.getStringExtra(EditImageActivity.EXTRA_OUTPUT)!!)
        assertEquals(400, out.width)
        assertEquals(300, out.height)
        val sticker = editor.assets.open(asset).use { BitmapFactory.decodeStream(it) }
        return out.getPixel(200, 150) to sticker.getPixel(sticker.width / 2, sticker.height / 2)
    }

    /** Tile 眼镜 (behind the ad): the glasses strip; the saved PNG has the photo's size and the sticker in the middle. */
    @Test
    fun glassesTileSavesThePhotoWithTheSticker() {
        val (saved, sticker) = tileStickerSave(com.zaltabex.module_host.R.id.yanj, true, null, "shangyitiezhi/make_yj/yj_01.png")
        assertEquals(sticker, saved)
    }

    /** Tile 换装: the clothes strips by tab; 女装 places a women's sticker. */
    @Test
    fun clothesTileWomenTabSavesItsSticker() {
        val (saved, sticker) = tileStickerSave(com.zaltabex.module_host.R.id.linear1, false, "女装", "shangyitiezhi/make_nv/nv_01.png")
        assertEquals(sticker, saved)
    }
}
