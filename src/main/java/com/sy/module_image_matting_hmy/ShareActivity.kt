/*
 * Shows a finished edit result and lets the user compare it with the source, save it to the
 * gallery or share it. Inputs come from the public fields, or, when isFromDraft is set, from the
 * draft's JSON parsed into DraftInfo, so those fields must be set before initView runs. The result
 * path imgPath feeds the thumbnail, saving, WeChat sharing and the "more" share through
 * ImageMattingViewModel. The source URI only enables the contrast view. Umeng share results come
 * back through onActivityResult.
 */
package com.sy.module_image_matting_hmy

import android.content.Intent
import android.net.Uri
import android.view.MotionEvent
import com.ixlevel.lib_aixiutudata.draft.DraftEntity
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.zaltabex.libbasecoreui.recycler.hide
import com.zaltabex.libbasecoreui.recycler.setOnFastClickListener
import com.zaltabex.libbasecoreui.recycler.show
import com.zaltabex.libbasecoreui.utils.ImageLoadManager
import com.zaltabex.libbasecoreui.utils.MyStatusBarUtils
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelActivity2
import com.kongzue.dialog.v3.MessageDialog
import com.sy.module_image_matting_hmy.databinding.ModuleImgmattingActivityShareBinding
import com.sy.module_image_matting_hmy.entity.DraftInfo
import com.sy.module_image_matting_hmy.matting.ImageMattingViewModel
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import androidx.lifecycle.ViewModelProvider
import java.io.File

@Route(path = "/imagematting/route/ACTIVITY_MATTING_SHARE")
class ShareActivity : BaseViewModelActivity2<ImageMattingViewModel, ModuleImgmattingActivityShareBinding>() {

    companion object {
        //图片存储地址
        const val IMG_CACHE_PATH = "IMG_CACHE_PATH"
        //原图URI
        const val IMG_URI = "IMG_URI"
        //功能类型
        const val FUN_TYPE = "FUN_TYPE"

        //是否是从草稿打开的
        const val FROM_DRAFT = "FROM_DRAFT"
        //草稿信息
        const val DRAFT_DATA = "DRAFT_DATA"

    }
    /**
     * Read only when isFromDraft is true; a null value then closes the screen with a toast.
     */
    @JvmField
    var draftData : DraftEntity? = null
    @JvmField
    var isFromDraft: Boolean = false


    @JvmField
    var imgPath: String = ""

    /**
     * Lazy, so the title is fixed on first use in initView, after funType may have been replaced
     * by the draft's categoryId. For example, 22 gives "一键清晰", and any unlisted value, including
     * the default -1, falls back to "智能抠图".
     */
    private val shareTitle: String by lazy {
        when (funType) {
            4 -> "消除画笔"
            7 -> "照片修复"
            19 -> "风格迁移"
            26 -> "图片合成"
            20 -> "照片漫画"
            21 -> "卡通头像"
            22 -> "一键清晰"
            23 -> "一键美化"
            else -> "智能抠图"
        }
    }

    @JvmField
    var imgUri: String? = ""
    @JvmField
    var funType = -1

    /**
     * Every callback is empty, so a share that succeeds, fails or is cancelled gives the user no
     * feedback.
     */
    private var shareListener : UMShareListener = object : UMShareListener {
        override fun onStart(platform: SHARE_MEDIA?) {
        }

        override fun onResult(platform: SHARE_MEDIA?) {
        }

        override fun onError(platform: SHARE_MEDIA?, t: Throwable?) {
        }

        override fun onCancel(platform: SHARE_MEDIA?) {
        }
    }

    override fun createViewModel(): ImageMattingViewModel {
        return ViewModelProvider(this, defaultViewModelProviderFactory).get(ImageMattingViewModel::class.java)
    }

    override fun createViewBinding(): ModuleImgmattingActivityShareBinding {
        return ModuleImgmattingActivityShareBinding.inflate(layoutInflater)
    }

