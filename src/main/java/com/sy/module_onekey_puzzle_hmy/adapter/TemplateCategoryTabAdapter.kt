/*
 * Supplies a MagicIndicator navigator with one text tab per SecondFolder in categoryData, and
 * keeps the ViewPager and the indicator in step when a tab is tapped. Each tab is a
 * CommonPagerTitleView inflated from a layout whose TextView shows the category name. Its
 * title-change listener restyles that text when the tab gains or loses selection. No indicator
 * shape is drawn, so only the tab styling marks the current page.
 */
package com.sy.module_onekey_puzzle_hmy.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import com.ixlevel.lib_aixiutudata.home.SecondFolder
import com.sy.module_onekey_puzzle_hmy.R

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class TemplateCategoryTabAdapter(
    var categoryData: List<SecondFolder>,
    val viewPager: ViewPager,
    val magicIndicator: MagicIndicator,
) : CommonNavigatorAdapter() {

    var onClickSearch: (() -> Unit)? = null

    /**
     * Dark grey for the selected tab's text and light grey for the others; the title-change
     * listener below reads both.
     */
    val selectColor = Color.parseColor("#333333")
    val unSelectColor = Color.parseColor("#999999")

    override fun getCount(): Int {
        return categoryData.size
    }

    override fun getTitleView(context: Context, index: Int): IPagerTitleView? {
        val commonPagerTitleView =
            CommonPagerTitleView(context)
        commonPagerTitleView.setContentView(R.layout.module_onekey_puzzle_item_category_tab)
        val tvTabName =
            commonPagerTitleView.findViewById<TextView>(R.id.tvTabName)
        tvTabName.text = categoryData[index].category_name
        commonPagerTitleView.setOnClickListener {
            // The pager jumps without a smooth scroll. The indicator is then told of the selection
            // and of a zero scroll offset directly, so the tab styles switch at once.
            viewPager.setCurrentItem(index, false)
            magicIndicator.onPageSelected(index)
            magicIndicator.onPageScrolled(index, 0F, 0)
        }
        commonPagerTitleView.setOnPagerTitleChangeListener(object : CommonPagerTitleView.OnPagerTitleChangeListener {
            override fun onSelected(index: Int, totalCount: Int) {
                tvTabName.setTextColor(selectColor)
                // Selected and deselected states keep the same 14sp size; only the colour and the
                // bold weight differ.
                tvTabName.textSize = 14f
                tvTabName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            }

            // Left empty, so swipe progress causes no gradual restyling; the text flips only on
            // full selection changes.
            override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {

            }

            override fun onDeselected(index: Int, totalCount: Int) {
                tvTabName.setTextColor(unSelectColor)
                tvTabName.textSize = 14f
                tvTabName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
            }

            override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {

            }
        })

        return commonPagerTitleView
    }

    override fun getIndicator(context: Context): IPagerIndicator? {
        return null
    }
}
