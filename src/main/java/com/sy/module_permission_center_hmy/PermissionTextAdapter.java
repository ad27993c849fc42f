/*
 * Binds a fixed String[][] to a RecyclerView: each row of the array becomes one inflated item, and
 * column i of that row goes into the TextView whose id is textIds[i]. Callers pass their own item
 * layout, id list and table. PrivacySettingActivity also sets a click listener and routes taps by
 * position.
 */
package com.sy.module_permission_center_hmy;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltabex.libbasecoreui.listener.OnListClickListener;

/**
 * The permission center's lists: each row is an item layout whose text views (textIds, in order)
 * show the row's texts; a tap goes to the click listener with the row's position.
 */
public class PermissionTextAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final int layoutId;
    private final int[] textIds;
    private final String[][] rows;
    /**
     * Optional; while it is null, taps on rows do nothing. Because it is read on each tap, it can
     * be set after the adapter is attached.
     */
    private OnListClickListener<String[]> onItemClick;

    public PermissionTextAdapter(int layoutId, int[] textIds, String[][] rows) {
        this.layoutId = layoutId;
        this.textIds = textIds;
        this.rows = rows;
    }

    public void setOnItemClick(OnListClickListener<String[]> onItemClick) {
        this.onItemClick = onItemClick;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Every row needs at least textIds.length entries, and every id must name a TextView in
        // the item layout; entries beyond textIds.length are not shown.
        for (int i = 0; i < textIds.length; i++) {
            ((TextView) holder.itemView.findViewById(textIds[i])).setText(rows[position][i]);
        }
        holder.itemView.setOnClickListener(v -> {
            // The position is read when tapped rather than captured at bind time, so a recycled or
            // moved holder reports its current row. NO_POSITION, which marks a holder being
            // removed, is skipped.
            int at = holder.getAbsoluteAdapterPosition();
            if (onItemClick != null && at != RecyclerView.NO_POSITION) {
                onItemClick.itemClick(at, rows[at]);
            }
        });
    }

    @Override
    public int getItemCount() {
        return rows.length;
    }
}
