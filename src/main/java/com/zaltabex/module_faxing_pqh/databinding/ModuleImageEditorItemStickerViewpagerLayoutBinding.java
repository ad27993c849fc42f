/*
 * Wraps the sticker pager page layout, a ConstraintLayout whose RecyclerView is exposed as
 * rvStickerView. inflate reads the layout without attaching it, adds the root to the given parent
 * if asked, and then calls bind. bind looks up the list by id under the root and either returns a
 * binding holding both views or throws with the name of the missing id. The binding keeps no state
 * beyond these two views, so each inflate call produces a new, separate view tree.
 */
package com.zaltabex.module_faxing_pqh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltabex.module_faxing_pqh.R;

public final class ModuleImageEditorItemStickerViewpagerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvStickerView;

  private ModuleImageEditorItemStickerViewpagerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvStickerView) {
    this.rootView = rootView;
    this.rvStickerView = rvStickerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleImageEditorItemStickerViewpagerLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleImageEditorItemStickerViewpagerLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent as false to the inflater lets parent supply layout params without
    // adding the view twice when the addView below runs.
    View root = inflater.inflate(R.layout.module_image_editor_item_sticker_viewpager_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleImageEditorItemStickerViewpagerLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.rvStickerView;
      // findChildViewById searches below the root rather than the root itself, so this id must be
      // on a child view.
      RecyclerView rvStickerView = ViewBindings.findChildViewById(rootView, id);
      if (rvStickerView == null) {
        break missingId;
      }

      return new ModuleImageEditorItemStickerViewpagerLayoutBinding((ConstraintLayout) rootView,
          rvStickerView);
    }
    // getResourceName turns the numeric id into a package:type/entry name, so the message ends in
    // id/rvStickerView instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
