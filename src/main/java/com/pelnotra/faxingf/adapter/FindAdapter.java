/*
 * Shows each DataInfoBean from the find_item layout as an image, a title and a random view count.
 * The list given to the constructor is held by reference and read at bind time and again on each
 * tap. Taps go to the listener set through setOnItemClick, with the holder's current position and
 * the item at the bound position.
 */
package com.pelnotra.faxingf.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltabex.libbasecoreui.listener.OnListClickListener;
import com.zaltabex.module_host.R;
import com.pelnotra.faxingf.bean.DataInfoBean;

import java.util.List;
import java.util.Random;

public class FindAdapter extends RecyclerView.Adapter<FindAdapter.ViewHolder> {

    private Context mContext;
    private List<DataInfoBean> dataList;
    private OnListClickListener<DataInfoBean> onItemClick;

    public FindAdapter(Context context, List<DataInfoBean> dataList) {
        mContext = context;
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public FindAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attach set to false gives the row the RecyclerView's layout
        // params without adding it twice.
        View view = LayoutInflater.from(mContext).inflate(R.layout.find_item, parent, false);
        return new FindAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FindAdapter.ViewHolder holder, final int position) {
        holder.iv.setImageResource(dataList.get(position).getImg());
        holder.tv_title.setText(dataList.get(position).getTitle());
        // A new number is drawn on every bind, so a row that scrolls off and back shows a
        // different count.
        holder.tv_count.setText(generateCount());
        // The listener field is read at click time, so setOnItemClick also covers rows bound
        // earlier; with no listener set the tap does nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClick != null) {
                    onItemClick.itemClick(holder.getAbsoluteAdapterPosition(), dataList.get(position));
                }
            }
        });
    }

    private static String generateCount(){
        // A new Random on each call; for example, nextInt returning 1234 gives the label followed
        // by 1734.
        Random rand = new Random();
        int randomNumber = rand.nextInt(5000) + 500; // 生成一个在500到5499之间的随机数
        return "浏览人数：" + randomNumber;
    }

    @Override
    public int getItemCount() {
        // The list is used without a null check, so the constructor must be given a non-null list.
        return dataList.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_count,tv_title;
        private ImageView iv;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_count = itemView.findViewById(R.id.tv_count);
            tv_title = itemView.findViewById(R.id.tv_title);
            iv = itemView.findViewById(R.id.iv);
        }
    }


    public void setOnItemClick(OnListClickListener<DataInfoBean> itemClick) {
        this.onItemClick = itemClick;
    }
}
