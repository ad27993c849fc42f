/*
 * Binds one inflated RelativeLayout layout to its CropImageView, its two ImageViews and a TextView
 * as non-null final fields. Either inflate overload creates the tree and hands the root to bind,
 * which checks all four ids, in field order, before constructing. A missing id ends in a
 * NullPointerException carrying that id's resource name, so no instance is ever built with a gap.
 */
package com.zaltabex.module_faxing_pqh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.edmodo.cropper.CropImageView;
import com.zaltabex.module_faxing_pqh.R;

public final class ModuleActivityClipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field has the same name as its type, so inside this class a bare CropImageView used in an
   * expression resolves to this field, not the class; qualify the class name to reach its static
   * members.
   */
  @NonNull
  public final CropImageView CropImageView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private; bind calls it only once all four views have been found.
   */
  private ModuleActivityClipBinding(@NonNull RelativeLayout rootView,
      @NonNull CropImageView CropImageView, @NonNull ImageView ivClose, @NonNull ImageView ivConfirm,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.CropImageView = CropImageView;
    this.ivClose = ivClose;
    this.ivConfirm = ivConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleActivityClipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleActivityClipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root, which bind needs, while
    // parent still shapes its layout params.
    View root = inflater.inflate(R.layout.module_activity_clip, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleActivityClipBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // The first null lookup leaves this block. For example, if ivConfirm and tvTitle were both
    // absent, the exception would name only ivConfirm.
    missingId: {
      id = R.id.CropImageView;
      // The local variable also takes the type's name, so for the rest of this block CropImageView
      // in an expression refers to the variable.
      CropImageView CropImageView = ViewBindings.findChildViewById(rootView, id);
      if (CropImageView == null) {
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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout, or this cast throws.
      return new ModuleActivityClipBinding((RelativeLayout) rootView, CropImageView, ivClose,
          ivConfirm, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
