/*
 * Inflates module_imgmatting_activity_share and keeps its LinearLayout root with eight views: an
 * action bar, two ImageViews and five TextViews. The inflate overloads funnel into bind, which
 * fetches the ids one at a time in declaration order. The first lookup that returns null stops the
 * run and becomes the exception message; otherwise the constructor receives all eight. The holder
 * keeps no other state.
 */
package com.sy.module_image_matting_hmy.databinding;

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
import com.zaltabex.libbasecoreui.widget.MyActionBar;

import com.sy.module_image_matting_hmy.R;

/** Holds the views of module_imgmatting_activity_share; bind checks each one, so none is null. */
public final class ModuleImgmattingActivityShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyActionBar myActionBar;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final ImageView ivSource;

  /**
   * btnContrast and the other btn fields are typed TextView, so the layout must give those ids a
   * TextView or a subclass. A plain View there makes bind throw ClassCastException.
   */
  @NonNull
  public final TextView btnContrast;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final TextView btnWechat;

  @NonNull
  public final TextView btnWechatCircle;

  @NonNull
  public final TextView btnMore;

  private ModuleImgmattingActivityShareBinding(@NonNull LinearLayout rootView, @NonNull MyActionBar myActionBar, @NonNull ImageView ivThumb, @NonNull ImageView ivSource, @NonNull TextView btnContrast, @NonNull TextView btnSave, @NonNull TextView btnWechat, @NonNull TextView btnWechatCircle, @NonNull TextView btnMore) {
    this.rootView = rootView;
    this.myActionBar = myActionBar;
    this.ivThumb = ivThumb;
    this.ivSource = ivSource;
    this.btnContrast = btnContrast;
    this.btnSave = btnSave;
    this.btnWechat = btnWechat;
    this.btnWechatCircle = btnWechatCircle;
    this.btnMore = btnMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleImgmattingActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent, so the root takes no layout params from a parent
    // and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleImgmattingActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. With true, inflate would return the
    // parent instead of the layout root that bind needs, so attaching is left to the optional
    // addView below.
    View root = inflater.inflate(R.layout.module_imgmatting_activity_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleImgmattingActivityShareBinding bind(@NonNull View rootView) {
    int id;
    // With ivSource missing, for example, myActionBar and ivThumb are found and the third check
    // breaks out. id still holds R.id.ivSource when the block ends.
    missingId: {
      id = R.id.myActionBar;
      MyActionBar myActionBar = ViewBindings.findChildViewById(rootView, id);
      if (myActionBar == null) {
        break missingId;
      }

      id = R.id.ivThumb;
      ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.ivSource;
      ImageView ivSource = ViewBindings.findChildViewById(rootView, id);
      if (ivSource == null) {
        break missingId;
      }

      id = R.id.btnContrast;
      TextView btnContrast = ViewBindings.findChildViewById(rootView, id);
      if (btnContrast == null) {
        break missingId;
      }

      id = R.id.btnSave;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnWechat;
      TextView btnWechat = ViewBindings.findChildViewById(rootView, id);
      if (btnWechat == null) {
        break missingId;
      }

      id = R.id.btnWechatCircle;
      TextView btnWechatCircle = ViewBindings.findChildViewById(rootView, id);
      if (btnWechatCircle == null) {
        break missingId;
      }

      id = R.id.btnMore;
      TextView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      return new ModuleImgmattingActivityShareBinding((LinearLayout) rootView, myActionBar, ivThumb, ivSource, btnContrast, btnSave, btnWechat, btnWechatCircle, btnMore);
    }
    // getResourceName turns the numeric id into package:type/entry text for the message, and the
    // NullPointerException is not caught here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
