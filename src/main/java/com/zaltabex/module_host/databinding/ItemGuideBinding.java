/*
 * Inflates or wraps the item_guide layout and exposes its FrameLayout root, ImageView and TextView
 * as typed fields. Both inflate overloads end in bind, which finds each child by id once, in a
 * fixed order, and keeps the references. If a required child is missing, bind throws a
 * NullPointerException naming the first id not found.
 */
package com.zaltabex.module_host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltabex.module_host.R;

/**
 * Typed references to the views of layout item_guide, one guide page: its image and next button.
 */
public final class ItemGuideBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView img;

    @NonNull
    public final TextView tvNext;

    /**
     * Private, so every instance comes from bind, after both views have been found.
     */
    private ItemGuideBinding(@NonNull FrameLayout rootView, @NonNull ImageView img,
            @NonNull TextView tvNext) {
        this.rootView = rootView;
        this.img = img;
        this.tvNext = tvNext;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGuideBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attachToParent is false lets the parent supply the root's layout
        // params without attaching it; the root is added by hand below, so parent must be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGuideBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id so the exception can name it.
        int id;
        missingId: {
            id = R.id.img;
            ImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            // Reached only when img was found; if both views are missing, the exception names img,
            // since id still holds that id at the break.
            id = R.id.tv_next;
            TextView tvNext = ViewBindings.findChildViewById(rootView, id);
            if (tvNext == null) {
                break missingId;
            }

            // The cast requires the given root to be a FrameLayout; any other root type throws
            // ClassCastException here.
            return new ItemGuideBinding((FrameLayout) rootView, img, tvNext);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
