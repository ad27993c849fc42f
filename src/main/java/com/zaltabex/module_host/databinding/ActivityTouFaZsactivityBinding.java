/*
 * Binds the article-list screen's layout to typed fields for its list and back button. Both
 * inflate overloads end in bind, so the lookup is the same however the layout was inflated, and
 * bind also accepts a view inflated by other means. It checks recycler_view before top_bar_back
 * and throws a NullPointerException naming the first one absent, so a binding exists only when
 * both views were found.
 */
package com.zaltabex.module_host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltabex.module_host.R;

/**
 * Typed references to the views of layout activity_tou_fa_zsactivity: back button and article list.
 */
public final class ActivityTouFaZsactivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView topBarBack;

    private ActivityTouFaZsactivityBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull TextView topBarBack) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.topBarBack = topBarBack;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTouFaZsactivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent, so the root gets no parent-based layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTouFaZsactivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_tou_fa_zsactivity, parent, false);
        if (attachToParent) {
            // The root is attached before bind runs, yet bind searches only under the root, so the
            // parent's other children are never matched.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTouFaZsactivityBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id so the exception can name it.
        int id;
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.top_bar_back;
            TextView topBarBack = ViewBindings.findChildViewById(rootView, id);
            if (topBarBack == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast; the fields are final, so the views
            // are fixed for the binding's life.
            return new ActivityTouFaZsactivityBinding((LinearLayout) rootView, recyclerView,
                topBarBack);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
