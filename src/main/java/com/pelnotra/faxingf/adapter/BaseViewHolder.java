/*
 * Abstract row holder that keeps the row's context and has subclasses find their child views once,
 * in initView, before bindData fills them for each item.
 */
package com.pelnotra.faxingf.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    protected Context mContext;

    public BaseViewHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
        // This runs inside the constructor, before a subclass's own field initializers, so a field
        // set in initView must not also have an initializer.
        initView(itemView);
    }

    protected abstract void initView(View itemView);


    protected void setViewText(TextView textView, String text) {
        if (textView != null) {
            textView.setText(text);
        }
    }


    public abstract void bindData(T data, int position);
}
