package com.sy.module_image_matting_hmy.facevivid

import android.content.Intent
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.pelnotra.faxingf.AppTestBase
import com.pelnotra.faxingf.TestUi
import com.sy.module_image_matting_hmy.MattingUi
import com.sy.module_image_matting_hmy.R
import com.sy.module_image_matting_hmy.ShareActivity
import com.sy.module_image_matting_hmy.dialog.ShowThumbDialog
import com.sy.module_image_matting_hmy.avatarcartoon.AvatarCartoonEditActivity
import com.zaltabex.libbasecoreui.data.entity.user.UserInfoEntity
import com.zaltabex.libbasecoreui.user.UserInfoUtils
import com.zaltabex.libbasecoreui.utils.RouteUtils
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
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class FaceVividTipTest : AppTestBase() {

    private fun start(funType: Int): FaceVividTipActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), FaceVividTipActivity::class.java).putExtra("FUN_TYPE", funType)
        return Robolectric.buildActivity(FaceVividTipActivity::class.java, intent).setup().get().also { TestUi.idle() }
    }

    /** The test's own VIP user (the one exception the rules allow), signed in through the sign-in stand-in's token. */
    private fun vip() {
        UserInfoUtils.getInstance().setUserInfoEntity(Gson().fromJson(
            """{"token":"stub-13800001234","userInfo":{"user_id":"1","user_name":"vip","is_forever_vip":1}}""", UserInfoEntity::class.java))
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            "android.permission.READ_MEDIA_IMAGES")
    }

    /** As a VIP: the screen of [funType], its 下一步, a photo picked. */
    private fun vipPicksPhoto(funType: Int): FaceVividTipActivity {
        vip()
        val act = start(funType)
        act.binding.btnNext.performClick()
        TestUi.idle()
        MattingUi.pick(act, MattingUi.photo())
        return act
    }

    /** Type 21 hands the picked photo to the cartoon avatar editor instead of processing it here. */
    @Test
    fun avatarTypeOpensTheEditor() {
        val act = vipPicksPhoto(21)
        val editor = TestUi.nextStarted(act)
        assertEquals(AvatarCartoonEditActivity::class.java.name, editor.component!!.className)
        assertEquals(MattingUi.photo().toString().substringAfterLast('/'), editor.getStringExtra("IMG_URI")!!.substringAfterLast('/'))
    }

    /** Type 7: the photo goes through the repair stand-in, the preview's confirm shares the result, back keeps a draft. */
    @Test
    fun repairPreviewShareAndDraft() {
        val act = vipPicksPhoto(7)
        MattingUi.waitUntil("repaired") { ShadowDialog.getLatestDialog() is ShowThumbDialog }
        val preview = ShadowDialog.getLatestDialog() as ShowThumbDialog
        assertNotEquals(MattingUi.BLOCK, MattingUi.pixel(preview.imgPath, 0.5f, 0.6f))
        preview.findViewById<android.view.View>(R.id.btnShow).performClick()
        val share = TestUi.follow(act, ShareActivity::class.java)
        assertEquals(preview.imgPath, share.intent.getStringExtra("IMG_CACHE_PATH"))

        MattingUi.saveDraftOnBack(act)
    }

    /** The purchase gate stays: a user who is not VIP gets the VIP screen, not the picker. */
    @Test
    fun notVipOpensTheVipScreen() {
        val act = start(7)
        act.binding.btnNext.performClick()
        val vip = ARouter.getInstance().build(RouteUtils.USER_OPEN_VIP_ACTIVITY).also { LogisticsCenter.completion(it) }
        assertEquals(vip.destination.name, TestUi.nextStarted(act).component!!.className)
    }
}
