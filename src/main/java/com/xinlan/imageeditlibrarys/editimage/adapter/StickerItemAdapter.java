/*
 * Shows a list of asset-relative image paths as sticker thumbnails, decoding each from the app's
 * assets every time a row is bound. setData replaces the whole list and redraws every row. The
 * click listener receives only the adapter position, so a listener needs the same list to know
 * which path was tapped.
 */
package com.xinlan.imageeditlibrarys.editimage.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.xinlan.imageeditlibrarys.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/** Thumbnails of the stickers at the given asset paths; a tap reports the position. */
public class StickerItemAdapter extends RecyclerView.Adapter<StickerItemAdapter.Holder> {
    private final Context context;
    /**
     * setData copies the caller's paths into this list, so later changes to the caller's list are
     * not seen.
     */
    private final List<String> data = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public StickerItemAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<String> paths) {
        data.clear();
        data.addAll(paths);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.xinlan_item_sticker, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // The full image is decoded on each bind; nothing is cached or downsampled here.
        try (InputStream in = context.getAssets().open(data.get(position))) {
            holder.image.setImageBitmap(BitmapFactory.decodeStream(in));
        } catch (IOException e) {
            // A missing or unreadable asset clears the thumbnail, so a recycled holder does not
            // keep the previous row's image.
            holder.image.setImageDrawable(null);
        }
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // The position is read at tap time, so it follows inserts and moves; it can be
                // NO_POSITION (-1) while the holder is being removed.
                onItemClickListener.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView image;

        Holder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.ivSticker);
        }
    }
}
