/*
 * Binds the find_item layout, a LinearLayout root holding an image and two text views, to typed
 * fields. bind looks up iv, tv_count and tv_title by id and takes relas straight from the root. It
 * throws a NullPointerException naming the first id it cannot find; inflate produces the root and
 * delegates to bind.
 */
package com.zaltabex.module_host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltabex.module_host.R;

public final class FindItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView iv;

    /**
     * Refers to the same object as rootView and getRoot, so changes made through relas apply to
     * the root itself.
     */
    @NonNull
    public final LinearLayout relas;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvTitle;

    private FindItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
            @NonNull LinearLayout relas, @NonNull TextView tvCount, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.iv = iv;
        this.relas = relas;
        this.tvCount = tvCount;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FindItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FindItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.find_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FindItemBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id so the exception can name it.
        int id;
        missingId: {
            id = R.id.iv;
            ImageView iv = ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }

            // relas is the root view itself, so no lookup is done and id is left unchanged;
            // findChildViewById searches below rootView, not rootView itself. A root that is not a
            // LinearLayout throws ClassCastException here, before tv_count and tv_title are
            // checked.
            LinearLayout relas = (LinearLayout) rootView;

            id = R.id.tv_count;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root and relas are passed as the same object.
            return new FindItemBinding((LinearLayout) rootView, iv, relas, tvCount, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
