/*
 * Inflates module_imgmatting_paint_setting_layout and binds its LinearLayout root, the tvSize
 * TextView and a SeekBar. bind resolves tvSize, then seekBar, and constructs the holder only when
 * both exist. A missing one ends in a NullPointerException that names it.
 */
package com.sy.module_image_matting_hmy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy.module_image_matting_hmy.R;

/** Holds the views of module_imgmatting_paint_setting_layout; bind checks each one, so none is null. */
public final class ModuleImgmattingPaintSettingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSize;

  /**
   * This is the platform android.widget.SeekBar; this holder sets neither its range nor a
   * listener.
   */
  @NonNull
  public final SeekBar seekBar;

  private ModuleImgmattingPaintSettingLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSize, @NonNull SeekBar seekBar) {
    this.rootView = rootView;
    this.tvSize = tvSize;
    this.seekBar = seekBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleImgmattingPaintSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleImgmattingPaintSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here, because true would make inflate return the parent and the cast in bind
    // would then apply to the wrong view.
    View root = inflater.inflate(R.layout.module_imgmatting_paint_setting_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleImgmattingPaintSettingLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvSize;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      return new ModuleImgmattingPaintSettingLayoutBinding((LinearLayout) rootView, tvSize, seekBar);
    }
    // Only a break reaches this line; id is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
