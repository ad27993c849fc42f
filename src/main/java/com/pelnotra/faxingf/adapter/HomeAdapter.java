/*
 * Shows each DataInfoBean from the home_item layout as an image, a title and a random view count.
 * The constructor's list is held by reference and read when rows bind and when they are tapped.
 * Taps go to the listener set with setOnItemClick, if any; the holder also keeps the relas layout
 * as ivBg.
 */
package com.pelnotra.faxingf.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltabex.libbasecoreui.listener.OnListClickListener;
import com.zaltabex.module_host.R;
import com.pelnotra.faxingf.bean.DataInfoBean;

import java.util.List;
import java.util.Random;

public class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.ViewHolder> {

    private Context mContext;
    private List<DataInfoBean> dataList;
    private OnListClickListener<DataInfoBean> onItemClick;

    public HomeAdapter(Context context, List<DataInfoBean> dataList) {
        mContext = context;
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent with attach false lets the RecyclerView size the row from
        // its own layout params and add it itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.home_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.iv.setImageResource(dataList.get(position).getImg());
        holder.tv_title.setText(dataList.get(position).getTitle());
        // Drawn again on every bind, so the count changes each time a row is recycled and bound.
        holder.tv_count.setText(generateCount());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener the tap is a no-op; since the field is read on each click, a
                // listener set later also covers rows that are already bound.
                if (onItemClick != null) {
                    // The index and the item both come from the holder's live position when clicked.
                    onItemClick.itemClick(holder.getAbsoluteAdapterPosition(), dataList.get(holder.getAbsoluteAdapterPosition()));
                }
            }
        });
    }

    private static String generateCount(){
        // Example: nextInt yields 2750, so the text is the label followed by 3250.
        Random rand = new Random();
        int randomNumber = rand.nextInt(5000) + 500; // 生成一个在500到5499之间的随机数
        return "浏览人数：" + randomNumber;
    }

    @Override
    public int getItemCount() {
        // dataList must not be null, because its size is read without a check.
        return dataList.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout ivBg;
        public TextView tv_count,tv_title;
        private ImageView iv;

        public ViewHolder(View itemView) {
            super(itemView);
            ivBg = itemView.findViewById(R.id.relas);
            tv_count = itemView.findViewById(R.id.tv_count);
            tv_title = itemView.findViewById(R.id.tv_title);
            iv = itemView.findViewById(R.id.iv);
        }
    }


    public void setOnItemClick(OnListClickListener<DataInfoBean> itemClick) {
        this.onItemClick = itemClick;
    }
}
