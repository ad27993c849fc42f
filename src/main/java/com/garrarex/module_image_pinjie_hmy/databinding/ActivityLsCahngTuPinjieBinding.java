/*
 * Wraps the activity_ls_cahng_tu_pinjie layout, which exposes no child views by id, so the binding
 * holds only its ConstraintLayout root. Both inflate overloads end in bind, and bind is the only
 * caller of the private constructor.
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

public final class ActivityLsCahngTuPinjieBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityLsCahngTuPinjieBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLsCahngTuPinjieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLsCahngTuPinjieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout parameters; the view is
    // added by hand below when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ls_cahng_tu_pinjie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLsCahngTuPinjieBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is the one guard against a null view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view handed to bind is not a ConstraintLayout.
    return new ActivityLsCahngTuPinjieBinding((ConstraintLayout) rootView);
  }
}
