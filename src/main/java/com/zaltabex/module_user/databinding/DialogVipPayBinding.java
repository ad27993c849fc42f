/*
 * Binds the views of the dialog_vip_pay layout to typed fields so callers can reach them without
 * their own lookups. A caller either inflates the layout through one of the two inflate methods,
 * which end in bind, or hands an already inflated tree straight to bind. bind looks up nineteen
 * child views by resource id in a fixed order. Only when all are found does it build the immutable
 * holder; the first missing id aborts with an exception naming it. VipPayDialog inflates this
 * binding, sets the price and countdown texts, and wires the pay and dismiss clicks.
 */
package com.zaltabex.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltabex.module_user.R;

/**
 * Final holder: the private constructor sets every field once, so a binding never points at a
 * different view later, and bind is the only way to get an instance.
 */
public final class DialogVipPayBinding implements ViewBinding {
    /**
     * The layout's top-level view, kept private and exposed through getRoot. bind casts it, so the
     * layout's root must be a ConstraintLayout or bind fails with a ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Every public view field is non-null by construction, because bind throws before construction
     * if any lookup returns null. VipPayDialog attaches its pay click handler to this button.
     */
    @NonNull
    public final Button btnPay;

    @NonNull
    public final ConstraintLayout clPayWx;

    @NonNull
    public final ConstraintLayout clPayZfb;

    @NonNull
    public final ImageView ivBg;

    /**
     * Close control; VipPayDialog reports "exit" to its listener when this is clicked.
     */
    @NonNull
    public final ImageView ivDismiss;

    @NonNull
    public final ImageView ivLineLeft;

    @NonNull
    public final ImageView ivLineRight;

    @NonNull
    public final ImageView ivPayWx;

    @NonNull
    public final ImageView ivPayZfb;

    @NonNull
    public final ImageView ivVipDesc;

    @NonNull
    public final LinearLayout llVipDesc;

    /**
     * tvHour, tvMinute and tvSecond receive the three colon-separated fields of VipPayDialog's
     * countdown on every tick.
     */
    @NonNull
    public final TextView tvHour;

    @NonNull
    public final TextView tvMinute;

    /**
     * Shows the price string passed to VipPayDialog, set once exactly as given.
     */
    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvSecond;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTotal;

    @NonNull
    public final TextView tvYuan;

