/*
 * Combines a continuous color picker with a horizontal row of six preset hair-color swatches, both
 * inflated from one layout. Both sources report the chosen ARGB color through a single IHairColor
 * callback. The picker reports only when a drag ends, and a swatch reports when its item is
 * clicked. The adapter tags each item with its MyColor so the click handler can read it back.
 * Until setiHairColor is called, picks from either source are dropped.
 */
package com.zaltabex.module_faxing_pqh.color;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltabex.module_faxing_pqh.R;
import com.pelnotra.faxingf.adapter.Interface.IOnItemClickListener;
import com.pelnotra.faxingf.haircolor.views.ColorPickerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 颜色选择器
 */
public class HairColorChioseView extends LinearLayout {
    private RecyclerView mRvColor;
    private ColorPickerView mColorPickerView;

    /**
     * Each constructor runs init after the superclass constructor, so the children are inflated
     * and wired whether the view is created from XML or in code.
     */
    public HairColorChioseView(Context context) {
        super(context);
        init(context);
    }

    public HairColorChioseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public HairColorChioseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }
    /**
     * The initializer runs after the super call and before init, so initData already finds a list;
     * the adapter is given this same list object.
     */
    private List<MyColor> mData = new ArrayList<>();
    private void init(Context context){

        //初始化颜色选择器
        View root = LayoutInflater.from(context).inflate(R.layout.module_view_hair_color,this,true);
         // Inflating with attachToRoot true adds the layout's views under this view and returns
         // this view, so these lookups search the children just added.
         mColorPickerView = root.findViewById(R.id.picker_color);
         mRvColor = root.findViewById(R.id.rv_color);
        // Changes during a drag and the touch start are ignored, so the callback fires once per
        // gesture with the color at release.
        mColorPickerView.setOnColorPickerChangeListener(new ColorPickerView.OnColorPickerChangeListener() {
            @Override
            public void onColorChanged(ColorPickerView picker, int color) {

            }

            @Override
            public void onStartTrackingTouch(ColorPickerView picker) {

            }

            @Override
            public void onStopTrackingTouch(ColorPickerView picker) {
                // The callback may still be null here; a pick made before setiHairColor is simply
                // lost.
                if(iHairColor!=null){
                    iHairColor.onColorPick(picker.getColor());
                }
            }
        });
        //初始化颜色选择列表
        initRvColor();
    }
    //初始化颜色列表选择布局
    private void initRvColor() {
        // The data has to be filled before the adapter receives it, so initData runs first.
        initData();
        ReColorAdapter mReColorAdapter = new ReColorAdapter();
        mReColorAdapter.setListDatas(mData);
        mReColorAdapter.setListener(new IOnItemClickListener() {

            @Override
            public void onItemClick(View view, Object data) {
                // The tag is the MyColor that ReColorAdapter puts on each item view in
                // onBindViewHolder, so this cast matches the list contents.
                MyColor myColor = (MyColor) data;
                if(iHairColor!=null){
                    iHairColor.onColorPick(myColor.getColor());
                }
            }
        });
        // A horizontal manager lays the swatches out as a single side-scrolling row.
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvColor.setLayoutManager(manager);
        mRvColor.setAdapter(mReColorAdapter);
    }



    // 集合数据类型 列表数据
    private void initData() {
        if (mData == null) {
            mData = new ArrayList<>();
        }
        // Clearing first keeps the list at six entries if this runs again, instead of appending a
        // second set.
        mData.clear();
        // Each entry pairs the color sent to the callback with the image the holder shows;
        // parseColor of "#1F1F1F" gives the opaque int 0xFF1F1F1F.
        mData.add(new MyColor(Color.parseColor("#1F1F1F"),R.mipmap.fase_img1));
        mData.add(new MyColor(Color.parseColor("#5888A2"),R.mipmap.fase_img2));
        mData.add(new MyColor(Color.parseColor("#496E27"),R.mipmap.fase_img3));
        mData.add(new MyColor(Color.parseColor("#6B4B8D"),R.mipmap.fase_img4));
        mData.add(new MyColor(Color.parseColor("#6B4A26"),R.mipmap.fase_img5));
        mData.add(new MyColor(Color.parseColor("#874A48"),R.mipmap.fase_img6));

    }

    /**
     * Replaces any earlier callback; passing null stops both the picker and the list from
     * forwarding.
     */
    public void setiHairColor(IHairColor iHairColor) {
        this.iHairColor = iHairColor;
    }

    private IHairColor iHairColor;
    public  interface IHairColor {
        void onColorPick(int  color);
        void onClearColor();
    }
}
