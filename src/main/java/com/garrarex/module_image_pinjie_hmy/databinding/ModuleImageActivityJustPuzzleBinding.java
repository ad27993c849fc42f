/*
 * Wraps the module_image_activity_just_puzzle layout, which exposes no child views by id, so the
 * binding stores only its ConstraintLayout root. inflate always routes through bind, which is the
 * only caller of the private constructor.
 */
package com.garrarex.module_image_pinjie_hmy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrarex.module_image_pinjie_hmy.R;

public final class ModuleImageActivityJustPuzzleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ModuleImageActivityJustPuzzleBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleImageActivityJustPuzzleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleImageActivityJustPuzzleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters here; the view is attached below when requested,
    // so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.module_image_activity_just_puzzle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleImageActivityJustPuzzleBinding bind(@NonNull View rootView) {
    // With no child lookups, this check alone rejects a null view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException at this cast.
    return new ModuleImageActivityJustPuzzleBinding((ConstraintLayout) rootView);
  }
}
