/*
 * Builds the tab titles for a MagicIndicator common navigator from a list of strings, with one
 * title per entry and no underline indicator. Each title recolours its text and shows or hides its
 * status icon when the navigator selects or deselects it. A tap does not go through a ViewPager.
 * It moves the indicator to that index directly and then reports the index and label to
 * onListClickListener.
 */
package com.zaltabex.module_faxing_pqh.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.ixlevel.lib_photoedit.utils.visible
import com.zaltabex.libbasecoreui.listener.OnListClickListener
import com.zaltabex.module_faxing_pqh.R
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class StickerTabAdapter(
    val magicIndicator: MagicIndicator,
    val data: List<String>
) : CommonNavigatorAdapter() {
    /**
     * The owner sets this before taps matter. While it is null, a tap still moves the selection
     * but reports nothing.
     */
    var onListClickListener: OnListClickListener<String>? = null
    var selectColor = Color.parseColor("#1CB9B9")
    var unSelectColor = Color.parseColor("#999999")
    override fun getCount(): Int {
        return data.size
    }

    override fun getTitleView(
        context: Context,
        index: Int
    ): IPagerTitleView {
        val commonTitle = CommonPagerTitleView(context)
        commonTitle.setContentView(R.layout.module_item_sticker_tab_layout)
        val tvTabName = commonTitle.findViewById<TextView>(R.id.tvTabName)
        val ivSelectStatus = commonTitle.findViewById<ImageView>(R.id.ivSelectStatus)
        tvTabName.text = data[index]
        commonTitle.onPagerTitleChangeListener = object : CommonPagerTitleView.OnPagerTitleChangeListener{
            override fun onSelected(index: Int, totalCount: Int) {
                tvTabName.setTextColor(selectColor)
                ivSelectStatus.visible()
            }
            override fun onDeselected(index: Int, totalCount: Int) {
                tvTabName.setTextColor(unSelectColor)
                // INVISIBLE, rather than gone, keeps the icon's space, so the title does not
                // change size when the selection changes.
                ivSelectStatus.visibility = View.INVISIBLE
            }
            override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {

            }
            override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
            }
        }
        commonTitle.setOnClickListener {
            // With no ViewPager attached, these two calls play the part of a page change: they
            // select the index, then settle the scroll at it with zero offset.
            magicIndicator.onPageSelected(index)
            magicIndicator.onPageScrolled(index, 0f, 0)
            onListClickListener?.itemClick(index, data[index])
        }
        return commonTitle
    }

    override fun getIndicator(context: Context): IPagerIndicator? {
        return null
    }
}
