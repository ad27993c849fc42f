/*
 * Binds the views of the bl_activity_beautify_image_color layout to typed, final fields of one
 * object. Either inflate overload inflates that layout and hands the resulting root to bind. bind
 * looks up each required child by id in a fixed order, then passes them all to the private
 * constructor. If any lookup finds nothing, bind stops at that id and throws a
 * NullPointerException naming it, so a binding object exists only when every view is present. The
 * root must be a LinearLayout, since bind casts it and getRoot returns it with that type.
 */
package com.zaltabex.module_host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltabex.module_host.R;
import com.muzhi.camerasdk.library.views.HorizontalListView;
import com.dordevio.beautifylib.view.CustomViewPager;
import com.pelnotra.faxingf.haircolor.HairColorChioseView;

/**
 * Holds view references only and keeps no other state; it sets no listeners or values, so callers
 * wire behaviour onto the public fields after binding.
 */
public final class BlActivityBeautifyImageColorBinding implements ViewBinding {
    /**
     * This is the same object bind received, cast to LinearLayout, and getRoot hands it out
     * unchanged so callers can set it as content or add it to a parent.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Every public field is final and set once from the constructor; because bind returns an
     * instance only after each lookup has succeeded, none of them is null on a live binding.
     */
    @NonNull
    public final Button addTagBtn;

    @NonNull
    public final CustomViewPager beautifyImageViewpager;

    @NonNull
    public final LinearLayout boyStyleCatogryLl;

    @NonNull
    public final TextView boyStyleTv;

    @NonNull
    public final TextView chaoliufaCatogryTv;

    @NonNull
    public final TextView chuangyifaCatogryTv;

    @NonNull
    public final RelativeLayout contentContainer;

    @NonNull
    public final TextView duanfaCatogryTv;

    /**
     * effectListview and stickerListview share the HorizontalListView type but come from the
     * separate ids effect_listview and sticker_listview, so each refers to its own widget.
     */
    @NonNull
    public final HorizontalListView effectListview;

    @NonNull
    public final TextView gexingfaCatogryTv;

    @NonNull
    public final LinearLayout girlStyleCatogryLl;

    @NonNull
    public final TextView girlStyleTv;

    @NonNull
    public final TextView goBackToBoyCatogryTv;

    @NonNull
    public final TextView goBackToGirlCatogryTv;

    /**
     * The lookup result is assigned straight to this type, so if the layout put a view of another
     * class under hair_color_pick_view, bind would fail with a ClassCastException rather than the
     * missing-view exception.
     */
    @NonNull
    public final HairColorChioseView hairColorPickView;

    @NonNull
    public final TextView juanfaCatogryTv;

    @NonNull
    public final TextView liuhaifaCatogryTv;

    @NonNull
    public final TextView panfaCatogryTv;

    @NonNull
    public final TextView shalongfaCatogryTv;

    @NonNull
    public final HorizontalListView stickerListview;

    @NonNull
    public final LinearLayout texiaoTotalLl;

    @NonNull
    public final LinearLayout totalCatogryLl;

    @NonNull
    public final TextView txtCropper;

    @NonNull
    public final TextView txtEffect;

    @NonNull
    public final TextView txtEnhance;

    @NonNull
    public final TextView txtGraffiti;

    @NonNull
    public final TextView txtMosaic;

    @NonNull
    public final TextView txtSticker;

    @NonNull
    public final TextView txtTag;

    @NonNull
    public final TextView txtTestColor;

    @NonNull
    public final TextView zhichangfaCatogryTv;

    @NonNull
    public final TextView zhongchangfaCatogryTv;

