/*
 * Binds module_image_editor_item_filter_layout, a LinearLayout root with a cover ImageView, a
 * filter name TextView and a select-status View. Every inflate call goes through bind, which also
 * serves a root inflated elsewhere and throws, naming the first absent view, unless all three are
 * found below the root.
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

public final class ModuleImageEditorItemFilterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvFilterName;

  @NonNull
  public final View vSelectStatus;

  private ModuleImageEditorItemFilterLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCover, @NonNull TextView tvFilterName, @NonNull View vSelectStatus) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvFilterName = tvFilterName;
    this.vSelectStatus = vSelectStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleImageEditorItemFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleImageEditorItemFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_image_editor_item_filter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleImageEditorItemFilterLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tvFilterName;
      TextView tvFilterName = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterName == null) {
        break missingId;
      }

      id = R.id.vSelectStatus;
      // vSelectStatus is a plain View, so whatever view carries this id passes the lookup; only
      // its absence fails.
      View vSelectStatus = ViewBindings.findChildViewById(rootView, id);
      if (vSelectStatus == null) {
        break missingId;
      }

      // The fields are final and taken from this one tree, so each inflated copy of the layout
      // needs its own binding.
      return new ModuleImageEditorItemFilterLayoutBinding((LinearLayout) rootView, ivCover, tvFilterName, vSelectStatus);
    }
    // Reached only through a break, with id set to the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
