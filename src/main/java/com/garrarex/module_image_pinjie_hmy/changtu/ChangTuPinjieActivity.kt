/*
 * Hosts the long-image stitching screen, which holds an ordered list of image URI strings, capped
 * at 18. Images are appended through a photo picker. Deletion and reordering happen in a separate
 * list screen, which is opened for a result and whose returned list replaces the current one in
 * onActivityResult. Leaving the screen, by the back button or the system back, always asks for
 * confirmation first.
 */
package com.garrarex.module_image_pinjie_hmy.changtu

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.zaltabex.lib_pictureselect.PhotoSelectorBuilder
import com.zaltabex.lib_pictureselect.config.PhotoConfig
import com.zaltabex.libbasecoreui.utils.MyStatusBarUtils
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelActivity2
import com.kongzue.dialog.v3.MessageDialog
import com.garrarex.module_image_pinjie_hmy.databinding.ModuleImageActivityChangtupinjieBinding
import com.garrarex.module_image_pinjie_hmy.taici.ImagePinjieViewModel

/**
 * 长图拼接
 */
class ChangTuPinjieActivity : BaseViewModelActivity2<ImagePinjieViewModel, ModuleImageActivityChangtupinjieBinding>() {

    /**
     * 处理的图片列表
     */
    @JvmField
    @Autowired(name = "IMG_URI_LIST")
    var imgUriList = ArrayList<String?>()

    /**
     * This is an upper bound on imgUriList.size, checked before the picker opens, and it also sets
     * how many images the picker may return.
     */
    private val maxImageNum = 18

    override fun createViewModel(): ImagePinjieViewModel {

        return ViewModelProvider(this, defaultViewModelProviderFactory).get(
            ImagePinjieViewModel::class.java
        )
    }

    override fun createViewBinding(): ModuleImageActivityChangtupinjieBinding {
        return ModuleImageActivityChangtupinjieBinding.inflate(layoutInflater)
    }

    /**
     * Undo, redo and export start disabled; only the add, delete, sort and back buttons act on
     * this screen's state.
     */
    override fun initView() {
        MyStatusBarUtils.setStatusBar(this, "#FCFCFC")
        binding.btnBack.setOnClickListener {
            onBackPressed()
        }
        binding.btnAddImage.setOnClickListener{
            addImage()
        }
        binding.btnDeleteImage.setOnClickListener{
            // onActivityResult reads the edited list back under IMG_URI_LIST.
            ARouter.getInstance().build("/imagepinjie/route/ACTIVITY_HANDLE_IMAGE_LIST")
                .withStringArrayList("IMG_URI_LIST", imgUriList)
                .withInt("HANDLE_TYPE", HandleType.DELETE)
                .navigation(this, HANDLE_IMAGE_REQUESTCODE)
        }
        // This is the same route and request code as delete, so both results arrive through the
        // same branch of onActivityResult.
        binding.btnSortImage.setOnClickListener{
            ARouter.getInstance().build("/imagepinjie/route/ACTIVITY_HANDLE_IMAGE_LIST")
                .withStringArrayList("IMG_URI_LIST", imgUriList)
                .withInt("HANDLE_TYPE", HandleType.SORT)
                .navigation(this, HANDLE_IMAGE_REQUESTCODE)
        }
        binding.btnUndo.isEnabled = false
        binding.btnRedo.isEnabled = false
        binding.btnExport.isEnabled = false
    }


    /**
     * The picker may return only the remaining room: with 15 images held, maxCount is 18 - 15 = 3,
     * and at 18 or more a toast is shown and the picker is not built.
     */
    private fun addImage(){
        val size = imgUriList.size
        if (size >= maxImageNum){
            ToastUtils.showShort("最大支持${maxImageNum}张图片")
            return
        }
        PhotoSelectorBuilder.builder(this)
            .mode(PhotoConfig.Mode.PHOTO)
            .maxCount(maxImageNum - imgUriList.size)
            .minCount(1)
            .listener { photoBeans ->
                if (photoBeans.isNotEmpty()) {
                    // Selected URIs are appended after the existing ones, so the picking order
                    // decides their place at the end of the list.
                    imgUriList.addAll(photoBeans.map { it.uri })
                }
            }
    }

    override fun onBackPressed() {
        // Back is replaced by a dialog: only the exit button finishes the activity, and cancel
        // leaves it open.
        MessageDialog.show(this, "提示", "当前正在编辑中，是否退出？", "退出", "取消").setOnOkButtonClickListener { baseDialog, v ->
            finish()
            false
        }.setOnCancelButtonClickListener { baseDialog, v ->
            false
        }
    }


    /**
     * The list changes only when all three hold: the list screen's request code, RESULT_OK, and an
     * intent that carries a non-null list. A cancelled or empty result keeps the current images.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if ((requestCode == HANDLE_IMAGE_REQUESTCODE) && (resultCode == Activity.RESULT_OK) && (data != null)) {
            val newImageUris = data.getStringArrayListExtra(IMG_URI_LIST)
            if (null != newImageUris){
                // The list is refilled in place rather than replaced, so the field keeps the same
                // ArrayList object.
                imgUriList.clear()
                imgUriList.addAll(newImageUris)
            }
        }
    }

    companion object {
        /**
         * This key must match the extra name read by the autowired injector and sent with both
         * list routes.
         */
        const val IMG_URI_LIST = "IMG_URI_LIST"
        const val HANDLE_IMAGE_REQUESTCODE = 1
    }
}
