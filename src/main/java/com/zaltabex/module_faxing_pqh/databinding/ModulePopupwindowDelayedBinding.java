/*
 * Wraps a pop-up menu layout: a LinearLayout root with three TextViews, popupwindowText1 through
 * popupwindowText3. inflate reads the layout, adds it to a parent only when asked, and passes the
 * root to bind. bind checks the three texts in numeric order and builds the binding only if all
 * are present; otherwise it throws with the first missing id.
 */
package com.zaltabex.module_faxing_pqh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltabex.module_faxing_pqh.R;

public final class ModulePopupwindowDelayedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three text fields are final and are filled only after every lookup in bind succeeds.
   */
  @NonNull
  public final TextView popupwindowText1;

  @NonNull
  public final TextView popupwindowText2;

  @NonNull
  public final TextView popupwindowText3;

  private ModulePopupwindowDelayedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView popupwindowText1, @NonNull TextView popupwindowText2,
      @NonNull TextView popupwindowText3) {
    this.rootView = rootView;
    this.popupwindowText1 = popupwindowText1;
    this.popupwindowText2 = popupwindowText2;
    this.popupwindowText3 = popupwindowText3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModulePopupwindowDelayedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePopupwindowDelayedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params to the inflated root. Attaching is left to the explicit
    // addView below, so the view is never added twice.
    View root = inflater.inflate(R.layout.module_popupwindow_delayed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulePopupwindowDelayedBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      // The resource ids use snake case, and the fields use the matching camel case. For example,
      // popupwindow_text1 becomes popupwindowText1.
      id = R.id.popupwindow_text1;
      TextView popupwindowText1 = ViewBindings.findChildViewById(rootView, id);
      if (popupwindowText1 == null) {
        break missingId;
      }

      id = R.id.popupwindow_text2;
      TextView popupwindowText2 = ViewBindings.findChildViewById(rootView, id);
      if (popupwindowText2 == null) {
        break missingId;
      }

      id = R.id.popupwindow_text3;
      TextView popupwindowText3 = ViewBindings.findChildViewById(rootView, id);
      if (popupwindowText3 == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new ModulePopupwindowDelayedBinding((LinearLayout) rootView, popupwindowText1,
          popupwindowText2, popupwindowText3);
    }
    // Reached only after a break. If texts 1 and 2 are found but text 3 is not, id holds
    // R.id.popupwindow_text3, and the message ends in id/popupwindow_text3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
