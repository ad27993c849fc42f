/*
 * Builds the tab titles for a MagicIndicator CommonNavigator, with one CommonPagerTitleView per
 * string in the title array, each inflated from item_tab2 with a text and an image. Selection is
 * shown by switching the text between selectColor and unselectColor and by setting or clearing the
 * tansuo_img_sel background. A tap moves the indicator to that tab and then passes the index to an
 * optional listener. The indicator drawn under the tabs is whatever was last passed to
 * setiPagerIndicator.
 */
package com.pelnotra.faxingf.adapter;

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

public class HomeTabAdapter extends CommonNavigatorAdapter {
    private MagicIndicator magicIndicator;
    private String[] tabTitleList;
    /**
     * Read each time a title is built or changes state, so a setter call takes effect from the
     * next such event.
     */
    private int selectColor = Color.parseColor("#69412D");
    private int unselectColor = Color.parseColor("#C89B80");
    private IPagerIndicator iPagerIndicator;
    private OnListClickListener<Integer> onListClickListener;

    public HomeTabAdapter(MagicIndicator magicIndicator,String[] tabTitles) {
        this.tabTitleList = tabTitles;
        this.magicIndicator=magicIndicator;
    }

    @Override
    public int getCount() {
        return tabTitleList.length;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
        commonPagerTitleView.setContentView(R.layout.item_tab2);
        final ImageView titleImg = commonPagerTitleView.findViewById(R.id.image);

        final TextView text = commonPagerTitleView.findViewById(R.id.title_text);
        text.setText(tabTitleList[index]);
        // Tab 0 is drawn as selected as soon as it is built, before any selection callback
        // arrives; the other tabs keep the layout's own text color until they are first
        // deselected.
        if(index==0){
            text.setTextColor(selectColor);
            titleImg.setBackgroundResource(R.mipmap.tansuo_img_sel);
        }
        commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 点击
                magicIndicator.onPageSelected(index);
                // Follows onPageSelected with a zero offset so the indicator rests exactly on the
                // tapped tab rather than partway between two.
                magicIndicator.onPageScrolled(index, 0f, 0);
                if (onListClickListener != null) {
                    // The index is passed as both position and data, since this listener is typed
                    // on Integer.
                    onListClickListener.itemClick(index, index);
                }
            }
        });
        commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
            @Override
            public void onSelected(int index, int totalCount) {
                //选中的时候
                text.setTextColor(selectColor);
                // All three cases set the same image, and an index of 3 or more changes only the
                // text color, not the background.
                switch (index){
                    case 0:
                        titleImg.setBackgroundResource(R.mipmap.tansuo_img_sel);
                        break;
                    case 1:
                        titleImg.setBackgroundResource(R.mipmap.tansuo_img_sel);
                        break;
                    case 2:
                        titleImg.setBackgroundResource(R.mipmap.tansuo_img_sel);
                        break;
                }

            }

            @Override
            public void onDeselected(int index, int totalCount) {
                text.setTextColor(unselectColor);
                // Passing null removes the background image; indexes above 2 keep their image and
                // only change text color.
                switch (index){
                    case 0:
                        titleImg.setBackground(null);
                        break;
                    case 1:
                        titleImg.setBackground(null);
                        break;
                    case 2:
                        titleImg.setBackground(null);
                        break;
                }
            }

            // Enter and leave progress is ignored, so the colors switch at once instead of
            // blending during a swipe.
            @Override
            public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
            }

            @Override
            public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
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
