/*
 * Gives typed access to the fragment_mine views: inflate either inflates the layout and passes the
 * root to bind, or bind is called on a tree inflated elsewhere. bind finds twelve required views
 * by id in a fixed order, ten TextViews and two ImageViews, and the private constructor stores
 * them as final fields next to the root. Any absent id ends binding with a NullPointerException
 * naming the first one missing. The root must be a ScrollView or the cast in bind fails.
 */
package com.zaltabex.module_host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltabex.module_host.R;

/**
 * Typed references to the views of layout fragment_mine: account header, VIP entry and the
 * setting rows.
 */
public final class FragmentMineBinding implements ViewBinding {
    /**
     * Unlike the LinearLayout or FrameLayout roots of the other layouts here, this root is a
     * ScrollView, and getRoot returns it with that type.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final TextView aboutus;

    @NonNull
    public final TextView clear;

    /**
     * One of the two ImageViews; if the layout puts a view of another type under this id, bind
     * fails with a ClassCastException rather than a NullPointerException.
     */
    @NonNull
    public final ImageView headLogin;

    @NonNull
    public final ImageView ivUserVipStatus;

    @NonNull
    public final TextView lxkf;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView stInfoCollectList;

    @NonNull
    public final TextView stThirdSdkList;

    @NonNull
    public final TextView tvuser;

    @NonNull
    public final TextView vip;

    @NonNull
    public final TextView yjfk;

    @NonNull
    public final TextView yszc;

    /**
     * Reached only from bind after every lookup has succeeded, which is what makes the NonNull
     * marks on the fields hold.
     */
    private FragmentMineBinding(@NonNull ScrollView rootView, @NonNull TextView aboutus,
            @NonNull TextView clear, @NonNull ImageView headLogin,
            @NonNull ImageView ivUserVipStatus, @NonNull TextView lxkf, @NonNull TextView name,
            @NonNull TextView stInfoCollectList, @NonNull TextView stThirdSdkList,
            @NonNull TextView tvuser, @NonNull TextView vip, @NonNull TextView yjfk,
            @NonNull TextView yszc) {
        this.rootView = rootView;
        this.aboutus = aboutus;
        this.clear = clear;
        this.headLogin = headLogin;
        this.ivUserVipStatus = ivUserVipStatus;
        this.lxkf = lxkf;
        this.name = name;
        this.stInfoCollectList = stInfoCollectList;
        this.stThirdSdkList = stThirdSdkList;
        this.tvuser = tvuser;
        this.vip = vip;
        this.yjfk = yjfk;
        this.yszc = yszc;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * The root comes out detached and without layout params from a container, so the caller must
     * add it somewhere itself.
     */
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true the root is added as the parent's last child, after being inflated
     * against that parent so its layout params fit it.
     */
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is kept false so that bind receives the layout root rather than the parent.
        View root = inflater.inflate(R.layout.fragment_mine, parent, false);
        // A non-null parent is required when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The caller must pass the layout root itself, not a parent holding it, since the view is cast
     * to ScrollView and kept as rootView.
     */
    @NonNull
    public static FragmentMineBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id so the exception can name it.
        int id;
        missingId: {
            // Lookup order follows the fields, so with both aboutus and yszc missing the message
            // names aboutus.
            id = R.id.aboutus;
            TextView aboutus = ViewBindings.findChildViewById(rootView, id);
            if (aboutus == null) {
                break missingId;
            }

            id = R.id.clear;
            TextView clear = ViewBindings.findChildViewById(rootView, id);
            if (clear == null) {
                break missingId;
            }

            id = R.id.head_login;
            ImageView headLogin = ViewBindings.findChildViewById(rootView, id);
            if (headLogin == null) {
                break missingId;
            }

            id = R.id.iv_user_vip_status;
            ImageView ivUserVipStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivUserVipStatus == null) {
                break missingId;
            }

            id = R.id.lxkf;
            TextView lxkf = ViewBindings.findChildViewById(rootView, id);
            if (lxkf == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.st_info_collect_list;
            TextView stInfoCollectList = ViewBindings.findChildViewById(rootView, id);
            if (stInfoCollectList == null) {
                break missingId;
            }

            id = R.id.st_third_sdk_list;
            TextView stThirdSdkList = ViewBindings.findChildViewById(rootView, id);
            if (stThirdSdkList == null) {
                break missingId;
            }

            id = R.id.tvuser;
            TextView tvuser = ViewBindings.findChildViewById(rootView, id);
            if (tvuser == null) {
                break missingId;
            }

            id = R.id.vip;
            TextView vip = ViewBindings.findChildViewById(rootView, id);
            if (vip == null) {
                break missingId;
            }

            id = R.id.yjfk;
            TextView yjfk = ViewBindings.findChildViewById(rootView, id);
            if (yjfk == null) {
                break missingId;
            }

            id = R.id.yszc;
            TextView yszc = ViewBindings.findChildViewById(rootView, id);
            if (yszc == null) {
                break missingId;
            }

            return new FragmentMineBinding((ScrollView) rootView, aboutus, clear, headLogin,
                ivUserVipStatus, lxkf, name, stInfoCollectList, stThirdSdkList, tvuser, vip, yjfk,
                yszc);
        }
        // getResourceName gives the full package:id/name form; if clear were the first missing
        // view, the message would end in :id/clear after the package name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
