/*
 * Shows the stitched image whose file path arrives in imgPath. It offers saving that image to the
 * album, sharing it to a WeChat chat or moments through the share SDK, or a wider share through
 * the view model. The save and return-home actions first ask for confirmation in a dialog. Share
 * results come back through onActivityResult, so that override must keep forwarding them.
 */
package com.garrarex.module_image_pinjie_hmy.taici

import android.content.Intent
import android.graphics.BitmapFactory
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.zaltabex.libbasecoreui.recycler.setOnFastClickListener
import com.zaltabex.libbasecoreui.utils.MyStatusBarUtils
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelActivity2
import com.kongzue.dialog.v3.MessageDialog
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.garrarex.module_image_pinjie_hmy.databinding.ModuleImageActivityShareBinding
import java.io.File

@Route(path = ModuleImagePinJiePath.SHARE)
class ShareActivity : BaseViewModelActivity2<ImagePinjieViewModel, ModuleImageActivityShareBinding>() {

    companion object{
        const val IMG_CACHE_PATH = "IMG_CACHE_PATH"
    }

    // Filled from the intent extras by the ARouter syringe
    @JvmField
    var imgPath = ""

    /**
     * Uses the activity's default factory, so the view model is kept for this activity across
     * configuration changes.
     */
    override fun createViewModel(): ImagePinjieViewModel {
        return ViewModelProvider(this,defaultViewModelProviderFactory).get(ImagePinjieViewModel::class.java)
    }

    override fun createViewBinding(): ModuleImageActivityShareBinding {
        return ModuleImageActivityShareBinding.inflate(layoutInflater);
    }

    override fun initView() {
        MyStatusBarUtils.setStatusBar(this, "#FFFFFF")
        // decodeFile returns null when the file can't be decoded, and the thumbnail is then left
        // blank.
        binding.ivThumb.setImageBitmap(BitmapFactory.decodeFile(imgPath));
        binding.btnSave.setOnFastClickListener {
            MessageDialog.show(this,"提示","是否保存图片到相册？","保存","取消")
                .setOnOkButtonClickListener{ dialog, v ->
                    model.savePicToPublic(this,imgPath).observe(this,{
                        // Only a value of exactly true counts as success, so both null and false
                        // show the failure toast.
                        if(it == true){
                            ToastUtils.showShort("已保存到相册")
                        }else{
                            ToastUtils.showShort("保存失败")
                        }
                    })
                    false
                }
                .setOnCancelButtonClickListener { dialog, v ->
                    false
                }
        }
        binding.btnWechat.setOnFastClickListener {
            share2Wechat(SHARE_MEDIA.WEIXIN,"台词拼接")
        }
        binding.btnWechatCircle.setOnFastClickListener {
            share2Wechat(SHARE_MEDIA.WEIXIN_CIRCLE,"台词拼接")
        }
        binding.btnMore.setOnFastClickListener {
            // shareMore gets the same path and caption as the WeChat buttons.
            model.shareMore(this,imgPath,"台词拼接")

        }

        binding.myActionBar.setRightIconClick {
            MessageDialog.show(this,"提示","是否回到首页？","确定","取消")
                .setOnOkButtonClickListener{ dialog, v ->
                    setResult(RESULT_OK)
                    finish()
                    false
                }
                .setOnCancelButtonClickListener { dialog, v ->
                    false
                }
        }

    }

    /**
     * Wraps the file at imgPath in a UMImage and shares it, with the given text, to the chosen
     * WeChat target. The outcome is reported to shareListener.
     */
    private fun share2Wechat(shareMedia: SHARE_MEDIA,content:String){
        var image = UMImage(this, File(imgPath))
        ShareAction(this).setPlatform(shareMedia).withText(content).withMedia(image).setCallback(shareListener).share()
    }

    /**
     * Each outcome becomes a toast, and onStart does nothing. An error shows the throwable's
     * message exactly as it is.
     */
    private val shareListener = object : UMShareListener {

        override fun onResult(platform: SHARE_MEDIA) {
            ToastUtils.showShort("分享成功")
        }
        override fun onError(platform: SHARE_MEDIA, t: Throwable) {
            ToastUtils.showShort(t.message)
        }
        override fun onCancel(platform: SHARE_MEDIA) {
            ToastUtils.showShort("分享取消")
        }
        override fun onStart(platform: SHARE_MEDIA) {

        }
    }

    /**
     * Passes the result on to UMShareAPI, which the share SDK needs in order to finish share flows
     * that come back through this activity.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