    /**
     * The constructor is private, so bind is the only way to build an instance. Parameters are
     * positional and most of them are TextView, so reordering them here or at the call in bind
     * still compiles but would swap which view each field holds; keep both lists in the same
     * order.
     */
    private BlActivityBeautifyImageColorBinding(@NonNull LinearLayout rootView,
            @NonNull Button addTagBtn, @NonNull CustomViewPager beautifyImageViewpager,
            @NonNull LinearLayout boyStyleCatogryLl, @NonNull TextView boyStyleTv,
            @NonNull TextView chaoliufaCatogryTv, @NonNull TextView chuangyifaCatogryTv,
            @NonNull RelativeLayout contentContainer, @NonNull TextView duanfaCatogryTv,
            @NonNull HorizontalListView effectListview, @NonNull TextView gexingfaCatogryTv,
            @NonNull LinearLayout girlStyleCatogryLl, @NonNull TextView girlStyleTv,
            @NonNull TextView goBackToBoyCatogryTv, @NonNull TextView goBackToGirlCatogryTv,
            @NonNull HairColorChioseView hairColorPickView, @NonNull TextView juanfaCatogryTv,
            @NonNull TextView liuhaifaCatogryTv, @NonNull TextView panfaCatogryTv,
            @NonNull TextView shalongfaCatogryTv, @NonNull HorizontalListView stickerListview,
            @NonNull LinearLayout texiaoTotalLl, @NonNull LinearLayout totalCatogryLl,
            @NonNull TextView txtCropper, @NonNull TextView txtEffect, @NonNull TextView txtEnhance,
            @NonNull TextView txtGraffiti, @NonNull TextView txtMosaic, @NonNull TextView txtSticker,
            @NonNull TextView txtTag, @NonNull TextView txtTestColor,
            @NonNull TextView zhichangfaCatogryTv, @NonNull TextView zhongchangfaCatogryTv) {
        this.rootView = rootView;
        this.addTagBtn = addTagBtn;
        this.beautifyImageViewpager = beautifyImageViewpager;
        this.boyStyleCatogryLl = boyStyleCatogryLl;
        this.boyStyleTv = boyStyleTv;
        this.chaoliufaCatogryTv = chaoliufaCatogryTv;
        this.chuangyifaCatogryTv = chuangyifaCatogryTv;
        this.contentContainer = contentContainer;
        this.duanfaCatogryTv = duanfaCatogryTv;
        this.effectListview = effectListview;
        this.gexingfaCatogryTv = gexingfaCatogryTv;
        this.girlStyleCatogryLl = girlStyleCatogryLl;
        this.girlStyleTv = girlStyleTv;
        this.goBackToBoyCatogryTv = goBackToBoyCatogryTv;
        this.goBackToGirlCatogryTv = goBackToGirlCatogryTv;
        this.hairColorPickView = hairColorPickView;
        this.juanfaCatogryTv = juanfaCatogryTv;
        this.liuhaifaCatogryTv = liuhaifaCatogryTv;
        this.panfaCatogryTv = panfaCatogryTv;
        this.shalongfaCatogryTv = shalongfaCatogryTv;
        this.stickerListview = stickerListview;
        this.texiaoTotalLl = texiaoTotalLl;
        this.totalCatogryLl = totalCatogryLl;
        this.txtCropper = txtCropper;
        this.txtEffect = txtEffect;
        this.txtEnhance = txtEnhance;
        this.txtGraffiti = txtGraffiti;
        this.txtMosaic = txtMosaic;
        this.txtSticker = txtSticker;
        this.txtTag = txtTag;
        this.txtTestColor = txtTestColor;
        this.zhichangfaCatogryTv = zhichangfaCatogryTv;
        this.zhongchangfaCatogryTv = zhongchangfaCatogryTv;
    }

