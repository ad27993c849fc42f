/*
 * Binds the layout module_image_item_taici to typed fields. Its ConstraintLayout root serves both
 * as rootView and as clContainer. inflate builds the tree and passes the root to bind. bind casts
 * the root, looks up imageViewContainer and ivBorder by id, and passes all of them to the private
 * constructor. Callers use getRoot or clContainer for the root, and the two fields for its
 * children.
 */
package com.garrarex.module_image_pinjie_hmy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrarex.module_image_pinjie_hmy.R;

/**
 * 拼接台词列表item
 */
public final class ModuleImageItemTaiciBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind takes it from the root cast, not from an id search, because the
   * view-binding child lookup searches beneath the root rather than the root itself.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final FrameLayout imageViewContainer;

  @NonNull
  public final AppCompatImageView ivBorder;

  /**
   * Private; only bind calls it, once both child lookups have succeeded.
   */
  private ModuleImageItemTaiciBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull FrameLayout imageViewContainer,
      @NonNull AppCompatImageView ivBorder) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.imageViewContainer = imageViewContainer;
    this.ivBorder = ivBorder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleImageItemTaiciBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params; attachment happens through addView when attachToParent
   * is true, so parent must then be non-null.
   */
  @NonNull
  public static ModuleImageItemTaiciBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_image_item_taici, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleImageItemTaiciBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    ConstraintLayout clContainer = (ConstraintLayout) rootView;

    // The root cast has already happened above, so a root that is not a ConstraintLayout throws
    // ClassCastException before any lookup runs.
    int id;
    // imageViewContainer is searched before ivBorder; the first one not found stops the block, and
    // id keeps its value.
    missingId: {
      id = R.id.imageViewContainer;
      FrameLayout imageViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageViewContainer == null) {
        break missingId;
      }

      id = R.id.ivBorder;
      AppCompatImageView ivBorder = ViewBindings.findChildViewById(rootView, id);
      if (ivBorder == null) {
        break missingId;
      }

      return new ModuleImageItemTaiciBinding((ConstraintLayout) rootView, clContainer,
          imageViewContainer, ivBorder);
    }
    // Runs only after a break; the name of the failed id is placed in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
