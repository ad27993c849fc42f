/*
 * Inflates module_paint_clear_edit_activity and holds its LinearLayout root with ten views: six
 * TextViews named btn, a PhotoEditView, a BrushImageView, a SeekBar and a RecyclerView. Both
 * inflate overloads pass the root to bind. bind looks the ten ids up one after another and hands
 * them to the private constructor only if every lookup succeeds. The first null stops the
 * sequence, so later ids are never looked up and the thrown message names only that id. The holder
 * stores the references and nothing else.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.sy.module_image_matting_hmy.customview.BrushImageView;
import com.sy.module_image_matting_hmy.customview.PhotoEditView;

import com.sy.module_image_matting_hmy.R;

/** Holds the views of module_paint_clear_edit_activity; bind checks each one, so none is null. */
public final class ModulePaintClearEditActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The six btn fields are declared TextView, so the layout must use a TextView or a subclass for
   * each id. Otherwise bind fails with ClassCastException.
   */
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

  /**
   * PhotoEditView and BrushImageView are this module's own classes. The layout must use these
   * classes or subclasses for their ids, or bind fails by type or by absence.
   */
  @NonNull
  public final PhotoEditView photoEditView;

  @NonNull
  public final BrushImageView brushImageView;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final RecyclerView rclFunc;

  private ModulePaintClearEditActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView btnBack, @NonNull TextView btnUndo, @NonNull TextView btnRedo, @NonNull TextView btnContrast, @NonNull TextView btnRefresh, @NonNull TextView btnExport, @NonNull PhotoEditView photoEditView, @NonNull BrushImageView brushImageView, @NonNull SeekBar seekBar, @NonNull RecyclerView rclFunc) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnUndo = btnUndo;
    this.btnRedo = btnRedo;
    this.btnContrast = btnContrast;
    this.btnRefresh = btnRefresh;
    this.btnExport = btnExport;
    this.photoEditView = photoEditView;
    this.brushImageView = brushImageView;
    this.seekBar = seekBar;
    this.rclFunc = rclFunc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModulePaintClearEditActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // The root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePaintClearEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps inflate returning the LinearLayout itself. The addView below attaches it
    // if asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.module_paint_clear_edit_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulePaintClearEditActivityBinding bind(@NonNull View rootView) {
    int id;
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

      // By this point all six TextViews were found. A missing photoEditView reports
      // R.id.photoEditView even if later ids are absent too.
      id = R.id.photoEditView;
      PhotoEditView photoEditView = ViewBindings.findChildViewById(rootView, id);
      if (photoEditView == null) {
        break missingId;
      }

      id = R.id.brushImageView;
      BrushImageView brushImageView = ViewBindings.findChildViewById(rootView, id);
      if (brushImageView == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.rclFunc;
      RecyclerView rclFunc = ViewBindings.findChildViewById(rootView, id);
      if (rclFunc == null) {
        break missingId;
      }

      // The arguments follow the constructor's order. Swapping two of the same type, e.g. btnUndo
      // and btnRedo, would still type-check but would bind the wrong views.
      return new ModulePaintClearEditActivityBinding((LinearLayout) rootView, btnBack, btnUndo, btnRedo, btnContrast, btnRefresh, btnExport, photoEditView, brushImageView, seekBar, rclFunc);
    }
    // getResourceName renders the failed id as package:type/entry text for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
