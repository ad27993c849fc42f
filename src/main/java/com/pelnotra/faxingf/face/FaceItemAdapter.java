/*
 * Supplies a recycler adapter for FaceItem rows: getLayoutId names the row layout, and
 * onCreateViewHolder wraps each given row view in a FaceItemViewHolder.
 */
package com.pelnotra.faxingf.face;

import android.view.View;

import com.zaltabex.module_host.R;
import com.pelnotra.faxingf.adapter.BaseRvAdapter;
import com.pelnotra.faxingf.adapter.BaseViewHolder;

public class FaceItemAdapter extends BaseRvAdapter<FaceItem> {

    @Override
    protected int getLayoutId() {
        return R.layout.item_face_ret;
    }

    @Override
    protected BaseViewHolder onCreateViewHolder(View view) {
        return new FaceItemViewHolder(view);
    }
}
