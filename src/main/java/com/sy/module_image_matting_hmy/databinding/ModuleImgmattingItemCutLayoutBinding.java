/*
 * Inflates module_imgmatting_item_cut_layout and binds ivCutCover, tvName and vSelectStatus under
 * a LinearLayout root. bind resolves them in that order and stops at the first missing one to
 * throw. Once all are found, the private constructor stores the four references unchanged.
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

import com.sy.module_image_matting_hmy.R;

/** Holds the views of module_imgmatting_item_cut_layout; bind checks each one, so none is null. */
public final class ModuleImgmattingItemCutLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCutCover;

  @NonNull
  public final TextView tvName;

  /**
   * Typed as a plain View, so any view class in the layout passes bind; callers needing a specific
   * subtype must cast it themselves.
   */
  @NonNull
  public final View vSelectStatus;

  private ModuleImgmattingItemCutLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCutCover, @NonNull TextView tvName, @NonNull View vSelectStatus) {
    this.rootView = rootView;
    this.ivCutCover = ivCutCover;
    this.tvName = tvName;
    this.vSelectStatus = vSelectStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleImgmattingItemCutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleImgmattingItemCutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the returned root is the LinearLayout that bind expects. With
    // attachToParent true, addView needs a non-null parent.
    View root = inflater.inflate(R.layout.module_imgmatting_item_cut_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleImgmattingItemCutLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivCutCover;
      ImageView ivCutCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCutCover == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Being a plain View, this lookup can fail only when the view is absent, never by a type
      // mismatch.
      id = R.id.vSelectStatus;
      View vSelectStatus = ViewBindings.findChildViewById(rootView, id);
      if (vSelectStatus == null) {
        break missingId;
      }

      return new ModuleImgmattingItemCutLayoutBinding((LinearLayout) rootView, ivCutCover, tvName, vSelectStatus);
    }
    // id holds the last id tried, the one whose lookup was null, e.g. R.id.tvName when only the
    // cover was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
