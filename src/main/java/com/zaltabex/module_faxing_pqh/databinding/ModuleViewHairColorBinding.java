/*
 * Binds the hair color layout, a LinearLayout root containing a ColorPickerView from another
 * package and a RecyclerView. inflate builds the tree and hands it to bind. bind resolves the
 * picker and then the list by id, returning a binding that holds both views or throwing with the
 * name of the first missing id.
 */
package com.zaltabex.module_faxing_pqh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltabex.module_faxing_pqh.R;
import com.pelnotra.faxingf.haircolor.views.ColorPickerView;

public final class ModuleViewHairColorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field's type comes from another package, so the layout must declare exactly that view
   * class for bind to return it under this type.
   */
  @NonNull
  public final ColorPickerView pickerColor;

  @NonNull
  public final RecyclerView rvColor;

  private ModuleViewHairColorBinding(@NonNull LinearLayout rootView,
      @NonNull ColorPickerView pickerColor, @NonNull RecyclerView rvColor) {
    this.rootView = rootView;
    this.pickerColor = pickerColor;
    this.rvColor = rvColor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleViewHairColorBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleViewHairColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_view_hair_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleViewHairColorBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      // The picker is looked up before the list. If both are missing, the error names
      // picker_color.
      id = R.id.picker_color;
      ColorPickerView pickerColor = ViewBindings.findChildViewById(rootView, id);
      if (pickerColor == null) {
        break missingId;
      }

      id = R.id.rv_color;
      RecyclerView rvColor = ViewBindings.findChildViewById(rootView, id);
      if (rvColor == null) {
        break missingId;
      }

      // The binding is built only after both lookups succeed. The cast fails with
      // ClassCastException if the root is not a LinearLayout.
      return new ModuleViewHairColorBinding((LinearLayout) rootView, pickerColor, rvColor);
    }
    // getResourceName gives the full package:type/entry name for the id left by the failed lookup,
    // for example one ending in id/rv_color.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
