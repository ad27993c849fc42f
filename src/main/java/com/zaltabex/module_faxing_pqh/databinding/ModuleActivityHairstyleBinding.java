/*
 * Exposes the eleven required children of one inflated ConstraintLayout layout as final fields:
 * six ImageViews, a PhotoEditView, a StickerView, a RecyclerView, a RelativeLayout and a nested
 * ConstraintLayout. The inflate overloads build the tree from the layout resource and delegate to
 * bind. bind resolves the ids one after another, in field order, and builds the instance only when
 * none is missing. An instance therefore always has all eleven fields set, and they stay fixed to
 * that one tree.
 */
package com.zaltabex.module_faxing_pqh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltabex.module_faxing_pqh.R;
import com.zaltabex.module_faxing_pqh.customview.PhotoEditView;
import com.zaltabex.module_faxing_pqh.widget.sticker.StickerView;

public final class ModuleActivityHairstyleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnContrast;

  @NonNull
  public final ImageView btnExport;

  @NonNull
  public final ImageView btnRedo;

  @NonNull
  public final ImageView btnRefresh;

  @NonNull
  public final ImageView btnUndo;

  @NonNull
  public final PhotoEditView photoEditView;

  @NonNull
  public final RelativeLayout rlActionContainer;

  @NonNull
  public final RecyclerView rvActionListView;

  @NonNull
  public final StickerView stickerView;

  /**
   * toolbar has the same class as the root but is a separate child found by its own id; the root
   * is never looked up by id.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * The constructor is private; it is reached only from bind, after every id has been resolved,
   * and its parameters follow the lookup order.
   */
  private ModuleActivityHairstyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull ImageView btnContrast, @NonNull ImageView btnExport,
      @NonNull ImageView btnRedo, @NonNull ImageView btnRefresh, @NonNull ImageView btnUndo,
      @NonNull PhotoEditView photoEditView, @NonNull RelativeLayout rlActionContainer,
      @NonNull RecyclerView rvActionListView, @NonNull StickerView stickerView,
      @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnContrast = btnContrast;
    this.btnExport = btnExport;
    this.btnRedo = btnRedo;
    this.btnRefresh = btnRefresh;
    this.btnUndo = btnUndo;
    this.photoEditView = photoEditView;
    this.rlActionContainer = rlActionContainer;
    this.rvActionListView = rvActionListView;
    this.stickerView = stickerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout passed to bind, not toolbar, even though the two share a type.
    return rootView;
  }

  @NonNull
  public static ModuleActivityHairstyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent-generated layout params; the caller attaches it,
    // for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleActivityHairstyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would return parent instead of the new root, so attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.module_activity_hairstyle, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleActivityHairstyleBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Leaving the block early keeps id at the failed lookup. If only btnRedo were missing,
    // btnBack, btnContrast and btnExport would resolve, and the exception would name btnRedo.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnContrast;
      ImageView btnContrast = ViewBindings.findChildViewById(rootView, id);
      if (btnContrast == null) {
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

      id = R.id.btnRefresh;
      ImageView btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.btnUndo;
      ImageView btnUndo = ViewBindings.findChildViewById(rootView, id);
      if (btnUndo == null) {
        break missingId;
      }

      id = R.id.photoEditView;
      // findChildViewById is generic and takes its target type from this assignment, so a view
      // with this id but a different class throws ClassCastException here rather than returning
      // null.
      PhotoEditView photoEditView = ViewBindings.findChildViewById(rootView, id);
      if (photoEditView == null) {
        break missingId;
      }

      id = R.id.rlActionContainer;
      RelativeLayout rlActionContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlActionContainer == null) {
        break missingId;
      }

      id = R.id.rvActionListView;
      RecyclerView rvActionListView = ViewBindings.findChildViewById(rootView, id);
      if (rvActionListView == null) {
        break missingId;
      }

      id = R.id.stickerView;
      StickerView stickerView = ViewBindings.findChildViewById(rootView, id);
      if (stickerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The layout root must itself be a ConstraintLayout, or this cast throws.
      return new ModuleActivityHairstyleBinding((ConstraintLayout) rootView, btnBack, btnContrast,
          btnExport, btnRedo, btnRefresh, btnUndo, photoEditView, rlActionContainer, rvActionListView,
          stickerView, toolbar);
    }
    // getResourceName resolves the integer id back to its package:type/entry name so that the
    // message can say which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