    /**
     * Returns the stored root, with the View type from the ViewBinding interface narrowed to
     * LinearLayout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment. Without a parent, the root's layout_ attributes
     * from the XML are not turned into LayoutParams, so the caller supplies them when adding the
     * view.
     */
    @NonNull
    public static BlActivityBeautifyImageColorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BlActivityBeautifyImageColorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // This always passes false for attachment, even when attachToParent is true. The parent is
        // given only so the root gets matching LayoutParams. With false, inflate returns the
        // layout's own root rather than the parent, and bind needs that root.
        View root = inflater.inflate(R.layout.bl_activity_beautify_image_color, parent, false);
        // With attachToParent true the parent must be non-null, or addView is reached on null and
        // throws NullPointerException; with false, parent may be null.
        if (attachToParent) {
            parent.addView(root);
        }
        // All lookups happen in bind, so inflating a layout that lacks a required view fails with
        // the same exception bind throws.
        return bind(root);
    }

    @NonNull
    public static BlActivityBeautifyImageColorBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id so the exception can name it.
        int id;
        // id is assigned before each lookup and never after it, so when a break leaves the labeled
        // block, id still holds the one that failed. The lookups run in a fixed order, so if
        // several views are missing only the first is reported. For example, a layout lacking both
        // txt_tag and txt_mosaic reports txt_mosaic.
        missingId: {
            id = R.id.add_tag_btn;
            // findChildViewById searches the views under rootView for the id and returns a match
            // or null. A null result is the only thing that triggers the break.
            Button addTagBtn = ViewBindings.findChildViewById(rootView, id);
            if (addTagBtn == null) {
                break missingId;
            }

            id = R.id.beautify_image_viewpager;
            CustomViewPager beautifyImageViewpager = ViewBindings.findChildViewById(rootView, id);
            if (beautifyImageViewpager == null) {
                break missingId;
            }

            id = R.id.boy_style_catogry_ll;
            LinearLayout boyStyleCatogryLl = ViewBindings.findChildViewById(rootView, id);
            if (boyStyleCatogryLl == null) {
                break missingId;
            }

            id = R.id.boy_style_tv;
            TextView boyStyleTv = ViewBindings.findChildViewById(rootView, id);
            if (boyStyleTv == null) {
                break missingId;
            }

            id = R.id.chaoliufa_catogry_tv;
            TextView chaoliufaCatogryTv = ViewBindings.findChildViewById(rootView, id);
            if (chaoliufaCatogryTv == null) {
                break missingId;
            }

            id = R.id.chuangyifa_catogry_tv;
            TextView chuangyifaCatogryTv = ViewBindings.findChildViewById(rootView, id);
            if (chuangyifaCatogryTv == null) {
                break missingId;
            }

            id = R.id.content_container;
            // content_container is the only lookup typed as RelativeLayout, so the layout must
            // declare it as a RelativeLayout or a subclass, or the assignment throws
            // ClassCastException.
            RelativeLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.duanfa_catogry_tv;
            TextView duanfaCatogryTv = ViewBindings.findChildViewById(rootView, id);
            if (duanfaCatogryTv == null) {
                break missingId;
            }

            id = R.id.effect_listview;
            HorizontalListView effectListview = ViewBindings.findChildViewById(rootView, id);
            if (effectListview == null) {
                break missingId;
            }

            id = R.id.gexingfa_catogry_tv;
            TextView gexingfaCatogryTv = ViewBindings.findChildViewById(rootView, id);
            if (gexingfaCatogryTv == null) {
                break missingId;
            }

            id = R.id.girl_style_catogry_ll;
            LinearLayout girlStyleCatogryLl = ViewBindings.findChildViewById(rootView, id);
            if (girlStyleCatogryLl == null) {
                break missingId;
            }

            id = R.id.girl_style_tv;
            TextView girlStyleTv = ViewBindings.findChildViewById(rootView, id);
            if (girlStyleTv == null) {
                break missingId;
            }

            id = R.id.go_back_to_boy_catogry_tv;
            TextView goBackToBoyCatogryTv = ViewBindings.findChildViewById(rootView, id);
            if (goBackToBoyCatogryTv == null) {
                break missingId;
            }

            id = R.id.go_back_to_girl_catogry_tv;
            TextView goBackToGirlCatogryTv = ViewBindings.findChildViewById(rootView, id);
            if (goBackToGirlCatogryTv == null) {
                break missingId;
            }

            id = R.id.hair_color_pick_view;
            HairColorChioseView hairColorPickView = ViewBindings.findChildViewById(rootView, id);
            if (hairColorPickView == null) {
                break missingId;
            }

            id = R.id.juanfa_catogry_tv;
            TextView juanfaCatogryTv = ViewBindings.findChildViewById(rootView, id);
            if (juanfaCatogryTv == null) {
                break missingId;
            }

            id = R.id.liuhaifa_catogry_tv;
            TextView liuhaifaCatogryTv = ViewBindings.findChildViewById(rootView, id);
            if (liuhaifaCatogryTv == null) {
                break missingId;
            }

            id = R.id.panfa_catogry_tv;
            TextView panfaCatogryTv = ViewBindings.findChildViewById(rootView, id);
            if (panfaCatogryTv == null) {
                break missingId;
            }

            id = R.id.shalongfa_catogry_tv;
            TextView shalongfaCatogryTv = ViewBindings.findChildViewById(rootView, id);
            if (shalongfaCatogryTv == null) {
                break missingId;
            }

            id = R.id.sticker_listview;
            HorizontalListView stickerListview = ViewBindings.findChildViewById(rootView, id);
            if (stickerListview == null) {
                break missingId;
            }

            id = R.id.texiao_total_ll;
            LinearLayout texiaoTotalLl = ViewBindings.findChildViewById(rootView, id);
            if (texiaoTotalLl == null) {
                break missingId;
            }

            id = R.id.total_catogry_ll;
            LinearLayout totalCatogryLl = ViewBindings.findChildViewById(rootView, id);
            if (totalCatogryLl == null) {
                break missingId;
            }

            id = R.id.txt_cropper;
            TextView txtCropper = ViewBindings.findChildViewById(rootView, id);
            if (txtCropper == null) {
                break missingId;
            }

            id = R.id.txt_effect;
            TextView txtEffect = ViewBindings.findChildViewById(rootView, id);
            if (txtEffect == null) {
                break missingId;
            }

            id = R.id.txt_enhance;
            TextView txtEnhance = ViewBindings.findChildViewById(rootView, id);
            if (txtEnhance == null) {
                break missingId;
            }

            id = R.id.txt_graffiti;
            TextView txtGraffiti = ViewBindings.findChildViewById(rootView, id);
            if (txtGraffiti == null) {
                break missingId;
            }

            id = R.id.txt_mosaic;
            TextView txtMosaic = ViewBindings.findChildViewById(rootView, id);
            if (txtMosaic == null) {
                break missingId;
            }

            id = R.id.txt_sticker;
            TextView txtSticker = ViewBindings.findChildViewById(rootView, id);
            if (txtSticker == null) {
                break missingId;
            }

            id = R.id.txt_tag;
            TextView txtTag = ViewBindings.findChildViewById(rootView, id);
            if (txtTag == null) {
                break missingId;
            }

            id = R.id.txt_test_color;
            TextView txtTestColor = ViewBindings.findChildViewById(rootView, id);
            if (txtTestColor == null) {
                break missingId;
            }

            id = R.id.zhichangfa_catogry_tv;
            TextView zhichangfaCatogryTv = ViewBindings.findChildViewById(rootView, id);
            if (zhichangfaCatogryTv == null) {
                break missingId;
            }

            id = R.id.zhongchangfa_catogry_tv;
            TextView zhongchangfaCatogryTv = ViewBindings.findChildViewById(rootView, id);
            if (zhongchangfaCatogryTv == null) {
                break missingId;
            }

            // Reached only when all 32 lookups have succeeded. The cast of rootView to
            // LinearLayout happens here, after the lookups, so a root of another type throws
            // ClassCastException, not the missing-view exception.
            return new BlActivityBeautifyImageColorBinding((LinearLayout) rootView, addTagBtn,
                beautifyImageViewpager, boyStyleCatogryLl, boyStyleTv, chaoliufaCatogryTv,
                chuangyifaCatogryTv, contentContainer, duanfaCatogryTv, effectListview,
                gexingfaCatogryTv, girlStyleCatogryLl, girlStyleTv, goBackToBoyCatogryTv,
                goBackToGirlCatogryTv, hairColorPickView, juanfaCatogryTv, liuhaifaCatogryTv,
                panfaCatogryTv, shalongfaCatogryTv, stickerListview, texiaoTotalLl, totalCatogryLl,
                txtCropper, txtEffect, txtEnhance, txtGraffiti, txtMosaic, txtSticker, txtTag,
                txtTestColor, zhichangfaCatogryTv, zhongchangfaCatogryTv);
        }
        // getResourceName turns the numeric id into its full package:type/entry name, so for a
        // missing txt_tag the message ends in id/txt_tag.
        String missingId = rootView.getResources().getResourceName(id);
        // The type is NullPointerException, so callers that catch that type also catch a layout
        // that lacks a required view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
