/*
 * Forwards the banner's page selection to the tag adapter, so that the selected tag follows the
 * page shown; scroll offsets and scroll-state changes are ignored.
 */
package com.sy.module_image_matting_hmy.facevivid

import com.sy.module_image_matting_hmy.adapter.BannerTagAdapter
import com.youth.banner.listener.OnPageChangeListener

/** Keeps the sample tags on the banner page shown. */
class MattPageChangeListener(private val adapter: BannerTagAdapter) : OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        adapter.setSelectPosition(position)
    }

    override fun onPageScrollStateChanged(state: Int) {}
}
