/*
 * Wraps an inflated guide screen so code reaches its skip button and pager through fields instead
 * of lookups. inflate inflates the layout and hands the root to bind, which finds each required
 * child by id and builds the binding through the private constructor. bind fails with a
 * NullPointerException naming the first view it cannot find, so a layout that loses either id
 * breaks when the binding is made rather than at first use.
 */
package com.zaltabex.module_host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zaltabex.module_host.R;

/**
 * Typed references to the views of layout activity_guide: the guide pager and its skip button.
 */
public final class ActivityGuideBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView ivPass;

    @NonNull
    public final ViewPager2 vp2;

    private ActivityGuideBinding(@NonNull FrameLayout rootView, @NonNull TextView ivPass,
            @NonNull ViewPager2 vp2) {
        this.rootView = rootView;
        this.ivPass = ivPass;
        this.vp2 = vp2;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets layout params suited to it; attaching is done
        // separately below, and with attachToParent true a null parent throws.
        View root = inflater.inflate(R.layout.activity_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGuideBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id so the exception can name it.
        int id;
        missingId: {
            id = R.id.iv_pass;
            TextView ivPass = ViewBindings.findChildViewById(rootView, id);
            if (ivPass == null) {
                break missingId;
            }

            id = R.id.vp2;
            ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
            if (vp2 == null) {
                break missingId;
            }

            // The root itself must be a FrameLayout, or this cast throws ClassCastException.
            return new ActivityGuideBinding((FrameLayout) rootView, ivPass, vp2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
