/*
 * A compound view that inflates a color-chooser layout into itself and offers two modes switched
 * by two tabs: a horizontal row of six preset swatches and a free color picker. A pick from either
 * mode, and a tap on the clear icon, go to one IHairColor callback set through setiHairColor. Each
 * handler checks that callback for null when it fires, so it may be set at any time after
 * construction. Every constructor runs init, which wires the listeners, marks the first tab
 * selected and builds the preset list.
 */
package com.pelnotra.faxingf.haircolor;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltabex.module_host.R;
import com.pelnotra.faxingf.adapter.Interface.IOnItemClickListener;
import com.pelnotra.faxingf.haircolor.views.ColorPickerView;

import java.util.ArrayList;
import java.util.List;

public class HairColorChioseView extends LinearLayout {

    private TextView mTvTwo;
    private TextView mTvOne;
    /**
     * Preset swatches for the list; initData refills it and it is passed to the adapter through
     * setListDatas.
     */
    private List<MyColor> mData = new ArrayList<>();
    private ColorPickerView mColorPickerView;
    private RecyclerView mRvColor;
    private ImageView mIvClear;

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

    private void init(Context context) {
        // With attachToRoot true the inflated views become children of this LinearLayout, and the
        // returned rootView is this view itself.
        View rootView = LayoutInflater.from(context).inflate(R.layout.view_hair_color, this, true);
        mTvOne = rootView.findViewById(R.id.tv_one);
        mTvTwo = rootView.findViewById(R.id.tv_two);

        mColorPickerView = rootView.findViewById(R.id.picker_color);

        mRvColor = rootView.findViewById(R.id.rv_color);
        mIvClear = rootView.findViewById(R.id.iv_no_color);

        // Clearing is only reported through onClearColor; nothing in this view resets the picker
        // or the list.
        mIvClear.setOnClickListener(v -> {
            if (iHairColor != null) iHairColor.onClearColor();
        });

        // Tab one shows the preset list and hides the picker with GONE so it takes no layout
        // space; tab two does the reverse, and both tabs' selected flags are set each time so only
        // one shows as selected.
        mTvOne.setOnClickListener(v -> {
            mTvOne.setSelected(true);
            mTvTwo.setSelected(false);
            mColorPickerView.setVisibility(GONE);
            mRvColor.setVisibility(VISIBLE);
        });

        mTvTwo.setOnClickListener(v -> {
            mTvOne.setSelected(false);
            mTvTwo.setSelected(true);
            mColorPickerView.setVisibility(VISIBLE);
            mRvColor.setVisibility(GONE);
        });

        // Only the end of a drag reports a color, so the callback gets one value per drag instead
        // of one per movement.
        mColorPickerView.setOnColorPickerChangeListener(new ColorPickerView.OnColorPickerChangeListener() {
            @Override
            public void onColorChanged(ColorPickerView picker, int color) {

            }

            @Override
            public void onStartTrackingTouch(ColorPickerView picker) {

            }

            @Override
            public void onStopTrackingTouch(ColorPickerView picker) {
                if (iHairColor != null) iHairColor.onColorPick(picker.getColor());
            }
        });

        // Only the selected flag is set here; which of the list and picker is visible stays as the
        // layout defines it until a tab is tapped.
        mTvOne.setSelected(true);

        initRvColor();
    }

    private void initRvColor() {
        initData();
        ReColorAdapter adapter = new ReColorAdapter();
        adapter.setListDatas(mData);
        // The adapter hands over the row's plain tag, which it sets to the bound MyColor, so the
        // cast holds for rows it binds.
        adapter.setListener(new IOnItemClickListener() {
            @Override
            public void onItemClick(View view, Object data) {
                MyColor color = (MyColor) data;
                if (iHairColor != null) iHairColor.onColorPick(color.getColor());
            }
        });
        mRvColor.setAdapter(adapter);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        // Horizontal orientation lays the swatches out in a single scrolling row.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvColor.setLayoutManager(manager);
    }


    private void initData() {
        if (null == mData) {
            mData = new ArrayList<>();
        }
        // Clearing first keeps a repeated call from appending a second set, so the list ends with
        // exactly six entries.
        mData.clear();
        // Each entry pairs an int color parsed from a #RRGGBB string, which parseColor gives full
        // alpha, with the drawable shown for that swatch; for example #1F1F1F becomes 0xFF1F1F1F.
        mData.add(new MyColor(Color.parseColor("#1F1F1F"), R.mipmap.fase_img1));
        mData.add(new MyColor(Color.parseColor("#5888A2"), R.mipmap.fase_img2));
        mData.add(new MyColor(Color.parseColor("#496E27"), R.mipmap.fase_img3));
        mData.add(new MyColor(Color.parseColor("#6B4B8D"), R.mipmap.fase_img4));
        mData.add(new MyColor(Color.parseColor("#6B4A26"), R.mipmap.fase_img5));
        mData.add(new MyColor(Color.parseColor("#874A48"), R.mipmap.fase_img6));
    }

    /**
     * Null until setiHairColor is called; every handler skips the call while it is null.
     */
    private IHairColor iHairColor;

    public void setiHairColor(IHairColor iHairColor) {
        this.iHairColor = iHairColor;
    }

    public interface IHairColor {
        void onColorPick(int color);

        void onClearColor();
    }

}
