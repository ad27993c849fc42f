/*
 * Holds one swatch item. It finds the image view once in initView, and on each bind it shows the
 * MyColor's image resource rather than painting its color value.
 */
package com.zaltabex.module_faxing_pqh.color;

import android.view.View;
import android.widget.ImageView;

import com.zaltabex.module_faxing_pqh.R;
import com.pelnotra.faxingf.adapter.BaseViewHolder;

public class ReColorHolder extends BaseViewHolder<MyColor> {
    public ReColorHolder(View itemView) {
        super(itemView);
    }
    private ImageView mIv;

    @Override
    protected void initView(View root) {
        mIv = root.findViewById(R.id.iv);
    }

    @Override
    public void bindData(MyColor myColor, int position) {
        mIv.setImageResource(myColor.getRes());
    }
}
