/*
 * Binds the toolbar title layout, whose root is itself an AppCompatTextView, so the binding has no
 * children to look up. inflate reads the layout and passes the root to bind, which checks for null
 * and casts the root to the text view type. The tvTitle field and getRoot return the same object.
 */
package com.zaltabex.module_faxing_pqh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_faxing_pqh.R;

public final class ModulePiceditItemToolbarTitleBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  /**
   * This is the same instance as rootView, because the title text view is the root of the layout.
   */
  @NonNull
  public final AppCompatTextView tvTitle;

  private ModulePiceditItemToolbarTitleBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModulePiceditItemToolbarTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePiceditItemToolbarTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_picedit_item_toolbar_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulePiceditItemToolbarTitleBinding bind(@NonNull View rootView) {
    // With no child lookup there is no missing-id path, so a null root is rejected explicitly with
    // the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is not an AppCompatTextView.
    AppCompatTextView tvTitle = (AppCompatTextView) rootView;

    return new ModulePiceditItemToolbarTitleBinding((AppCompatTextView) rootView, tvTitle);
  }
}
