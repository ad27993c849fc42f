/*
 * Binds the matting editor's layout: six TextView buttons, PhotoEditView, CutView, the
 * rvActionListView RecyclerView and the rlActionContainer RelativeLayout, all under a LinearLayout
 * root. inflate builds the layout and hands its root to bind, which looks the ten views up by id
 * in declaration order. The first absent id stops the search, and bind throws a
 * NullPointerException naming it.
 */
package com.sy.module_image_matting_hmy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.sy.module_image_matting_hmy.customview.CutView;
import com.sy.module_image_matting_hmy.customview.PhotoEditView;

import com.sy.module_image_matting_hmy.R;

/** Holds the views of module_imgmatting_activity; bind checks each one, so none is null. */
public final class ModuleImgmattingActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView btnUndo;

  @NonNull
  public final TextView btnRedo;

  @NonNull
  public final TextView btnContrast;

  @NonNull
  public final TextView btnRefresh;

  @NonNull
  public final TextView btnExport;

  @NonNull
  public final PhotoEditView photoEditView;

  @NonNull
  public final CutView cutView;

  @NonNull
  public final RecyclerView rvActionListView;

  @NonNull
  public final RelativeLayout rlActionContainer;

  private ModuleImgmattingActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView btnBack, @NonNull TextView btnUndo, @NonNull TextView btnRedo, @NonNull TextView btnContrast, @NonNull TextView btnRefresh, @NonNull TextView btnExport, @NonNull PhotoEditView photoEditView, @NonNull CutView cutView, @NonNull RecyclerView rvActionListView, @NonNull RelativeLayout rlActionContainer) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnUndo = btnUndo;
    this.btnRedo = btnRedo;
    this.btnContrast = btnContrast;
    this.btnRefresh = btnRefresh;
    this.btnExport = btnExport;
    this.photoEditView = photoEditView;
    this.cutView = cutView;
    this.rvActionListView = rvActionListView;
    this.rlActionContainer = rlActionContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleImgmattingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent; the root's own layout_ attributes then have no parent
    // to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleImgmattingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's root, not the parent, which bind needs.
    // When attachToParent is true, the root is added here, and parent must then be non-null.
    View root = inflater.inflate(R.layout.module_imgmatting_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleImgmattingActivityBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block leaves id set to the view that was not found; a complete
    // pass returns from inside it.
    missingId: {
      id = R.id.btnBack;
      TextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnUndo;
      TextView btnUndo = ViewBindings.findChildViewById(rootView, id);
      if (btnUndo == null) {
        break missingId;
      }

      id = R.id.btnRedo;
      TextView btnRedo = ViewBindings.findChildViewById(rootView, id);
      if (btnRedo == null) {
        break missingId;
      }

      id = R.id.btnContrast;
      TextView btnContrast = ViewBindings.findChildViewById(rootView, id);
      if (btnContrast == null) {
        break missingId;
      }

      id = R.id.btnRefresh;
      TextView btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.btnExport;
      TextView btnExport = ViewBindings.findChildViewById(rootView, id);
      if (btnExport == null) {
        break missingId;
      }

      id = R.id.photoEditView;
      PhotoEditView photoEditView = ViewBindings.findChildViewById(rootView, id);
      if (photoEditView == null) {
        break missingId;
      }

      id = R.id.cutView;
      // CutView and PhotoEditView must appear under these ids as those classes or subclasses;
      // another type fails the cast at the assignment with a ClassCastException.
      CutView cutView = ViewBindings.findChildViewById(rootView, id);
      if (cutView == null) {
        break missingId;
      }

      id = R.id.rvActionListView;
      RecyclerView rvActionListView = ViewBindings.findChildViewById(rootView, id);
      if (rvActionListView == null) {
        break missingId;
      }

      id = R.id.rlActionContainer;
      RelativeLayout rlActionContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlActionContainer == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new ModuleImgmattingActivityBinding((LinearLayout) rootView, btnBack, btnUndo, btnRedo, btnContrast, btnRefresh, btnExport, photoEditView, cutView, rvActionListView, rlActionContainer);
    }
    // getResourceName gives a name of the form package:id/entry; for example, it ends in
    // id/cutView when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null is what lets callers use the binding's fields without
    // null checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
