/*
 * Binds layout activity_lxfx to typed, final fields. inflate always inflates without attaching,
 * adds the root to the parent itself when asked, and then hands the root to bind. bind looks up
 * the thirteen child views by id in a fixed order, stops at the first one missing and throws a
 * NullPointerException naming that id's resource. Only when every view is found does it build the
 * binding around the root cast to LinearLayout.
 */
package com.zaltabex.module_host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltabex.module_host.R;

/**
 * Typed references to the views of layout activity_lxfx: the photo, the result panels and the tip.
 */
public final class ActivityLxfxBinding implements ViewBinding {
    /**
     * The layout root that getRoot returns; bind sets it together with every view field.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Like every public field, this is final and set only through bind, so a binding never holds a
     * null view.
     */
    @NonNull
    public final TextView faceRetTip;

    @NonNull
    public final ImageView itemImg;

    @NonNull
    public final LinearLayout llJieguo;

    @NonNull
    public final RelativeLayout rlJieguo;

    @NonNull
    public final RecyclerView rvContainer;

    @NonNull
    public final TextView topBarBack;

    @NonNull
    public final TextView tvBiaoqing;

    @NonNull
    public final TextView tvGender;

    @NonNull
    public final TextView tvLianxing;

    @NonNull
    public final TextView tvYanjing;

    @NonNull
    public final TextView tvYanzi;

    @NonNull
    public final TextView tvYear;

    @NonNull
    public final TextView tvZhongzu;

    /**
     * Private: instances come only from bind, which has already checked every argument for null.
     */
    private ActivityLxfxBinding(@NonNull LinearLayout rootView, @NonNull TextView faceRetTip,
            @NonNull ImageView itemImg, @NonNull LinearLayout llJieguo,
            @NonNull RelativeLayout rlJieguo, @NonNull RecyclerView rvContainer,
            @NonNull TextView topBarBack, @NonNull TextView tvBiaoqing, @NonNull TextView tvGender,
            @NonNull TextView tvLianxing, @NonNull TextView tvYanjing, @NonNull TextView tvYanzi,
            @NonNull TextView tvYear, @NonNull TextView tvZhongzu) {
        this.rootView = rootView;
        this.faceRetTip = faceRetTip;
        this.itemImg = itemImg;
        this.llJieguo = llJieguo;
        this.rlJieguo = rlJieguo;
        this.rvContainer = rvContainer;
        this.topBarBack = topBarBack;
        this.tvBiaoqing = tvBiaoqing;
        this.tvGender = tvGender;
        this.tvLianxing = tvLianxing;
        this.tvYanjing = tvYanjing;
        this.tvYanzi = tvYanzi;
        this.tvYear = tvYear;
        this.tvZhongzu = tvZhongzu;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLxfxBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's own layout_ attributes are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLxfxBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is kept false so that bind receives the layout root rather than the parent.
        View root = inflater.inflate(R.layout.activity_lxfx, parent, false);
        // A non-null parent is required when attachToParent is true.
        if (attachToParent) {
            // The root is added only after inflation, so the binding still wraps the inflated root
            // and not the parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLxfxBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id so the exception can name it.
        int id;
        missingId: {
            // The lookups run in alphabetical order of id, and the first missing one decides the
            // message.
            id = R.id.face_ret_tip;
            // findChildViewById searches the root's descendants, so each view may sit at any
            // depth.
            TextView faceRetTip = ViewBindings.findChildViewById(rootView, id);
            if (faceRetTip == null) {
                // id still holds the missing view's id when the break leaves the block.
                break missingId;
            }

            id = R.id.item_img;
            ImageView itemImg = ViewBindings.findChildViewById(rootView, id);
            if (itemImg == null) {
                break missingId;
            }

            id = R.id.ll_jieguo;
            LinearLayout llJieguo = ViewBindings.findChildViewById(rootView, id);
            if (llJieguo == null) {
                break missingId;
            }

            id = R.id.rl_jieguo;
            RelativeLayout rlJieguo = ViewBindings.findChildViewById(rootView, id);
            if (rlJieguo == null) {
                break missingId;
            }

            id = R.id.rv_container;
            RecyclerView rvContainer = ViewBindings.findChildViewById(rootView, id);
            if (rvContainer == null) {
                break missingId;
            }

            id = R.id.top_bar_back;
            TextView topBarBack = ViewBindings.findChildViewById(rootView, id);
            if (topBarBack == null) {
                break missingId;
            }

            id = R.id.tv_biaoqing;
            TextView tvBiaoqing = ViewBindings.findChildViewById(rootView, id);
            if (tvBiaoqing == null) {
                break missingId;
            }

            id = R.id.tv_gender;
            TextView tvGender = ViewBindings.findChildViewById(rootView, id);
            if (tvGender == null) {
                break missingId;
            }

            id = R.id.tv_lianxing;
            TextView tvLianxing = ViewBindings.findChildViewById(rootView, id);
            if (tvLianxing == null) {
                break missingId;
            }

            id = R.id.tv_yanjing;
            TextView tvYanjing = ViewBindings.findChildViewById(rootView, id);
            if (tvYanjing == null) {
                break missingId;
            }

            id = R.id.tv_yanzi;
            TextView tvYanzi = ViewBindings.findChildViewById(rootView, id);
            if (tvYanzi == null) {
                break missingId;
            }

            id = R.id.tv_year;
            TextView tvYear = ViewBindings.findChildViewById(rootView, id);
            if (tvYear == null) {
                break missingId;
            }

            id = R.id.tv_zhongzu;
            TextView tvZhongzu = ViewBindings.findChildViewById(rootView, id);
            if (tvZhongzu == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new ActivityLxfxBinding((LinearLayout) rootView, faceRetTip, itemImg, llJieguo,
                rlJieguo, rvContainer, topBarBack, tvBiaoqing, tvGender, tvLianxing, tvYanjing, tvYanzi,
                tvYear, tvZhongzu);
        }
        // getResourceName gives the full resource name, e.g. one ending in id/tv_year when tv_year
        // is missing.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null makes a layout that lacks a view fail as soon as
        // bind runs.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
