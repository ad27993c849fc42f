/*
 * Decodes the picture behind uri, shows it in the crop view (locked to width:height when both are
 * positive), and on the action bar's right-text tap does three things: saves the crop as a PNG in
 * the image cache directory, passes it to ImageMattingOperationUtils' shared listener, and closes.
 * initView reads uri, width and height, so they must be set from the launch extras before it runs.
 * If decoding fails, the screen shows a toast and closes without calling the listener.
 */
package com.sy.module_image_matting_hmy.crop

import android.graphics.BitmapFactory
import android.net.Uri
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.sy.module_image_matting_hmy.databinding.ModuleImgmattingActivityCropBinding
import com.sy.module_image_matting_hmy.utils.CacheUtil
import com.sy.module_image_matting_hmy.utils.ImageMattingOperationUtils
import com.zaltabex.libbasecoreui.utils.MyStatusBarUtils
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelActivity2
import java.io.File
import java.io.FileOutputStream

/**
 * Crops the picture at uri to the ratio width : height (the picture being edited) and hands the
 * crop to ImageMattingOperationUtils' listener as a file uri.
 */
@Route(path = "/imagematting/route/ACTIVITY_CROP_IMAGE")
class CropImageActivity : BaseViewModelActivity2<BaseViewModel2, ModuleImgmattingActivityCropBinding>() {
    @JvmField
    var uri: String = ""
    @JvmField
    var width = 0
    @JvmField
    var height = 0

    override fun createViewModel(): BaseViewModel2 =
        ViewModelProvider(this, defaultViewModelProviderFactory)[BaseViewModel2::class.java]

    override fun createViewBinding() = ModuleImgmattingActivityCropBinding.inflate(layoutInflater)

    override fun initView() {
        MyStatusBarUtils.setStatusBar(this, "#FCFCFC")
        binding.myActionBar.setTitle("裁剪")
        // Any failure to open or decode, including an empty or unreadable uri, becomes null and
        // takes the toast-and-finish branch below.
        val source = try {
            contentResolver.openInputStream(Uri.parse(uri))?.use { BitmapFactory.decodeStream(it) }
        } catch (e: Exception) {
            null
        }
        if (source == null) {
            ToastUtils.showShort("图片解析失败")
            finish()
            return
        }
        binding.cropImageView.setImageBitmap(source)
        // Example: width 1080 and height 1920 lock the frame to 9:16; if either is 0, the frame
        // stays free.
        if (width > 0 && height > 0) {
            binding.cropImageView.setAspectRatio(width, height)
            binding.cropImageView.setFixedAspectRatio(true)
        }
        binding.myActionBar.setRightTextClick {
            val crop = binding.cropImageView.croppedImage
            val file = File(CacheUtil.imgCacheDir, "crop_${System.currentTimeMillis()}.png")
            // PNG ignores the quality value and keeps the crop's transparency.
            FileOutputStream(file).use { crop.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
            // The listener receives the source uri, the saved file's uri and the bitmap itself;
            // with no listener set, the file is still written and the screen still closes.
            ImageMattingOperationUtils.tempOperationListener?.onCropImage(uri, Uri.fromFile(file).toString(), crop)
            finish()
        }
    }
}
