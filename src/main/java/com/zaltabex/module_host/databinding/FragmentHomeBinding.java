/*
 * Gives typed access to the fragment_home views: either inflate overload inflates the layout and
 * hands its root to bind. bind looks up eleven required views by id, in a fixed order, and passes
 * them with the root to the private constructor. The object holds only final references, so it
 * keeps no state beyond the inflated tree. A layout lacking any of the ids stops binding with a
 * NullPointerException naming the first absent id, and a root that is not a LinearLayout fails the
 * cast in bind.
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
 * Typed references to the views of layout fragment_home: the feature tiles, the "more" entry and
 * the article list.
 */
public final class FragmentHomeBinding implements ViewBinding {
    /**
     * Returned by getRoot as the view the caller shows; inflate attaches it to a parent only when
     * asked.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView haircolor;

    @NonNull
    public final TextView hairs;

    @NonNull
    public final TextView lianx;

    @NonNull
    public final TextView linear1;

    @NonNull
    public final TextView linear2;

    @NonNull
    public final TextView linear3;

    @NonNull
    public final TextView linear4;

    @NonNull
    public final TextView linear5;

    @NonNull
    public final TextView linearMore;

    @NonNull
    public final RecyclerView recycle;

    @NonNull
    public final TextView yanj;

    /**
     * Private, so instances come only from bind, and every field is a view that was found and is
     * never null.
     */
    private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull TextView haircolor,
            @NonNull TextView hairs, @NonNull TextView lianx, @NonNull TextView linear1,
            @NonNull TextView linear2, @NonNull TextView linear3, @NonNull TextView linear4,
            @NonNull TextView linear5, @NonNull TextView linearMore, @NonNull RecyclerView recycle,
            @NonNull TextView yanj) {
        this.rootView = rootView;
        this.haircolor = haircolor;
        this.hairs = hairs;
        this.lianx = lianx;
        this.linear1 = linear1;
        this.linear2 = linear2;
        this.linear3 = linear3;
        this.linear4 = linear4;
        this.linear5 = linear5;
        this.linearMore = linearMore;
        this.recycle = recycle;
        this.yanj = yanj;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root gets no layout params from a container and stays detached until the
     * caller adds it.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing the parent while not attaching still lets the inflater build the root's layout
     * params for that parent's type.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is kept false so that bind receives the layout root rather than the parent.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        // A non-null parent is required when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any already inflated fragment_home tree; the passed view must be the LinearLayout
     * root itself, since it is cast and kept as rootView.
     */
    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id so the exception can name it.
        int id;
        missingId: {
            // Lookups run in field order, so when several ids are missing the exception names the
            // earliest, haircolor before hairs and so on.
            id = R.id.haircolor;
            TextView haircolor = ViewBindings.findChildViewById(rootView, id);
            if (haircolor == null) {
                break missingId;
            }

            id = R.id.hairs;
            TextView hairs = ViewBindings.findChildViewById(rootView, id);
            if (hairs == null) {
                break missingId;
            }

            id = R.id.lianx;
            TextView lianx = ViewBindings.findChildViewById(rootView, id);
            if (lianx == null) {
                break missingId;
            }

            id = R.id.linear1;
            TextView linear1 = ViewBindings.findChildViewById(rootView, id);
            if (linear1 == null) {
                break missingId;
            }

            id = R.id.linear2;
            TextView linear2 = ViewBindings.findChildViewById(rootView, id);
            if (linear2 == null) {
                break missingId;
            }

            id = R.id.linear3;
            TextView linear3 = ViewBindings.findChildViewById(rootView, id);
            if (linear3 == null) {
                break missingId;
            }

            id = R.id.linear4;
            TextView linear4 = ViewBindings.findChildViewById(rootView, id);
            if (linear4 == null) {
                break missingId;
            }

            id = R.id.linear5;
            TextView linear5 = ViewBindings.findChildViewById(rootView, id);
            if (linear5 == null) {
                break missingId;
            }

            id = R.id.linear_more;
            TextView linearMore = ViewBindings.findChildViewById(rootView, id);
            if (linearMore == null) {
                break missingId;
            }

            // The only RecyclerView here; the other ten lookups expect TextView, and a view of
            // another type under one of these ids fails at the assignment with a
            // ClassCastException.
            id = R.id.recycle;
            RecyclerView recycle = ViewBindings.findChildViewById(rootView, id);
            if (recycle == null) {
                break missingId;
            }

            id = R.id.yanj;
            TextView yanj = ViewBindings.findChildViewById(rootView, id);
            if (yanj == null) {
                break missingId;
            }

            return new FragmentHomeBinding((LinearLayout) rootView, haircolor, hairs, lianx,
                linear1, linear2, linear3, linear4, linear5, linearMore, recycle, yanj);
        }
        // Example: if linear3 is absent, five lookups succeed, id holds R.id.linear3, and the
        // message ends with the full resource name, the package followed by :id/linear3.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
