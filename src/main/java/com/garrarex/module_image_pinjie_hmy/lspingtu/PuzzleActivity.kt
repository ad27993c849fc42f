/*
 * Lays out up to nine decoded photos in a collage view, lets the user rotate the selected piece,
 * and saves a rendered copy to the gallery. The collage's layout is picked from a horizontal list
 * of templates built for the photo count. Photos are decoded once off the main thread, and the
 * same bitmap list feeds both the main collage and every template thumbnail. The piece-selection
 * listener shows or hides the degree bar and rotate button, while saving and changing templates
 * both hide them again.
 */
package com.garrarex.module_image_pinjie_hmy.lspingtu

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.garrarex.module_image_pinjie_hmy.databinding.ModuleImageActivityPuzzleEasyPhotosBinding
import com.garrarex.module_image_pinjie_hmy.databinding.ModuleImageItemPuzzleEasyPhotosBinding
import com.garrarex.module_image_pinjie_hmy.lschangtu.PinjieImageUtils
import com.garrarex.module_image_pinjie_hmy.taici.ImagePinjieViewModel
import com.xinlan.imageeditlibrary.puzzle.DegreeSeekBar
import com.xinlan.imageeditlibrary.puzzle.PuzzleLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Photo collage: the photos ("keyOfPuzzleFiles") in a template picked from the list under the
 * collage; a tapped photo can be turned with the degree bar, or by 90° with the button; "保存"
 * writes the collage to the gallery.
 */
class PuzzleActivity : AppCompatActivity() {

    companion object {
        /** Width of the saved collage. */
        private const val OUT_WIDTH = 1080
    }

    private lateinit var binding: ModuleImageActivityPuzzleEasyPhotosBinding
    private lateinit var model: ImagePinjieViewModel
    private var layouts: List<PuzzleLayout> = emptyList()
    private var photos: List<Bitmap> = emptyList()
    /**
     * Adapter position of the highlighted template; starts at 0 to match the first layout set when
     * loading ends.
     */
    private var selectedLayout = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ModuleImageActivityPuzzleEasyPhotosBinding.inflate(layoutInflater)
        setContentView(binding.root)
        model = ViewModelProvider(this, defaultViewModelProviderFactory)[ImagePinjieViewModel::class.java]
        val paths = intent.getStringArrayListExtra("keyOfPuzzleFiles").orEmpty().take(9)
        if (paths.isEmpty()) {
            ToastUtils.showShort("请选择图片")
            finish()
            return
        }
        binding.tvBack.setOnClickListener { finish() }
        binding.tvDone.setOnClickListener { save() }
        // An index of -1 means no piece is selected, which hides the rotate controls; otherwise
        // the bar is synced to the piece's current angle.
        binding.puzzleView.onPieceSelectedListener = { index, degrees ->
            val visibility = if (index == -1) View.GONE else View.VISIBLE
            binding.degreeSeekBar.visibility = visibility
            binding.fab.visibility = visibility
            binding.degreeSeekBar.setCurrentDegrees(degrees)
        }
        binding.degreeSeekBar.setDegreeRange(-180, 180)
        binding.degreeSeekBar.setScrollingListener(object : DegreeSeekBar.ScrollingListener {
            override fun onScrollStart() {
            }

            override fun onScroll(currentDegrees: Int) {
                binding.puzzleView.rotateSelected(currentDegrees)
            }

            override fun onScrollEnd() {
            }
        })
        binding.fab.setOnClickListener {
            // A quarter turn on, kept within -180..180.
            val degrees = (binding.puzzleView.getSelectedDegrees() + 90 + 180) % 360 - 180
            binding.puzzleView.rotateSelected(degrees)
            binding.degreeSeekBar.setCurrentDegrees(degrees)
        }
        binding.rvPuzzleTemplate.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        showProgress(true)
        val width = resources.displayMetrics.widthPixels
        lifecycleScope.launch {
            photos = withContext(Dispatchers.IO) {
                // Decoded at half the screen width. mapNotNull drops photos that fail, so photos
                // may be shorter than paths, and the layouts below are chosen for the photos that
                // did load.
                paths.mapNotNull { runCatching { PinjieImageUtils.decode(this@PuzzleActivity, it, width / 2) }.getOrNull() }
            }
            showProgress(false)
            // Every photo failed to decode, so there is nothing to lay out.
            if (photos.isEmpty()) {
                ToastUtils.showShort("图片读取失败")
                finish()
                return@launch
            }
            layouts = PuzzleLayout.forCount(photos.size)
            binding.puzzleView.setPhotos(photos)
            binding.puzzleView.puzzleLayout = layouts[0]
            // The adapter is attached only now because it reads layouts and photos, which are
            // empty until decoding ends.
            binding.rvPuzzleTemplate.adapter = TemplateAdapter()
        }
    }

    private fun showProgress(show: Boolean) {
        binding.progressFrame.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun save() {
        // Nothing to save until the photos have loaded, so taps during decoding are ignored.
        if (photos.isEmpty()) return
        // The selection is cleared and the controls hidden before drawing, so the collage is
        // rendered with no piece selected.
        binding.puzzleView.clearSelection()
        binding.degreeSeekBar.visibility = View.GONE
        binding.fab.visibility = View.GONE
        showProgress(true)
        lifecycleScope.launch {
            val path = withContext(Dispatchers.IO) {
                // Any Throwable from drawing or writing the PNG becomes a null path and is
                // reported as a failed save.
                runCatching { PinjieImageUtils.saveToCache(binding.puzzleView.createBitmap(OUT_WIDTH)) }.getOrNull()
            }
            if (path == null) {
                showProgress(false)
                ToastUtils.showShort("保存失败")
                return@launch
            }
            // The progress frame stays up until the view model reports the gallery result.
            model.savePicToPublic(this@PuzzleActivity, path).observe(this@PuzzleActivity) {
                showProgress(false)
                ToastUtils.showShort(if (it == true) "已保存到相册" else "保存失败")
            }
        }
    }

    private inner class TemplateHolder(val item: ModuleImageItemPuzzleEasyPhotosBinding) :
        RecyclerView.ViewHolder(item.root)

    private inner class TemplateAdapter : RecyclerView.Adapter<TemplateHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            TemplateHolder(ModuleImageItemPuzzleEasyPhotosBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount(): Int = layouts.size

        override fun onBindViewHolder(holder: TemplateHolder, position: Int) {
            holder.item.puzzle.setPhotos(photos)
            holder.item.puzzle.puzzleLayout = layouts[position]
            holder.item.mSelector.visibility = if (position == selectedLayout) View.VISIBLE else View.GONE
            holder.item.root.setOnClickListener {
                val old = selectedLayout
                // bindingAdapterPosition is read at click time rather than the position captured
                // when binding, which can be stale after items change.
                selectedLayout = holder.bindingAdapterPosition
                // Both the old and the new item are rebound so that only the new one shows the
                // selector.
                notifyItemChanged(old)
                notifyItemChanged(selectedLayout)
                binding.puzzleView.puzzleLayout = layouts[selectedLayout]
                binding.degreeSeekBar.visibility = View.GONE
                binding.fab.visibility = View.GONE
            }
        }
    }
}