    override fun initView() {
        MyStatusBarUtils.setStatusBar(this, "#FFFFFF")


        // From a draft, imgUri and imgPath come from DraftInfo. If the JSON parses to null they
        // keep their earlier values, but funType is still taken from categoryId.
        if(isFromDraft) {
            val data = draftData
            if(data == null) {
                ToastUtils.showShort("草稿数据异常")
                finish()
                return
            }

            val draftInfo = GsonUtils.fromJson(data.jsonData, DraftInfo::class.java)
            if(draftInfo != null) {
                imgUri = draftInfo.imgUri
                imgPath = draftInfo.imagePath
            }

            funType = data.categoryId
        }

        binding.myActionBar.setTitle(shareTitle)

        //加载结果图
        ImageLoadManager.loadForImageViewNoProxy(binding.ivThumb, imgPath)

        //是否有原图可对比
        if(!imgUri.isNullOrEmpty()) {
            // Type 26 (图片合成) never shows the contrast button, though the source image is still
            // loaded.
            if(funType != 26) {
                binding.btnContrast.show()
            }
            ImageLoadManager.loadForImageViewNoProxy(binding.ivSource, Uri.parse(imgUri))
            // Hiding runs on a later message-queue pass, leaving only the result image visible
            // until the contrast button is held.
            binding.ivSource.post {
                binding.ivSource.hide()
            }
        }

        //原图or结果图 切换
        binding.btnContrast.setOnTouchListener { v, event ->
            //坑 必须&255 才是当前的值
            when (event.action and MotionEvent.ACTION_MASK) {
                // Masking drops the pointer-index bits so multi-touch actions compare as plain
                // codes. Pressing or dragging shows the source, and any other action, such as UP
                // or CANCEL, restores the result.
                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE  -> {
                    binding.ivSource.show()
                    binding.ivThumb.hide()
                }
                else -> {
                    binding.ivSource.hide()
                    binding.ivThumb.show()
                }
            }
            // Consuming the touch keeps MOVE and UP events coming to this button.
            true
        }

        //保存
        binding.btnSave.setOnFastClickListener {
            showSaveDialog()
        }

        //微信
        binding.btnWechat.setOnFastClickListener {
            share2Wechat(SHARE_MEDIA.WEIXIN, shareTitle)
        }

        //朋友圈
        binding.btnWechatCircle.setOnFastClickListener {
            share2Wechat(SHARE_MEDIA.WEIXIN_CIRCLE, shareTitle)
        }

        //更多
        binding.btnMore.setOnFastClickListener {
            // The view model receives the same path and title as the WeChat shares.
            model.shareMore(this, imgPath, shareTitle)
        }

        //返回首页
        binding.myActionBar.setRightIconClick {
            MessageDialog.show(this,
                "提示", "是否回到首页？", "确定", "取消")
                .setOnOkButtonClickListener { baseDialog, v ->
                    ARouter.getInstance().build(
                        "/route/common/MainActivity"
                    )
                        .navigation()

                    // Closes this screen after starting the home route so it does not stay on the
                    // back stack.
                    finish()

                    // Returning false lets the dialog dismiss after the click.
                    false
                }
                .setOnCancelButtonClickListener { baseDialog, v -> false }

        }

    }

    /**
     * 保存提示弹框
     */
    private fun showSaveDialog() {
        MessageDialog.show(this,
            "提示", "是否保存图片到相册？", "保存", "取消")
            .setOnOkButtonClickListener { baseDialog, v ->
                model.savePicToPublic(this, imgPath).also {
                    // Observes the LiveData returned by savePicToPublic for this activity's
                    // lifecycle. Any value other than true, including null, is reported as a
                    // failure.
                    it.observe(this) { res->
                        if(res == true) {
                            ToastUtils.showShort("已保存到相册")
                        } else {
                            ToastUtils.showShort("保存失败")
                        }

                    }
                }
                false
            }
            .setOnCancelButtonClickListener { baseDialog, v -> false }

    }

    private fun share2Wechat(shareMedia: SHARE_MEDIA, content: String) {
        // The shared image is read from the file at imgPath, the same image the thumbnail shows.
        val image = UMImage(this, File(imgPath))
        ShareAction(this)
            .setPlatform(shareMedia)
            .withText(content)
            .withMedia(image)
            .setCallback(shareListener).share()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes the result on to Umeng so its platform login and share callbacks can finish.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

}
