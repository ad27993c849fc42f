/*
 * Covers the puzzle module's material library screen, MaterialActivity. It opens the screen from
 * the host tile, pages a category's templates, and fills a two-image template with a picked photo.
 * The filled result is checked by size and by pixel colours, and the saved copy by its bytes.
 * grid() finds a category's page among the TemplateItemFragment instances by category name.
 * count() reads that page's adapter size. Photos.start() runs before each test, and the signed-in
 * user is cleared after it. The server-down test repoints RequestUtils' base URL twice, and the
 * retap reloads against the second URL.
 */
package com.sy.module_onekey_puzzle_hmy

import android.Manifest
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.garrarex.module_image_pinjie_hmy.Photos
import com.ixlevel.lib_http_material.RequestUtils
import com.pelnotra.faxingf.AppTestBase
import com.pelnotra.faxingf.StubServer
import com.pelnotra.faxingf.TestUi
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.sy.module_onekey_puzzle_hmy.activity.MaterialActivity
import com.sy.module_onekey_puzzle_hmy.activity.OnekeyPuzzleActivity
import com.sy.module_onekey_puzzle_hmy.fragment.TemplateItemFragment
import com.sy.module_onekey_puzzle_hmy.utils.ModuleOnekeyPuzzleInitUtils
import com.zaltabex.libbasecoreui.user.UserInfoUtils
import com.zaltabex.libbasecoreui.utils.QuickClickUtils
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class MaterialLibraryTest : AppTestBase() {

    @Before
    fun setUp() = Photos.start()

    /**
     * Clears the signed-in user in the UserInfoUtils singleton, so the next test does not start
     * with it.
     */
    @After
    fun signOut() = UserInfoUtils.getInstance().setUserInfoEntity(null)

    /**
     * single throws unless exactly one page matches the category. childrenFolder!! throws if a
     * page has no folder set.
     */
    private fun grid(material: MaterialActivity, category: String): View =
        material.supportFragmentManager.fragments.filterIsInstance<TemplateItemFragment>()
            .single { it.childrenFolder!!.category_name == category }.requireView()

    private fun count(page: View) = page.findViewById<RecyclerView>(R.id.rvTemplateView).adapter!!.itemCount

    @Test
    fun tileShowsCategoriesPagesAndATemplateFilledWithPhotos() {
        Photos.paid()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        val main = Photos.tapTile("素材库")
        val material = TestUi.follow(main, MaterialActivity::class.java)
        TestUi.idle(40)
        TestUi.clickText(material.window.decorView, "多图拼")
        TestUi.idle()
        val many = grid(material, "多图拼")
        // The first load gives 20 templates; after loadMore there are 22, so the second page adds
        // 2.
        assertEquals(20, count(many))
        many.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).autoLoadMore()
        // Moves the main looper's clock forward 3 s so that the tasks loadMore posts with a delay
        // can run.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        TestUi.idle(40)
        assertEquals(22, count(many))

        TestUi.clickText(material.window.decorView, "双图拼")
        TestUi.idle()
        val two = grid(material, "双图拼").findViewById<RecyclerView>(R.id.rvTemplateView)
        two.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ivCover).performClick()
        TestUi.idle(40)
        // A 300x300 photo is picked for the template.
        Photos.pick(material, Photos.make(300, 300))
        val puzzle = TestUi.follow(material, OnekeyPuzzleActivity::class.java)
        TestUi.idle(40)
        val result = (puzzle.findViewById<ImageView>(R.id.ivResult).drawable as BitmapDrawable).bitmap
        // The puzzle result is 900x1200.
        assertEquals(900 to 1200, result.width to result.height)
        // The two samples sit at mid height, one in the left part and one in the right part of the
        // 900-wide result, and must be red and green.
        assertEquals(Color.RED to Color.GREEN, result.getPixel(240, 600) to result.getPixel(660, 600))
        puzzle.findViewById<View>(R.id.btnSave).performClick()
        // single() also checks that the save wrote exactly one file into the cache directory.
        val made = ModuleOnekeyPuzzleInitUtils.imgCacheDir.listFiles()!!.single()
        // The saved image is read back through the content resolver from row 1 of external images,
        // and its bytes must equal the cached file's.
        val saved = Uri.parse("content://media/external/images/media/1")
        assertArrayEquals(made.readBytes(), puzzle.contentResolver.openInputStream(saved)!!.readBytes())
    }

    @Test
    fun rebuiltPageDoesNotReopenThePicker() {
        val material = Robolectric.buildActivity(MaterialActivity::class.java).setup().get()
        TestUi.idle(40)
        val page = material.supportFragmentManager.fragments.filterIsInstance<TemplateItemFragment>().first()
        // the quick-tap guard keeps an earlier test's tap time, while each test's clock starts again
        QuickClickUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.set(null, null)
        page.requireView().findViewById<RecyclerView>(R.id.rvTemplateView).findViewHolderForAdapterPosition(0)!!
            .itemView.findViewById<View>(R.id.ivCover).performClick()
        TestUi.idle(40)
        // nextStartedActivity removes the entry it returns, so the start from this tap is used up
        // here.
        assertNotNull(shadowOf(material).nextStartedActivity)
        // Detaching and attaching rebuilds the page's view while keeping the same fragment.
        material.supportFragmentManager.beginTransaction().detach(page).commitNow()
        material.supportFragmentManager.beginTransaction().attach(page).commitNow()
        TestUi.idle(40)
        // The queue was emptied above, so null shows that rebuilding the page started nothing.
        assertNull(shadowOf(material).nextStartedActivity)
    }

    @Test
    fun serverDownShowsTheErrorViewWhoseTapReloads() {
        // Points the material client at a local port that this test serves nothing on, so the
        // first load fails.
        RequestUtils.initRetrofit("http://127.0.0.1:9/api/v1/")
        val material = Robolectric.buildActivity(MaterialActivity::class.java).setup().get()
        TestUi.idle(40)
        val error = material.findViewById<View>(R.id.errorTipsView)
        assertEquals(View.VISIBLE, material.findViewById<View>(R.id.errorTipsContainerView).visibility)
        assertNotNull(TestUi.findText(material.window.decorView, "数据加载失败！"))
        // The base URL now points at the StubServer before the error view is tapped, so the reload
        // succeeds and the 双图拼 page holds 2 templates.
        RequestUtils.initRetrofit(StubServer.start() + "api/v1/")
        error.performClick()
        TestUi.idle(40)
        assertEquals(View.GONE, material.findViewById<View>(R.id.errorTipsContainerView).visibility)
        assertEquals(2, count(grid(material, "双图拼")))
    }
}
