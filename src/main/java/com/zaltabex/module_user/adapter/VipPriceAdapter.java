/*
 * Shows goods as selectable price cards, with a single selection held in currentPosition. The
 * selected card gets white secondary text and one background image, and every other card gets gray
 * text and another image. A tap moves the selection, rebinds every row so the old highlight
 * clears, and then passes the card's position and goods to the optional listener. Each card shows
 * its name and price, plus either the struck-through original price or a tip view depending on
 * vip_type. Badge views appear only when the goods carry a badge, and refreshData swaps in a new
 * list without touching the selection.
 */
package com.zaltabex.module_user.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltabex.libbasecoreui.data.entity.goods.GoodsEntity;
import com.zaltabex.libbasecoreui.listener.OnListClickListener;
import com.zaltabex.module_user.R;

import java.util.List;

public class VipPriceAdapter extends RecyclerView.Adapter<VipPriceAdapter.ViewHolder> {
    private OnListClickListener<GoodsEntity> onItemClick;

    /**
     * Starts at 0 so the first card is highlighted before any tap. It is not checked against the
     * list size, so after refreshData with a shorter list no card may match it.
     */
    private int currentPosition = 0;
    private Context mContext;
    private List<GoodsEntity> goodsEntityList;
    private SpannableString spannableString;//原价样式
    /**
     * Created once in the constructor and attached to each newly built original-price string.
     */
    private StrikethroughSpan strikethroughSpan;//删除线


    public VipPriceAdapter(Context mContext, List<GoodsEntity> goodsEntityList) {
        this.mContext = mContext;
        this.goodsEntityList = goodsEntityList;
        strikethroughSpan = new StrikethroughSpan();//删除线
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.vip_price_item_layout, parent, false);

        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        GoodsEntity goodsEntity = goodsEntityList.get(position);
        holder.tvVipName.setText(goodsEntity.getGoods_name());
        holder.tvVipName.setSelected(true);
        String originPrice = "原价：" + goodsEntity.getOriginal_price();
        spannableString = new SpannableString(originPrice);
        // The span runs from 0 to the full length, so the label prefix is struck through along
        // with the price, not just the number.
        spannableString.setSpan(strikethroughSpan, 0, originPrice.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); //设置样式 //删除线
        holder.tvOriginPrice.setText(spannableString);
        holder.tvFirstPrice.setText("¥" + goodsEntity.getGoods_price());


        // Each branch sets both views because holders are recycled and would otherwise keep the
        // previous card's visibility. INVISIBLE keeps the space, so cards line up whichever of the
        // two views shows.
        if (goodsEntity.getVip_type() > 100) {

            holder.tvOriginPrice.setVisibility(View.INVISIBLE);
            holder.tvTip.setVisibility(View.VISIBLE);
        } else {
            holder.tvTip.setVisibility(View.INVISIBLE);
            holder.tvOriginPrice.setVisibility(View.VISIBLE);
        }

        // GONE, unlike the price row, frees the space when goods_badge is null or empty.
        if (TextUtils.isEmpty(goodsEntity.getGoods_badge())) {
            holder.ivSelectedTips.setVisibility(View.GONE);
            holder.tvSelectedTips.setVisibility(View.GONE);
        } else {
            holder.ivSelectedTips.setVisibility(View.VISIBLE);
            holder.tvSelectedTips.setVisibility(View.VISIBLE);
        }


        if (currentPosition == position) {
            //选中
            int titleColor = Color.parseColor("#FFFFFF");
            //原价值颜色
            holder.tvOriginPrice.setTextColor(titleColor);
            holder.tvTip.setTextColor(titleColor);
            holder.ivBg.setImageResource(R.mipmap.user_img_permanentmember);

        } else {
            //未选中
            int titleColor = Color.parseColor("#909090");
            holder.tvOriginPrice.setTextColor(titleColor);
            holder.tvTip.setTextColor(titleColor);
            holder.ivBg.setImageResource(R.mipmap.user_img_quartermembership);
        }
        // A new listener is set on every bind. It reads the position at click time, since the
        // bound position can be stale after changes, while goodsEntity is the one captured at
        // bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selection is updated before the callback, so a listener calling
                // getCurrentPosition already sees the tapped card.
                setCurrentPosition(holder.getAbsoluteAdapterPosition());
                if (onItemClick != null) {
                    onItemClick.itemClick(holder.getAbsoluteAdapterPosition(), goodsEntity);
                }
            }
        });
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
        // A full refresh is what repaints the previously selected card in the unselected style.
        notifyDataSetChanged();
    }

    public void refreshData(List<GoodsEntity> goodsEntityList) {
        // Only the list reference changes; currentPosition keeps its old index.
        this.goodsEntityList = goodsEntityList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return goodsEntityList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivBg;
        public TextView tvVipName;
        public TextView tvFirstPrice;
        public TextView tvOriginPrice;
        public ImageView ivSelectedTips;
        public TextView tvSelectedTips;
        public TextView tvTip;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivBg = itemView.findViewById(R.id.ivBg);
            tvVipName = itemView.findViewById(R.id.tvVipName);
            tvFirstPrice = itemView.findViewById(R.id.tvFirstPrice);
            tvOriginPrice = itemView.findViewById(R.id.tvOriginPrice);
            ivSelectedTips = itemView.findViewById(R.id.ivSelectedTips);
            tvSelectedTips = itemView.findViewById(R.id.tvSelectedTips);
            tvTip = itemView.findViewById(R.id.tvTip);
        }
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    /**
     * May stay null; taps then still move the selection.
     */
    public void setOnItemClick(OnListClickListener<GoodsEntity> onItemClick) {
        this.onItemClick = onItemClick;
    }

}
