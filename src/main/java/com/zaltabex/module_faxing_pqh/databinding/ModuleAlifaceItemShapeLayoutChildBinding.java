/*
 * Binds module_aliface_item_shape_layout_child: a LinearLayout root holding btnItemShape, typed as
 * a TextView, and the icon ImageView. inflate builds the tree detached, adds it to the parent only
 * when attachToParent is true, and passes the root to bind, the one place that checks both views
 * exist.
 */
package com.zaltabex.module_faxing_pqh.databinding;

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

import com.zaltabex.module_faxing_pqh.R;

public final class ModuleAlifaceItemShapeLayoutChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnItemShape;

  @NonNull
  public final ImageView ivIcon;

  private ModuleAlifaceItemShapeLayoutChildBinding(@NonNull LinearLayout rootView, @NonNull TextView btnItemShape, @NonNull ImageView ivIcon) {
    this.rootView = rootView;
    this.btnItemShape = btnItemShape;
    this.ivIcon = ivIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleAlifaceItemShapeLayoutChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleAlifaceItemShapeLayoutChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_aliface_item_shape_layout_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleAlifaceItemShapeLayoutChildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btnItemShape is checked first, so when both views are absent the message names
      // btnItemShape.
      id = R.id.btnItemShape;
      // Any view extending TextView satisfies this lookup; a view of an unrelated type under the
      // id throws a ClassCastException instead of the missing-id error.
      TextView btnItemShape = ViewBindings.findChildViewById(rootView, id);
      if (btnItemShape == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      return new ModuleAlifaceItemShapeLayoutChildBinding((LinearLayout) rootView, btnItemShape, ivIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
