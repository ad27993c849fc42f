/*
 * Binds MyColor items to swatch rows and reports taps: each bound row stores its item and position
 * as view tags, and one shared click handler passes the item tag to the listener.
 */
package com.pelnotra.faxingf.haircolor;

import android.view.View;

import com.zaltabex.module_host.R;
import com.pelnotra.faxingf.adapter.BaseRvAdapter;
import com.pelnotra.faxingf.adapter.BaseViewHolder;
import com.pelnotra.faxingf.adapter.Interface.IOnItemClickListener;

public class ReColorAdapter extends BaseRvAdapter<MyColor> implements View.OnClickListener{

   int layoutId;

    @Override
    protected int getLayoutId() {
        // layoutId is assigned only as this method runs, and setTag with an int key rejects a
        // value that is not a resource id, so the keyed tag in onBindViewHolder needs this method
        // to have been called first.
        return layoutId = R.layout.item_re_color;
    }

    @Override
    protected BaseViewHolder onCreateViewHolder(View convertView) {
        ReColorHolder holder = new ReColorHolder(convertView);
        // One adapter instance handles clicks for every row, telling rows apart only by the tags
        // set at bind time.
        convertView.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // The tag is reset on every bind, so a recycled row reports its current item, not a
        // previous one.
        holder.itemView.setTag(listDatas.get(position));
        holder.itemView.setTag(layoutId, position);
    }

    private IOnItemClickListener listener;

    public void setListener(IOnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onItemClick(v, v.getTag());
        }
    }
}
