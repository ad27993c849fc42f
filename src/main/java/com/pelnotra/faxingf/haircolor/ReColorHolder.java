/*
 * Holds the ImageView of one swatch row, found in initView, and bindData shows the drawable
 * resource of the bound MyColor; its color int is not displayed.
 */
package com.pelnotra.faxingf.haircolor;

import android.view.View;
import android.widget.ImageView;

import com.zaltabex.module_host.R;
import com.pelnotra.faxingf.adapter.BaseViewHolder;

public class ReColorHolder extends BaseViewHolder<MyColor> {

    private ImageView mIv;

    public ReColorHolder(View convertView) {
        super(convertView);
    }

    @Override
    protected void initView(View itemView) {
        mIv = itemView.findViewById(R.id.iv);
    }

    @Override
    public void bindData(MyColor data, int position) {
        mIv.setImageResource(data.getRes());
    }
}
