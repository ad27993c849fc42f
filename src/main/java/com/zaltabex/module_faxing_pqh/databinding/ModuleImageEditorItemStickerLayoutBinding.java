/*
 * Wraps the sticker item layout, whose root is a ConstraintLayout holding one ImageView, so
 * callers get the cover image as a typed field instead of looking it up themselves. Both inflate
 * overloads read the layout and pass its root to bind. bind finds the image by id and builds the
 * binding, or throws if the image is absent. bind can also be called directly on a view that was
 * inflated elsewhere.
 */
package com.zaltabex.module_faxing_pqh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltabex.module_faxing_pqh.R;

public final class ModuleImageEditorItemStickerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCover;

  private ModuleImageEditorItemStickerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCover) {
    this.rootView = rootView;
    this.ivCover = ivCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleImageEditorItemStickerLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params are applied, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleImageEditorItemStickerLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the view, and parent only supplies layout params.
    // Attaching is done by hand below, so passing attachToParent as true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.module_image_editor_item_sticker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleImageEditorItemStickerLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ModuleImageEditorItemStickerLayoutBinding((ConstraintLayout) rootView, ivCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
