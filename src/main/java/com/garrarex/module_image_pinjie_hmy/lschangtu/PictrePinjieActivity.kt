/*
 * Shows up to nine picked photos stacked in fixed image slots. On save, it redraws them at one
 * output width into a single tall bitmap, caches that as a PNG and hands the path to the view
 * model for the gallery. Photos are decoded off the main thread through PinjieImageUtils, once at
 * screen width for display and again at OUT_WIDTH for the saved image. The paths list read in
 * initView feeds both the preview and stitch, so save works on the same photos the screen shows.
 */
package com.garrarex.module_image_pinjie_hmy.lschangtu

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.garrarex.module_image_pinjie_hmy.databinding.ModuleImageActivityPinjieBinding
import com.garrarex.module_image_pinjie_hmy.databinding.ModuleImageActivityTopBinding
import com.garrarex.module_image_pinjie_hmy.taici.ImagePinjieViewModel
import com.zaltabex.libbasecoreui.utils.MyStatusBarUtils
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelActivity2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Long image: shows the photos ("paths", up to nine) one under another and saves them, each
 * scaled to one width, as one image in the gallery.
 */
class PictrePinjieActivity : BaseViewModelActivity2<ImagePinjieViewModel, ModuleImageActivityPinjieBinding>() {

    companion object {
        /** Width of the saved image. */
        private const val OUT_WIDTH = 1080
    }

    private lateinit var topBinding: ModuleImageActivityTopBinding
    private var paths: List<String> = emptyList()

    override fun createViewModel(): ImagePinjieViewModel {
        return ViewModelProvider(this, defaultViewModelProviderFactory)[ImagePinjieViewModel::class.java]
    }

    override fun createViewBinding(): ModuleImageActivityPinjieBinding {
        return ModuleImageActivityPinjieBinding.inflate(layoutInflater)
    }

    override fun initView() {
        MyStatusBarUtils.setStatusBar(this, "#FFFFFF")
        topBinding = ModuleImageActivityTopBinding.bind(binding.root)
        topBinding.title.text = "长图拼接"
        topBinding.tvRight.text = "保存"
        topBinding.left.setOnClickListener { finish() }
        topBinding.right.setOnClickListener { save() }
        // Capped at nine because the layout has exactly nine image slots and the loop below
        // indexes them by each photo's position.
        paths = intent.getStringArrayListExtra("paths").orEmpty().take(9)
        if (paths.isEmpty()) {
            ToastUtils.showShort("请选择图片")
            finish()
            return
        }
        val imageViews = listOf(
            binding.image1, binding.image2, binding.image3, binding.image4, binding.image5,
            binding.image6, binding.image7, binding.image8, binding.image9
        )
        val width = resources.displayMetrics.widthPixels
        lifecycleScope.launch {
            // Photos decode one after another. A photo that fails to decode is skipped and its
            // slot is left as it was, so later photos keep their own slot rather than moving up.
            paths.forEachIndexed { index, path ->
                val bitmap = withContext(Dispatchers.IO) {
                    runCatching { PinjieImageUtils.decode(this@PictrePinjieActivity, path, width) }.getOrNull()
                }
                if (bitmap != null) {
                    imageViews[index].setImageBitmap(bitmap)
                    imageViews[index].visibility = View.VISIBLE
                }
            }
        }
    }

    private fun save() {
        // Disabled until the save finishes, so a second tap cannot start another stitch; both the
        // failure branch and the observer turn it back on.
        topBinding.right.isEnabled = false
        lifecycleScope.launch {
            model.showLoading("图片生成中...")
            // runCatching catches any Throwable from stitch, including an out-of-memory error on a
            // very tall image, and turns it into a null path.
            val path = withContext(Dispatchers.IO) { runCatching { stitch() }.getOrNull() }
            model.hideLoading()
            if (path == null) {
                ToastUtils.showShort("保存失败")
                topBinding.right.isEnabled = true
                return@launch
            }
            model.savePicToPublic(this@PictrePinjieActivity, path).observe(this@PictrePinjieActivity) {
                ToastUtils.showShort(if (it == true) "已保存到相册" else "保存失败")
                topBinding.right.isEnabled = true
            }
        }
    }

    /** Draws the photos, each OUT_WIDTH wide, one under another, and writes the image to the cache. */
    private fun stitch(): String {
        val bitmaps = paths.map { PinjieImageUtils.decode(this, it, OUT_WIDTH) }
        // Each photo is scaled to OUT_WIDTH keeping its aspect ratio, e.g. a decoded 800x600 photo
        // gets 600*1080/800 = 810 rows. The product is taken in Long so a tall photo cannot
        // overflow Int before the division.
        val heights = bitmaps.map { (it.height.toLong() * OUT_WIDTH / it.width).toInt() }
        val result = Bitmap.createBitmap(OUT_WIDTH, heights.sum(), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        canvas.drawColor(Color.WHITE)
        val paint = Paint(Paint.FILTER_BITMAP_FLAG)
        var top = 0
        bitmaps.forEachIndexed { index, bitmap ->
            canvas.drawBitmap(bitmap, null, Rect(0, top, OUT_WIDTH, top + heights[index]), paint)
            top += heights[index]
            // Each source bitmap is freed right after it is drawn, which lowers memory use while
            // the large result bitmap is held.
            bitmap.recycle()
        }
        return PinjieImageUtils.saveToCache(result).also { result.recycle() }
    }
}
