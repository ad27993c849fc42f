/*
 * Binds the layout module_image_activity_taicipinjie to typed, non-null fields. inflate builds the
 * view tree and hands its root to bind. bind looks up nine views by id under that root and passes
 * them, with the root, to the private constructor. Callers show getRoot() and reach the buttons,
 * list, seek bar and text view through the public fields. The object keeps no other state, and
 * every reference is fixed once it is built.
 */
package com.garrarex.module_image_pinjie_hmy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrarex.module_image_pinjie_hmy.R;

/**
 * 拼接台词
 */
public final class ModuleImageActivityTaicipinjieBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts the view it is given to ConstraintLayout, so the
   * layout's root element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnExport;

  @NonNull
  public final ImageView btnRedo;

  @NonNull
  public final ImageView btnUndo;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final RecyclerView linesSplicingView;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvTaici;

  /**
   * Private, so instances come only from bind, after every child lookup has succeeded; no field
   * can hold null.
   */
  private ModuleImageActivityTaicipinjieBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull ImageView btnExport, @NonNull ImageView btnRedo,
      @NonNull ImageView btnUndo, @NonNull ConstraintLayout constraintLayout,
      @NonNull RecyclerView linesSplicingView, @NonNull SeekBar seekBar,
      @NonNull ConstraintLayout toolbar, @NonNull TextView tvTaici) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnExport = btnExport;
    this.btnRedo = btnRedo;
    this.btnUndo = btnUndo;
    this.constraintLayout = constraintLayout;
    this.linesSplicingView = linesSplicingView;
    this.seekBar = seekBar;
    this.toolbar = toolbar;
    this.tvTaici = tvTaici;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the root gets no layout params from a container; the caller
   * must add getRoot() to the hierarchy itself.
   */
  @NonNull
  public static ModuleImageActivityTaicipinjieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params to the inflater, because attachment is always false
   * there; when attachToParent is true the root is added afterwards by addView, which throws if
   * parent is null.
   */
  @NonNull
  public static ModuleImageActivityTaicipinjieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_image_activity_taicipinjie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are looked up in a fixed order, and the first one absent stops the search; the root must
   * be the top of this layout or of a tree that contains all nine ids.
   */
  @NonNull
  public static ModuleImageActivityTaicipinjieBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup leaves the block with id still set to the id that failed: if btnRedo is
    // absent, btnBack and btnExport are found, id holds R.id.btnRedo, and btnUndo through tvTaici
    // are never searched.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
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

      id = R.id.linesSplicingView;
      RecyclerView linesSplicingView = ViewBindings.findChildViewById(rootView, id);
      if (linesSplicingView == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTaici;
      TextView tvTaici = ViewBindings.findChildViewById(rootView, id);
      if (tvTaici == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views; a root that is not a ConstraintLayout
      // fails here with ClassCastException.
      return new ModuleImageActivityTaicipinjieBinding((ConstraintLayout) rootView, btnBack,
          btnExport, btnRedo, btnUndo, constraintLayout, linesSplicingView, seekBar, toolbar,
          tvTaici);
    }
    // Reached only through a break; getResourceName turns the int id into its "package:id/name"
    // text so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
