/*
 * Binds a list of user entries into review rows. Each row shows the entry's name and loads its
 * avatar through Glide. The review text and the source label are both picked by one random index,
 * drawn anew on every bind. The caller supplies both the entries and the review strings, and each
 * holder looks up the row layout's four views once and reuses them.
 */
package com.zaltabex.module_user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.zaltabex.libbasecoreui.widget.RoundImageView;
import com.zaltabex.module_user.R;
import com.zaltabex.module_user.entity.VipCommentUserEntity;

import java.util.List;
import java.util.Random;

public class VipCommentAdapter extends RecyclerView.Adapter<VipCommentAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Fixed source labels, picked by the same random index as the comment, taken modulo this
     * array's length.
     */
    private String[] markets={"华为市场","OPPO市场","VIVO市场","小米市场","应用宝市场"};
    /**
     * Supplied by the caller and must hold at least one string, since the bind step takes an index
     * modulo its length and a zero length throws ArithmeticException.
     */
    private String[] comments;

    private List<VipCommentUserEntity> vipCommentUserList;

    public VipCommentAdapter(Context mContext, List<VipCommentUserEntity> vipCommentUserList, String[] comments) {
        this.mContext = mContext;
        this.vipCommentUserList = vipCommentUserList;
        this.comments=comments;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_vip_comment, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        VipCommentUserEntity vipCommentUserEntity= vipCommentUserList.get(position);
        LogUtils.e("onBindViewHolder--->"+vipCommentUserEntity.getName());
        Random random=new Random();
        // Draws from [0, list size), which is at least 1 whenever a row is bound. The same index
        // picks both texts: with size 8, i = 6, 4 comments and 5 labels, the row gets comment 2
        // and label 1. A fresh Random on each bind means a row rebound after scrolling can show
        // different text.
        int i=random.nextInt(vipCommentUserList.size());
        holder.tvComment.setText(comments[i%comments.length]);
        holder.tvMarket.setText("来自于 "+markets[i%markets.length]);
        holder.tvName.setText(vipCommentUserEntity.getName());
        Glide.with(mContext).load(vipCommentUserEntity.getCoverUrl()).into(holder.rivProfile);


    }



    @Override
    public int getItemCount() {
        return vipCommentUserList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public RoundImageView rivProfile;
        public TextView tvName;
        public TextView tvMarket;
        public TextView tvComment;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            rivProfile = itemView.findViewById(R.id.riv_profile);
            tvName = itemView.findViewById(R.id.tv_name);
            tvMarket = itemView.findViewById(R.id.tv_market);
            tvComment = itemView.findViewById(R.id.tv_comment);
        }
    }
}
