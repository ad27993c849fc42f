/*
 * Gives typed access to the module_image_activity_changtupinjie layout: a ConstraintLayout root
 * plus nine required children, which are four ImageViews, three TextViews and two nested
 * ConstraintLayouts. inflate builds the view tree and passes it to bind. bind looks up every child
 * by id and either returns a binding or throws, so an instance never holds a null reference. Every
 * field is final and set once in the private constructor.
 */
package com.garrarex.module_image_pinjie_hmy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrarex.module_image_pinjie_hmy.R;

public final class ModuleImageActivityChangtupinjieBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAddImage;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnDeleteImage;

  @NonNull
  public final ImageView btnExport;

  @NonNull
  public final ImageView btnRedo;

  @NonNull
  public final TextView btnSortImage;

  @NonNull
  public final ImageView btnUndo;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Private, so instances exist only after bind has found all nine children.
   */
  private ModuleImageActivityChangtupinjieBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAddImage, @NonNull ImageView btnBack, @NonNull TextView btnDeleteImage,
      @NonNull ImageView btnExport, @NonNull ImageView btnRedo, @NonNull TextView btnSortImage,
      @NonNull ImageView btnUndo, @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.btnAddImage = btnAddImage;
    this.btnBack = btnBack;
    this.btnDeleteImage = btnDeleteImage;
    this.btnExport = btnExport;
    this.btnRedo = btnRedo;
    this.btnSortImage = btnSortImage;
    this.btnUndo = btnUndo;
    this.constraintLayout = constraintLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was handed to bind, typed as ConstraintLayout so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static ModuleImageActivityChangtupinjieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleImageActivityChangtupinjieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only provides layout parameters;
    // attachToParent true then adds the view by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.module_image_activity_changtupinjie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleImageActivityChangtupinjieBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by resource name.
    int id;
    // The labeled block sends any failed lookup straight past the return to the error path.
    // Lookups run in field order and stop at the first miss. For example, if both btnBack and
    // toolbar are absent, id holds R.id.btnBack when the break fires, and toolbar is never
    // checked.
    missingId: {
      id = R.id.btnAddImage;
      TextView btnAddImage = ViewBindings.findChildViewById(rootView, id);
      if (btnAddImage == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnDeleteImage;
      TextView btnDeleteImage = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteImage == null) {
        break missingId;
      }

      id = R.id.btnExport;
      ImageView btnExport = ViewBindings.findChildViewById(rootView, id);
      if (btnExport == null) {
        break missingId;
      }

      id = R.id.btnRedo;
      ImageView btnRedo = ViewBindings.findChildViewById(rootView, id);
      if (btnRedo == null) {
        break missingId;
      }

      id = R.id.btnSortImage;
      TextView btnSortImage = ViewBindings.findChildViewById(rootView, id);
      if (btnSortImage == null) {
        break missingId;
      }

      id = R.id.btnUndo;
      ImageView btnUndo = ViewBindings.findChildViewById(rootView, id);
      if (btnUndo == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast runs only after all children are found; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ModuleImageActivityChangtupinjieBinding((ConstraintLayout) rootView, btnAddImage,
          btnBack, btnDeleteImage, btnExport, btnRedo, btnSortImage, btnUndo, constraintLayout,
          toolbar);
    }
    // Reached only through a break, so id is the view that was not found; getResourceName turns it
    // into a package:type/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
