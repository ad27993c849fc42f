/*
 * Hosts the home, find and mine pages in a ViewPager under a MagicIndicator tab bar built by
 * BaseTabAdapter. onCreate inflates the binding, registers with EventBus and builds the fragment
 * list in the same order as the tab titles. It then wires tabs and pager together in initAdapter,
 * so a tab click switches the pager without animation. While the activity is registered, a sticky
 * "_gotoBuyVip" string event opens the VIP screen through ARouter, and the ad banner container is
 * the layout's flAd frame.
 */
package com.pelnotra.faxingf;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zaltabex.libbasecoreui.adapter.DefaultViewPagerAdapter;
import com.zaltabex.libbasecoreui.listener.OnListClickListener;
import com.zaltabex.module_host.BaseMainActivity;
import com.zaltabex.module_host.databinding.ActivityMainBinding;
import com.gyf.immersionbar.ImmersionBar;
import com.pelnotra.faxingf.fragment.FindFragment;
import com.pelnotra.faxingf.fragment.HomeFragment;
import com.pelnotra.faxingf.fragment.MineFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseMainActivity {

    ActivityMainBinding binding;
    private List<Fragment> fragmentList;
    private Fragment mineFragment;
    private Fragment findFragment;
    private Fragment homeFragment;

    private DefaultViewPagerAdapter defaultViewPagerAdapter;
    private BaseTabAdapter baseTabAdapter;

    /**
     * Sticky, so an event posted before the register call in onCreate is still delivered then;
     * removing it afterwards stops the same event from being handed to a later registration.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void handleBus(String event) {
        if (event.equals("_gotoBuyVip")) {
            EventBus.getDefault().removeStickyEvent(event);
            ARouter.getInstance().build("/usermodule/route/USER_OPEN_VIP_ACTIVITY").navigation();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Registration follows setContentView, and onDestroy unregisters to balance it.
        EventBus.getDefault().register(this);
        homeFragment=new HomeFragment();
        findFragment=new FindFragment();
        mineFragment=new MineFragment();
        // The list order must match the tab titles in initAdapter, since tab index i selects page
        // i.
        fragmentList=new ArrayList<>();
        fragmentList.add(homeFragment);
        fragmentList.add(findFragment);
        fragmentList.add(mineFragment);
        initAdapter();
    }

    private void initAdapter(){
        baseTabAdapter = new BaseTabAdapter(binding.magicIndicator, new String[]{"首页", "发现","我的"});
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(baseTabAdapter);
        commonNavigator.setAdjustMode(true);
        binding.magicIndicator.setNavigator(commonNavigator);
        baseTabAdapter.setOnListClickListener(new OnListClickListener<Integer>() {
            @Override
            public void itemClick(int position, Integer integer) {
                // false switches pages without the smooth-scroll animation; the adapter has
                // already moved the indicator before this runs.
                binding.viewPager.setCurrentItem(position,false);
            }
        });
        // A limit of 3 covers every one of the three pages, so none of the fragments' views is
        // torn down when tabs are switched.
        binding.viewPager.setOffscreenPageLimit(3);
        defaultViewPagerAdapter=new DefaultViewPagerAdapter(getSupportFragmentManager(),fragmentList, 1);
        binding.viewPager.setAdapter(defaultViewPagerAdapter);
    }
    @Override
    public FrameLayout adBannerView() {
        return binding.flAd;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
