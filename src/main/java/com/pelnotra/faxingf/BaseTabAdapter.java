/*
 * Builds the tab bar for a MagicIndicator, one CommonPagerTitleView per title, each inflated from
 * item_tab with an icon and the title from the array given to the constructor. Clicking a tab
 * moves the indicator straight to that index, then passes the index to the optional
 * OnListClickListener, where the owner switches its pages. Selection callbacks swap each tab's
 * icon between its "sel" and "nor" drawable and its text between two fixed colours. The indicator
 * handed back to the navigator is only what setiPagerIndicator stored.
 */
package com.pelnotra.faxingf;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaltabex.libbasecoreui.listener.OnListClickListener;
import com.zaltabex.module_host.R;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class BaseTabAdapter extends CommonNavigatorAdapter {
    private String[] tabTitleList;
    private OnListClickListener<Integer> onListClickListener;
    private IPagerIndicator iPagerIndicator;
    private int unselectColor=Color.parseColor("#999999");
    private int selectColor=Color.WHITE;
    private MagicIndicator magicIndicator;
    /**
     * Keeps the indicator so that tab clicks can drive it directly; the length of the title array
     * sets the tab count.
     */
    public BaseTabAdapter(MagicIndicator magicIndicator, String[] tabTitleList) {
        this.tabTitleList = tabTitleList;
        this.magicIndicator=magicIndicator;
    }

    @Override
    public int getCount() {
        return tabTitleList.length;
    }
    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        // Icons are looked up by tab index, so tabTitleList may hold at most three entries or
        // imgIdArray[index] throws ArrayIndexOutOfBoundsException; tab 0 starts with its selected
        // icon and tabs 1 and 2 with their normal ones.
        int[] imgIdArray = new int[]{R.mipmap.tap_sy_sel, R.mipmap.tap_fx_nor,R.mipmap.tap_my_nor};
        CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
        commonPagerTitleView.setContentView(R.layout.item_tab);
        ImageView titleImg = commonPagerTitleView.findViewById(R.id.title_img);
        titleImg.setImageResource(imgIdArray[index]);
        final TextView text = commonPagerTitleView.findViewById(R.id.text);
        text.setText(tabTitleList[index]);
        // Matches the starting icons, so tab 0 is drawn as selected before any selection callback
        // arrives.
        if (index == 0) {
            text.setTextColor(Color.parseColor("#C89B80"));
        }
        commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selecting first and then reporting scroll offset 0 at the same index makes the
                // indicator jump to the tab with no part-scrolled position left over; only after
                // that does the listener run.
                magicIndicator.onPageSelected(index);
                magicIndicator.onPageScrolled(index,0,0);
                if (null!=onListClickListener){
                    // The index is passed as both position and payload; MainActivity uses the
                    // position to switch its ViewPager.
                    onListClickListener.itemClick(index,index);
                }
            }
        });
        commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {

            @Override
            public void onSelected(int index, int totalCount) {
                text.setTextColor(Color.parseColor("#C89B80"));
                switch (index) {
                    case 0:
                        titleImg.setImageResource(R.mipmap.tap_sy_sel);
                        break;
                    case 1:
                        titleImg.setImageResource(R.mipmap.tap_fx_sel);
                        break;
                    case 2:
                        titleImg.setImageResource(R.mipmap.tap_my_sel);
                        break;
                }
            }

            @Override
            public void onDeselected(int index, int totalCount) {
                text.setTextColor(Color.parseColor("#F2E4D9"));
                switch (index) {
                    case 0:
                        titleImg.setImageResource(R.mipmap.tap_sy_nor);
                        break;
                    case 1:
                        titleImg.setImageResource(R.mipmap.tap_fx_nor);
                        break;
                    case 2:
                        titleImg.setImageResource(R.mipmap.tap_my_nor);
                        break;
                }

            }

            @Override
            public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
            }

            @Override
            public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
            }
        });
        return commonPagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // Returns null until setiPagerIndicator has been called.
        return iPagerIndicator;
    }


    public void setOnListClickListener(OnListClickListener<Integer> onListClickListener) {
        this.onListClickListener = onListClickListener;
    }

    public void setSelectColor(int selectColor) {
        this.selectColor = selectColor;
    }

    public void setUnselectColor(int unselectColor) {
        this.unselectColor = unselectColor;
    }

    public void setiPagerIndicator(IPagerIndicator iPagerIndicator) {
        this.iPagerIndicator = iPagerIndicator;
    }
}
