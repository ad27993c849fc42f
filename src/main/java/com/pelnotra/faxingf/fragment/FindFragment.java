/*
 * Builds a three-page tabbed screen: a MagicIndicator tab strip above a ViewPager whose pages are
 * TuiFragment, HotFragment and NewFragment. Tab taps drive the pager by index, so the tab titles,
 * the fragment list and the pager pages must stay in the same order.
 */
package com.pelnotra.faxingf.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.zaltabex.libbasecoreui.adapter.DefaultViewPagerAdapter;
import com.zaltabex.libbasecoreui.listener.OnListClickListener;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelFragment2;
import com.zaltabex.module_host.databinding.FragmentFindBinding;
import com.pelnotra.faxingf.adapter.HomeTabAdapter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class FindFragment extends BaseViewModelFragment2<BaseViewModel2,FragmentFindBinding> {
    private List<Fragment> fragmentList;
    private DefaultViewPagerAdapter defaultViewPagerAdapter;
    private Fragment tuiFragment;
    private Fragment hotFragment;
    private Fragment newFragment;
    private HomeTabAdapter homeTabAdapter;
    @Override
    protected BaseViewModel2 createViewModel() {
        return new BaseViewModel2();
    }

    @Override
    protected FragmentFindBinding createViewBinding() {
        return FragmentFindBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(View root) {
        fragmentList = new ArrayList<>();

        tuiFragment = new TuiFragment();
        hotFragment = new HotFragment();
        newFragment = new NewFragment();

        // List order sets page order; index 0 here is the page shown for the first title below.
        fragmentList.add(tuiFragment);
        fragmentList.add(hotFragment);
        fragmentList.add(newFragment);

        // Three titles, one per fragment added above; adding a page means adding a title at the
        // same index.
        homeTabAdapter = new HomeTabAdapter(binding.magicIndicator, new String[]{"推荐", "热门", "最新"});
        CommonNavigator commonNavigator = new CommonNavigator(requireContext());
        commonNavigator.setAdapter(homeTabAdapter);
        // Adjust mode makes the titles share the indicator's width instead of scrolling.
        commonNavigator.setAdjustMode(true);
        binding.magicIndicator.setNavigator(commonNavigator);
        homeTabAdapter.setOnListClickListener(new OnListClickListener<Integer>() {
            @Override
            public void itemClick(int position, Integer tabIndex) {
                // Jumps straight to the tapped page without a swipe animation, e.g. tapping the
                // third tab shows NewFragment at once.
                binding.viewPager.setCurrentItem(position, false);
            }
        });

        // The child fragment manager ties the pages to this fragment rather than to the activity.
        defaultViewPagerAdapter = new DefaultViewPagerAdapter(getChildFragmentManager(), fragmentList, 1);
        binding.viewPager.setAdapter(defaultViewPagerAdapter);
    }

    @Override
    protected void initData() {

    }
}
