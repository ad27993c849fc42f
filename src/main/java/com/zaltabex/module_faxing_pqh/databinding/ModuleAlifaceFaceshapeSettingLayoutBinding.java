/*
 * Binds module_aliface_faceshape_setting_layout, whose LinearLayout root holds a RecyclerView and
 * a SeekBar, to two non-null fields. inflate always inflates without attaching, adds the root to
 * the parent itself when asked, and hands it to bind, which also accepts an already inflated root.
 */
package com.zaltabex.module_faxing_pqh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltabex.module_faxing_pqh.R;

public final class ModuleAlifaceFaceshapeSettingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvFaceShapeDataView;

  @NonNull
  public final SeekBar seekBar;

  private ModuleAlifaceFaceshapeSettingLayoutBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvFaceShapeDataView, @NonNull SeekBar seekBar) {
    this.rootView = rootView;
    this.rvFaceShapeDataView = rvFaceShapeDataView;
    this.seekBar = seekBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleAlifaceFaceshapeSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleAlifaceFaceshapeSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_aliface_faceshape_setting_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleAlifaceFaceshapeSettingLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvFaceShapeDataView;
      // findChildViewById searches only below the root, so a root carrying this id does not count;
      // a view of another type under the id fails at this assignment with a ClassCastException.
      RecyclerView rvFaceShapeDataView = ViewBindings.findChildViewById(rootView, id);
      if (rvFaceShapeDataView == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      return new ModuleAlifaceFaceshapeSettingLayoutBinding((LinearLayout) rootView, rvFaceShapeDataView, seekBar);
    }
    // getResourceName gives the id in package:type/name form for the message; the lookup order
    // decides which view is reported when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