    /**
     * Private, so the non-null guarantee of the fields rests on bind's checks alone.
     */
    private DialogVipPayBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnPay,
            @NonNull ConstraintLayout clPayWx, @NonNull ConstraintLayout clPayZfb,
            @NonNull ImageView ivBg, @NonNull ImageView ivDismiss, @NonNull ImageView ivLineLeft,
            @NonNull ImageView ivLineRight, @NonNull ImageView ivPayWx, @NonNull ImageView ivPayZfb,
            @NonNull ImageView ivVipDesc, @NonNull LinearLayout llVipDesc, @NonNull TextView tvHour,
            @NonNull TextView tvMinute, @NonNull TextView tvPrice, @NonNull TextView tvSecond,
            @NonNull TextView tvTip, @NonNull TextView tvTitle, @NonNull TextView tvTotal,
            @NonNull TextView tvYuan) {
        this.rootView = rootView;
        this.btnPay = btnPay;
        this.clPayWx = clPayWx;
        this.clPayZfb = clPayZfb;
        this.ivBg = ivBg;
        this.ivDismiss = ivDismiss;
        this.ivLineLeft = ivLineLeft;
        this.ivLineRight = ivLineRight;
        this.ivPayWx = ivPayWx;
        this.ivPayZfb = ivPayZfb;
        this.ivVipDesc = ivVipDesc;
        this.llVipDesc = llVipDesc;
        this.tvHour = tvHour;
        this.tvMinute = tvMinute;
        this.tvPrice = tvPrice;
        this.tvSecond = tvSecond;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
        this.tvTotal = tvTotal;
        this.tvYuan = tvYuan;
    }

    /**
     * Returns the narrowed ConstraintLayout type rather than View; callers such as setContentView
     * still accept it as any view.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent: the layout is inflated detached, so the root's XML layout
     * params are not resolved against any parent.
     */
    @NonNull
    public static DialogVipPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogVipPayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToParent false lets the inflater build layout params suited to
        // the parent while leaving attachment to the step below. It also makes inflate return the
        // inflated root itself rather than the parent.
        View root = inflater.inflate(R.layout.dialog_vip_pay, parent, false);
        // Attaching requires a non-null parent; asking to attach with a null parent fails at
        // addView with a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Whether attached or not, the same tree goes through bind's checks.
        return bind(root);
    }

    /**
     * Accepts any view tree whose root is a ConstraintLayout containing all nineteen ids;
     * findChildViewById searches the tree below rootView.
     */
    @NonNull
    public static DialogVipPayBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view, reported below.
        int id;
        missingId: {
            // Lookups run in this fixed order. If, say, both btn_pay and tv_tip are missing, the
            // error names btn_pay.
            id = R.id.btn_pay;
            Button btnPay = ViewBindings.findChildViewById(rootView, id);
            if (btnPay == null) {
                break missingId;
            }

            id = R.id.cl_pay_wx;
            ConstraintLayout clPayWx = ViewBindings.findChildViewById(rootView, id);
            if (clPayWx == null) {
                break missingId;
            }

            id = R.id.cl_pay_zfb;
            ConstraintLayout clPayZfb = ViewBindings.findChildViewById(rootView, id);
            if (clPayZfb == null) {
                break missingId;
            }

            id = R.id.iv_bg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.iv_dismiss;
            ImageView ivDismiss = ViewBindings.findChildViewById(rootView, id);
            if (ivDismiss == null) {
                break missingId;
            }

            id = R.id.iv_line_left;
            ImageView ivLineLeft = ViewBindings.findChildViewById(rootView, id);
            if (ivLineLeft == null) {
                break missingId;
            }

            id = R.id.iv_line_right;
            ImageView ivLineRight = ViewBindings.findChildViewById(rootView, id);
            if (ivLineRight == null) {
                break missingId;
            }

            id = R.id.iv_pay_wx;
            ImageView ivPayWx = ViewBindings.findChildViewById(rootView, id);
            if (ivPayWx == null) {
                break missingId;
            }

            id = R.id.iv_pay_zfb;
            ImageView ivPayZfb = ViewBindings.findChildViewById(rootView, id);
            if (ivPayZfb == null) {
                break missingId;
            }

            id = R.id.iv_vip_desc;
            ImageView ivVipDesc = ViewBindings.findChildViewById(rootView, id);
            if (ivVipDesc == null) {
                break missingId;
            }

            id = R.id.ll_vip_desc;
            LinearLayout llVipDesc = ViewBindings.findChildViewById(rootView, id);
            if (llVipDesc == null) {
                break missingId;
            }

            id = R.id.tv_hour;
            TextView tvHour = ViewBindings.findChildViewById(rootView, id);
            if (tvHour == null) {
                break missingId;
            }

            id = R.id.tv_minute;
            TextView tvMinute = ViewBindings.findChildViewById(rootView, id);
            if (tvMinute == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_second;
            TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
            if (tvSecond == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            TextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_total;
            TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvTotal == null) {
                break missingId;
            }

            id = R.id.tv_yuan;
            TextView tvYuan = ViewBindings.findChildViewById(rootView, id);
            if (tvYuan == null) {
                break missingId;
            }

            // Reached only when all nineteen lookups succeeded.
            return new DialogVipPayBinding((ConstraintLayout) rootView, btnPay, clPayWx, clPayZfb,
                    ivBg, ivDismiss, ivLineLeft, ivLineRight, ivPayWx, ivPayZfb, ivVipDesc,
                    llVipDesc, tvHour, tvMinute, tvPrice, tvSecond, tvTip, tvTitle, tvTotal, tvYuan);
        }
        // Turns the numeric id into its resource name, so the message shows the layout's id name
        // instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
