/*
 * Supplies only the holder: each banner page inflates the preview item layout, and binding the
 * data is left to the subclass.
 */
package com.sy.module_image_matting_hmy.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sy.module_image_matting_hmy.databinding.ModuleVividItemPreviewBinding
import com.youth.banner.adapter.BannerAdapter

/** Banner pages that each show one before/after ImgPreview; subclasses fill the preview. */
abstract class ImgPreviewAdapter<T>(data: List<T>) :
    BannerAdapter<T, ImgPreviewAdapter.PreviewHolder>(data) {

    class PreviewHolder(val binding: ModuleVividItemPreviewBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * attachToParent is false because the banner's RecyclerView adds the view itself.
     */
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): PreviewHolder =
        PreviewHolder(ModuleVividItemPreviewBinding.inflate(LayoutInflater.from(parent.context), parent, false))
}
