/*
 * Binds the cartoon-avatar edit screen. inflate builds the layout and hands its root to bind,
 * which finds the eleven child views by id in a fixed order and keeps them with the root. The
 * first id not found ends the search, and bind throws a NullPointerException naming that id, so a
 * layout that loses a view fails at binding rather than at first use.
 */
package com.sy.module_image_matting_hmy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.sy.module_image_matting_hmy.customview.PhotoEditView;

import com.sy.module_image_matting_hmy.R;

/** Holds the views of module_avatar_cartoon_edit_activity; bind checks each one, so none is null. */
public final class ModuleAvatarCartoonEditActivityBinding implements ViewBinding {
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
  public final TextView ivAlbum;

  @NonNull
  public final View viewLine;

  @NonNull
  public final RecyclerView rclSucai;

  @NonNull
  public final TextView tvTipsContent;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ModuleAvatarCartoonEditActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView btnBack, @NonNull TextView btnUndo, @NonNull TextView btnRedo, @NonNull TextView btnContrast, @NonNull TextView btnRefresh, @NonNull TextView btnExport, @NonNull PhotoEditView photoEditView, @NonNull TextView ivAlbum, @NonNull View viewLine, @NonNull RecyclerView rclSucai, @NonNull TextView tvTipsContent) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnUndo = btnUndo;
    this.btnRedo = btnRedo;
    this.btnContrast = btnContrast;
    this.btnRefresh = btnRefresh;
    this.btnExport = btnExport;
    this.photoEditView = photoEditView;
    this.ivAlbum = ivAlbum;
    this.viewLine = viewLine;
    this.rclSucai = rclSucai;
    this.tvTipsContent = tvTipsContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleAvatarCartoonEditActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleAvatarCartoonEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than the parent, which bind
    // needs; the parent still supplies layout params, and the view is added by hand when asked.
    View root = inflater.inflate(R.layout.module_avatar_cartoon_edit_activity, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleAvatarCartoonEditActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the missing view's
    // id, which the code after the block reports.
    missingId: {
      id = R.id.btnBack;
      // findChildViewById returns null when no view below rootView has the id.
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

      id = R.id.ivAlbum;
      // ivAlbum is declared a TextView; a view of another type under this id fails the cast at
      // this assignment with a ClassCastException.
      TextView ivAlbum = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbum == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.rclSucai;
      RecyclerView rclSucai = ViewBindings.findChildViewById(rootView, id);
      if (rclSucai == null) {
        break missingId;
      }

      id = R.id.tvTipsContent;
      TextView tvTipsContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new ModuleAvatarCartoonEditActivityBinding((LinearLayout) rootView, btnBack, btnUndo, btnRedo, btnContrast, btnRefresh, btnExport, photoEditView, ivAlbum, viewLine, rclSucai, tvTipsContent);
    }
    // getResourceName gives a name of the form package:id/entry; for example, it ends in
    // id/btnBack when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
