/*
 * Binds the layout module_image_item_handle to its ConstraintLayout root, an ImageView btnRight
 * and a ShapeableImageView ivPic. inflate creates the tree and passes its root to bind, which
 * finds both children by id and builds the binding; callers then use getRoot and the two fields.
 */
package com.garrarex.module_image_pinjie_hmy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.garrarex.module_image_pinjie_hmy.R;

public final class ModuleImageItemHandleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnRight;

  @NonNull
  public final ShapeableImageView ivPic;

  /**
   * Private; bind is the only caller, after both lookups succeed.
   */
  private ModuleImageItemHandleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnRight, @NonNull ShapeableImageView ivPic) {
    this.rootView = rootView;
    this.btnRight = btnRight;
    this.ivPic = ivPic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleImageItemHandleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates unattached and adds the root itself when attachToParent is true, which needs a
   * non-null parent.
   */
  @NonNull
  public static ModuleImageItemHandleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_image_item_handle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleImageItemHandleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // btnRight is checked before ivPic, so if both are absent the error names btnRight.
    missingId: {
      id = R.id.btnRight;
      ImageView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.ivPic;
      ShapeableImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ModuleImageItemHandleBinding((ConstraintLayout) rootView, btnRight, ivPic);
    }
    // Runs only after a break, with id holding the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
