/*
 * Binds one FaceItem to a list row: initView looks up the name and value text views once, and
 * bindData copies the item's name and value strings into them.
 */
package com.pelnotra.faxingf.face;

import android.view.View;
import android.widget.TextView;

import com.zaltabex.module_host.R;
import com.pelnotra.faxingf.adapter.BaseViewHolder;

public class FaceItemViewHolder extends BaseViewHolder<FaceItem> {

    private TextView mTvName;
    private TextView mTvValue;

    public FaceItemViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void initView(View itemView) {
        mTvName = itemView.findViewById(R.id.item_name);
        mTvValue = itemView.findViewById(R.id.item_value);
    }

    @Override
    public void bindData(FaceItem data, int position) {
        mTvName.setText(data.getName());
        mTvValue.setText(data.getValue());
    }
}
