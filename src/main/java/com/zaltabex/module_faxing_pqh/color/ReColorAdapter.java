/*
 * Adapter for the swatch row that builds holders from one item layout and acts as the click
 * handler itself. After the base binding, each item view is tagged with its MyColor, which onClick
 * hands to the listener.
 */
package com.zaltabex.module_faxing_pqh.color;

import android.view.View;

import com.zaltabex.module_faxing_pqh.R;
import com.pelnotra.faxingf.adapter.BaseRvAdapter;
import com.pelnotra.faxingf.adapter.BaseViewHolder;
import com.pelnotra.faxingf.adapter.Interface.IOnItemClickListener;

public class ReColorAdapter extends BaseRvAdapter<MyColor> implements View.OnClickListener{

    /**
     * This is set as a side effect of getLayoutId and is then used as the key for the position
     * tag.
     */
    int layoutId;
    @Override
    protected int getLayoutId() {
        layoutId = R.layout.module_item_re_color;
        return R.layout.module_item_re_color;
    }

    @Override
    protected BaseViewHolder onCreateViewHolder(View view) {
        ReColorHolder colorHolder = new ReColorHolder(view);
        // The same adapter instance handles clicks for every item view.
        view.setOnClickListener(this);
        return colorHolder;
    }



    private IOnItemClickListener listener;

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // The plain tag carries the data object that onClick passes on, and the keyed tag stores
        // the position without overwriting it.
        holder.itemView.setTag(listDatas.get(position));
        holder.itemView.setTag(layoutId, position);
    }

    @Override
    public void onClick(View v) {
        // Clicks are ignored while no listener is set.
        if (this.listener != null) {
            this.listener.onItemClick(v, v.getTag());
        }
    }

    public void setListener(IOnItemClickListener listener) {
        this.listener = listener;
    }
}
