/*
 * Generic RecyclerView adapter base: a subclass supplies a layout id and wraps each inflated row
 * in its own BaseViewHolder, and binding hands each list item and its index to that holder's
 * bindData. The list is held by reference and replaced as a whole through setListDatas, which
 * redraws every row.
 */
package com.pelnotra.faxingf.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BaseRvAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    protected List<T> listDatas;

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), null);
        return (BaseViewHolder) onCreateViewHolder(itemView);
    }


    protected abstract BaseViewHolder onCreateViewHolder(View itemView);


    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // RecyclerView only binds positions below getItemCount, so listDatas is non-null whenever
        // this runs.
        holder.bindData(listDatas.get(position), position);
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before setListDatas is first
        // called.
        return listDatas != null ? listDatas.size() : 0;
    }

    public void setListDatas(List<T> listDatas) {
        this.listDatas = listDatas;
        notifyDataSetChanged(); // 刷新适配器
    }


    protected abstract int getLayoutId();
}
