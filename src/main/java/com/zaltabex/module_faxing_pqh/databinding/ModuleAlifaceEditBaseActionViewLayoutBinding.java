/*
 * Holds typed references to the views of module_aliface_edit_base_action_view_layout: a
 * LinearLayout root with a bottom FrameLayout, close and confirm images, a RecyclerView and a
 * title. Both inflate overloads end in bind, which may also be handed an already inflated root;
 * bind looks up every required id beneath the root and throws naming the first one it cannot find,
 * so each public field is set and non-null once a binding exists.
 */
package com.zaltabex.module_faxing_pqh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltabex.module_faxing_pqh.R;

public final class ModuleAlifaceEditBaseActionViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bottomContainer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivConfirm;

  @NonNull
  public final RecyclerView rclFaceShape;

  @NonNull
  public final TextView tvTitle;

  private ModuleAlifaceEditBaseActionViewLayoutBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout bottomContainer, @NonNull ImageView ivClose, @NonNull ImageView ivConfirm, @NonNull RecyclerView rclFaceShape, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.ivClose = ivClose;
    this.ivConfirm = ivConfirm;
    this.rclFaceShape = rclFaceShape;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleAlifaceEditBaseActionViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is not attached, and the layout attributes on its root element are
    // not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleAlifaceEditBaseActionViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, since inflating with it true would return the parent
    // instead of the layout root that bind needs; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.module_aliface_edit_base_action_view_layout, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleAlifaceEditBaseActionViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id holding the first missing view in
    // field order.
    missingId: {
      id = R.id.bottomContainer;
      FrameLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivConfirm;
      ImageView ivConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirm == null) {
        break missingId;
      }

      id = R.id.rclFaceShape;
      RecyclerView rclFaceShape = ViewBindings.findChildViewById(rootView, id);
      if (rclFaceShape == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout for this cast to succeed.
      return new ModuleAlifaceEditBaseActionViewLayoutBinding((LinearLayout) rootView, bottomContainer, ivClose, ivConfirm, rclFaceShape, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
