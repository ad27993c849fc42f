/*
 * Binds the four views of the item_vip_comment layout to typed fields: a ConstraintLayout root
 * holding a RoundImageView and three text views. The inflate methods inflate the layout and pass
 * the tree to bind. bind looks up each id in turn and either builds the holder or throws, naming
 * the first id it could not find.
 */
package com.zaltabex.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltabex.libbasecoreui.widget.RoundImageView;
import com.zaltabex.module_user.R;

/**
 * Immutable holder; its fields are non-null because bind checks each lookup before calling the
 * private constructor.
 */
public final class ItemVipCommentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RoundImageView rivProfile;

    @NonNull
    public final TextView tvComment;

    @NonNull
    public final TextView tvMarket;

    @NonNull
    public final TextView tvName;

    private ItemVipCommentBinding(@NonNull ConstraintLayout rootView,
            @NonNull RoundImageView rivProfile, @NonNull TextView tvComment,
            @NonNull TextView tvMarket, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.rivProfile = rivProfile;
        this.tvComment = tvComment;
        this.tvMarket = tvMarket;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVipCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVipCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only informs layout params here. Attaching happens below and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_vip_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a ConstraintLayout, since it is cast when the holder is built. Lookups
     * follow the order riv_profile, tv_comment, tv_market, tv_name, which decides which id the
     * error reports.
     */
    @NonNull
    public static ItemVipCommentBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view, reported below.
        int id;
        missingId: {
            id = R.id.riv_profile;
            RoundImageView rivProfile = ViewBindings.findChildViewById(rootView, id);
            if (rivProfile == null) {
                break missingId;
            }

            id = R.id.tv_comment;
            TextView tvComment = ViewBindings.findChildViewById(rootView, id);
            if (tvComment == null) {
                break missingId;
            }

            id = R.id.tv_market;
            TextView tvMarket = ViewBindings.findChildViewById(rootView, id);
            if (tvMarket == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            return new ItemVipCommentBinding((ConstraintLayout) rootView, rivProfile, tvComment,
                    tvMarket, tvName);
        }
        // Reached only after a break, with id holding the resource id of the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
