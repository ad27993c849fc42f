/*
 * Decoration that rounds the gaps to pixels once, then splits them per row in getItemOffsets.
 */
package com.zaltabex.libbasecoreui.utils;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing for a linear list: itemSpace (px) between items, edgeSpace (px) before the first and
 * after the last, along the list's direction.
 */
public class CustomItemDecoration extends RecyclerView.ItemDecoration {
    private final int itemSpace;
    private final int edgeSpace;

    /**
     * Sizes are taken as pixels and rounded, so 7.5 becomes 8.
     */
    public CustomItemDecoration(Context context, float itemSpace, float edgeSpace) {
        this.itemSpace = Math.round(itemSpace);
        this.edgeSpace = Math.round(edgeSpace);
    }

    public CustomItemDecoration(Context context, int itemSpace, int edgeSpace) {
        this(context, (float) itemSpace, (float) edgeSpace);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        // Inner sides take half the item gap each so neighbours add up to itemSpace; an odd gap
        // loses a pixel, 9 giving 4 + 4.
        int start = position == 0 ? edgeSpace : itemSpace / 2;
        // A single item is both first and last, so it gets the edge gap on both sides.
        int end = position == count - 1 ? edgeSpace : itemSpace / 2;
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        // Anything but a vertical LinearLayoutManager or subclass gets horizontal gaps.
        boolean vertical = lm instanceof LinearLayoutManager
                && ((LinearLayoutManager) lm).getOrientation() == RecyclerView.VERTICAL;
        if (vertical) {
            outRect.set(0, start, 0, end);
        } else {
            outRect.set(start, 0, end, 0);
        }
    }
}
