/*
 * Builds the puzzle from a template and a list of photo URIs passed in the intent, shows the
 * result and lets the user copy it to the public gallery. The observer on puzzleResult is
 * registered before makePuzzle starts. It either reports failure or stores the path, shows the
 * image and enables saving. The save button stays disabled until a path exists, and resultPath
 * holds that path for the click handler.
 */
package com.sy.module_onekey_puzzle_hmy.activity

import android.graphics.BitmapFactory
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.ixlevel.lib_aixiutudata.home.TemplateInfoEntity
import com.sy.module_image_matting_hmy.utils.CacheUtil
import com.sy.module_onekey_puzzle_hmy.OnekeyPuzzleViewmodel
import com.sy.module_onekey_puzzle_hmy.databinding.ModuleOnekeyPuzzleActivityPuzzleBinding
import com.zaltabex.libbasecoreui.recycler.setOnFastClickListener
import com.zaltabex.libbasecoreui.utils.MyStatusBarUtils
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelActivity2

/**
 * Fills the template (TEMP_DATA) with the picked photos (URI_LIST), shows the result and saves it
 * to the gallery.
 */
@Route(path = "/onekeypuzzle/route/ACTIVITY_ONEKEY_PUZZLE")
class OnekeyPuzzleActivity : BaseViewModelActivity2<OnekeyPuzzleViewmodel, ModuleOnekeyPuzzleActivityPuzzleBinding>() {

    companion object {
        /**
         * Intent key for the TemplateInfoEntity to fill.
         */
        const val TEMP_DATA = "TEMP_DATA"
        /**
         * Intent key for the photo list, given as strings that are file paths or content URIs.
         */
        const val URI_LIST = "URI_LIST"
    }

    private var resultPath: String? = null

    override fun createViewModel(): OnekeyPuzzleViewmodel {
        return ViewModelProvider(this, defaultViewModelProviderFactory)[OnekeyPuzzleViewmodel::class.java]
    }

    override fun createViewBinding(): ModuleOnekeyPuzzleActivityPuzzleBinding {
        return ModuleOnekeyPuzzleActivityPuzzleBinding.inflate(layoutInflater)
    }

    override fun initView() {
        MyStatusBarUtils.setStatusBar(this, "#FFFFFF")
        binding.btnBack.setOnClickListener { finish() }
        // Stays disabled until puzzleResult delivers a path. The click handler also does nothing
        // while resultPath is null.
        binding.btnSave.isEnabled = false
        binding.btnSave.setOnFastClickListener {
            resultPath?.let {
                // The toast text depends on whether moveImageToPublic reports success.
                ToastUtils.showShort(if (CacheUtil.moveImageToPublic(this, it)) "已保存到相册" else "保存失败")
            }
        }
        model.puzzleResult.observe(this) { path ->
            if (path == null) {
                ToastUtils.showShort("拼图失败")
                return@observe
            }
            resultPath = path
            binding.ivResult.setImageBitmap(BitmapFactory.decodeFile(path))
            binding.btnSave.isEnabled = true
        }
        val template = intent.getParcelableExtra<TemplateInfoEntity>(TEMP_DATA)
        val uris = intent.getStringArrayListExtra(URI_LIST)
        // A missing template or an empty photo list closes the screen before any work starts.
        if (template == null || uris.isNullOrEmpty()) {
            ToastUtils.showShort("拼图失败")
            finish()
            return
        }
        model.makePuzzle(this, template, uris)
    }
}
