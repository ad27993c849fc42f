/*
 * Inflates module_imgmatting_cut_setting_layout, whose FrameLayout root holds a single
 * RecyclerView. The inflate overloads feed the inflated root to bind. bind fetches that one
 * RecyclerView and throws when it is missing, so a returned holder always has both fields set.
 */
package com.sy.module_image_matting_hmy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy.module_image_matting_hmy.R;

/** Holds the views of module_imgmatting_cut_setting_layout; bind checks each one, so none is null. */
public final class ModuleImgmattingCutSettingLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvCutDataView;

  private ModuleImgmattingCutSettingLayoutBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvCutDataView) {
    this.rootView = rootView;
    this.rvCutDataView = rvCutDataView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Typed as FrameLayout, so callers get the root without casting.
    return rootView;
  }

  @NonNull
  public static ModuleImgmattingCutSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleImgmattingCutSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the layout's own FrameLayout, which bind casts.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.module_imgmatting_cut_setting_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleImgmattingCutSettingLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvCutDataView;
      RecyclerView rvCutDataView = ViewBindings.findChildViewById(rootView, id);
      if (rvCutDataView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; a root of another class throws
      // ClassCastException here.
      return new ModuleImgmattingCutSettingLayoutBinding((FrameLayout) rootView, rvCutDataView);
    }
    // Reached only when rvCutDataView is absent, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
