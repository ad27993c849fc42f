/*
 * Gives typed access to the module_image_activity_share layout: a ConstraintLayout root and eight
 * required children. The children are a Flow helper, a MyActionBar, an ImageView, a Button and
 * four TextViews. inflate builds the tree and passes it to bind. bind looks up each child by id
 * and either constructs the binding or throws, so an instance never holds a null child. All
 * references are final and assigned once in the private constructor.
 */
package com.garrarex.module_image_pinjie_hmy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltabex.libbasecoreui.widget.MyActionBar;
import com.garrarex.module_image_pinjie_hmy.R;

public final class ModuleImageActivityShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnMore;

  /**
   * Typed as Button while the other action views are TextViews, so only this field exposes the
   * Button type without a cast.
   */
  @NonNull
  public final Button btnSave;

  @NonNull
  public final TextView btnWechat;

  @NonNull
  public final TextView btnWechatCircle;

  /**
   * Flow is a ConstraintLayout helper view, so it appears in the view tree and is resolved by id
   * like the other children.
   */
  @NonNull
  public final Flow flowBottom;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final MyActionBar myActionBar;

  @NonNull
  public final TextView tvShareTitle;

  /**
   * Private, so instances come only from bind after all eight lookups succeed.
   */
  private ModuleImageActivityShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnMore, @NonNull Button btnSave, @NonNull TextView btnWechat,
      @NonNull TextView btnWechatCircle, @NonNull Flow flowBottom, @NonNull ImageView ivThumb,
      @NonNull MyActionBar myActionBar, @NonNull TextView tvShareTitle) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.btnSave = btnSave;
    this.btnWechat = btnWechat;
    this.btnWechatCircle = btnWechatCircle;
    this.flowBottom = flowBottom;
    this.ivThumb = ivThumb;
    this.myActionBar = myActionBar;
    this.tvShareTitle = tvShareTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view bind received, typed as ConstraintLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ModuleImageActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleImageActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters at inflation; the view is attached below when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.module_image_activity_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleImageActivityShareBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by resource name.
    int id;
    // A null from any lookup breaks to the error path after the block, skipping the return. Order
    // is btnMore, btnSave, btnWechat, btnWechatCircle, flowBottom, ivThumb, myActionBar,
    // tvShareTitle. For example, if flowBottom is the first one absent, id is R.id.flowBottom,
    // ivThumb and later views are not checked, and the message names flowBottom.
    missingId: {
      id = R.id.btnMore;
      TextView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.flowBottom;
      Flow flowBottom = ViewBindings.findChildViewById(rootView, id);
      if (flowBottom == null) {
        break missingId;
      }

      id = R.id.ivThumb;
      ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.myActionBar;
      // The view found under myActionBar is cast to MyActionBar on assignment, so a view of
      // another class there throws ClassCastException rather than taking the missing-view path.
      MyActionBar myActionBar = ViewBindings.findChildViewById(rootView, id);
      if (myActionBar == null) {
        break missingId;
      }

      id = R.id.tvShareTitle;
      TextView tvShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTitle == null) {
        break missingId;
      }

      // The root is cast only after every child is found; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ModuleImageActivityShareBinding((ConstraintLayout) rootView, btnMore, btnSave,
          btnWechat, btnWechatCircle, flowBottom, ivThumb, myActionBar, tvShareTitle);
    }
    // Only a break reaches this line, so id is the first view not found; getResourceName turns it
    // into the package:type/name text of the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
