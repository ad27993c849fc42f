/*
 * Fills each banner page with an ImgPreview. The preview shows one drawable pair, decoded from
 * resources on every bind, and the activity's two tip strings.
 */
package com.sy.module_image_matting_hmy.facevivid

import android.graphics.BitmapFactory
import com.sy.module_image_matting_hmy.adapter.ImgPreviewAdapter
import com.sy.module_image_matting_hmy.customview.ImgPreview

/**
 * The feature's before/after samples (drawable pairs) with the screen's two captions. The banner
 * stops turning while the slider is dragged.
 */
class MattingPreviewAdapter(
    private val activity: FaceVividTipActivity,
    data: List<Pair<Int, Int>>
) : ImgPreviewAdapter<Pair<Int, Int>>(data) {

    override fun onBindView(holder: PreviewHolder, data: Pair<Int, Int>, position: Int, size: Int) {
        val preview = holder.binding.imgPreview
        preview.setImageData(
            BitmapFactory.decodeResource(activity.resources, data.first),
            BitmapFactory.decodeResource(activity.resources, data.second)
        )
        preview.setTipStr(activity.tvLeftTip, activity.tvRightTip)
        preview.setOnDragListener(object : ImgPreview.OnDragListener {
            override fun onStartDrag() {
                // Stopping auto-turn and disabling ViewPager2 swipes keeps a slider drag from also
                // paging the banner.
                activity.binding.mattPreviewBanner.stop()
                activity.binding.mattPreviewBanner.viewPager2.isUserInputEnabled = false
            }

            override fun onStopDrag() {
                // Swipe input comes back before auto-turn restarts, undoing onStartDrag in reverse
                // order.
                activity.binding.mattPreviewBanner.viewPager2.isUserInputEnabled = true
                activity.binding.mattPreviewBanner.start()
            }
        })
    }
}
