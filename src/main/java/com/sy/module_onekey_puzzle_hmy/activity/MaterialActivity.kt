/*
 * Shows the material library. It asks the view model for the categories under a fixed server
 * folder, then builds one ViewPager page and one MagicIndicator tab per category. When
 * categoryError fires, the pager is hidden and the error view is shown, and that view's action
 * repeats the request. When categoryData fires, the error view is hidden and the pager and tabs
 * are rebuilt. Pager scroll events are passed to the indicator by hand so the tab strip follows
 * swipes.
 */
package com.sy.module_onekey_puzzle_hmy.activity

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixlevel.lib_aixiutudata.home.SecondFolder
import com.ixlevel.lib_photoedit.utils.gone
import com.ixlevel.lib_photoedit.utils.visible
import com.sy.module_onekey_puzzle_hmy.OnekeyPuzzleViewmodel
import com.sy.module_onekey_puzzle_hmy.adapter.TemplateCategoryTabAdapter
import com.sy.module_onekey_puzzle_hmy.databinding.ModuleOnekeyPuzzleActivityMaterialBinding
import com.sy.module_onekey_puzzle_hmy.fragment.TemplateItemFragment
import com.zaltabex.libbasecoreui.utils.MyStatusBarUtils
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelActivity2
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * The material library: one tab and one template page (TemplateItemFragment) per category of the
 * one-key-puzzle folder on the material server.
 */
@Route(path = "/onekeypuzzle/route/ACTIVITY_MATERIAL")
class MaterialActivity : BaseViewModelActivity2<OnekeyPuzzleViewmodel, ModuleOnekeyPuzzleActivityMaterialBinding>() {

    companion object {
        /** The one-key-puzzle folder on the material server. */
        const val ONEKEY_PUZZLE_FOLDER_ID = "626a0b3d58ea8da913403f4b"
    }

    override fun createViewModel(): OnekeyPuzzleViewmodel {
        // The view model is scoped to this activity.
        return ViewModelProvider(this, defaultViewModelProviderFactory)[OnekeyPuzzleViewmodel::class.java]
    }

    override fun createViewBinding(): ModuleOnekeyPuzzleActivityMaterialBinding {
        return ModuleOnekeyPuzzleActivityMaterialBinding.inflate(layoutInflater)
    }

    override fun initView() {
        MyStatusBarUtils.setStatusBar(this, "#FFFFFF")
        binding.btnBack.setOnClickListener { finish() }
        binding.errorTipsView.actionListener = View.OnClickListener {
            // Retrying sends the same category request the screen made on start.
            model.getCategoryList(this, ONEKEY_PUZZLE_FOLDER_ID)
        }
        model.categoryError.observe(this) {
            binding.viewPager.gone()
            binding.errorTipsContainerView.visible()
            // A null message falls back to the generic load-failure text.
            binding.errorTipsView.setTvTipsTitle(it ?: "数据加载失败！")
        }
        model.categoryData.observe(this) { showCategories(it) }
        model.getCategoryList(this, ONEKEY_PUZZLE_FOLDER_ID)
    }

    private fun showCategories(folders: List<SecondFolder>) {
        binding.errorTipsContainerView.gone()
        binding.viewPager.visible()
        // A new adapter is set each time categories arrive. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        // means only the page on screen reaches the resumed state.
        binding.viewPager.adapter = object :
            FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int = folders.size

            override fun getItem(position: Int): Fragment =
                TemplateItemFragment().apply { childrenFolder = folders[position] }
        }
        val navigator = CommonNavigator(this)
        // The tab adapter gets the pager and the indicator, which it needs for tab-click handling.
        navigator.adapter = TemplateCategoryTabAdapter(folders, binding.viewPager, binding.magicIndicator)
        binding.magicIndicator.navigator = navigator
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                binding.magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                binding.magicIndicator.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                binding.magicIndicator.onPageScrollStateChanged(state)
            }
        })
        // Moves the indicator to the pager's current page once, because no page-selected event
        // fires for the page shown first.
        binding.magicIndicator.onPageSelected(binding.viewPager.currentItem)
    }
}
