/*
 * Wraps the pop-up selection layout: a RelativeLayout root with the ImageViews imageClose and
 * imagehead and the RelativeLayouts mote, photo and xiangce. Both inflate overloads finish in
 * bind, which looks up the five children one at a time in field order. As soon as one is missing,
 * bind stops and throws with that id's resource name. Only when all five are found does it build
 * the binding, so callers can use every field without null checks.
 */
package com.zaltabex.module_faxing_pqh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltabex.module_faxing_pqh.R;

public final class ModulePopSelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each of the five public fields is set once in the constructor from a successful lookup, so
   * none of them is ever null.
   */
  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ImageView imagehead;

  @NonNull
  public final RelativeLayout mote;

  @NonNull
  public final RelativeLayout photo;

  @NonNull
  public final RelativeLayout xiangce;

  private ModulePopSelBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageClose,
      @NonNull ImageView imagehead, @NonNull RelativeLayout mote, @NonNull RelativeLayout photo,
      @NonNull RelativeLayout xiangce) {
    this.rootView = rootView;
    this.imageClose = imageClose;
    this.imagehead = imagehead;
    this.mote = mote;
    this.photo = photo;
    this.xiangce = xiangce;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModulePopSelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePopSelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_pop_sel, parent, false);
    // When attachToParent is true, parent must be non-null, because the root is added by hand
    // rather than by the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulePopSelBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      // The lookups run in the same order as the fields. Each assignment to id comes before its
      // lookup, so a break leaves id naming the view that was not found.
      id = R.id.imageClose;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.imagehead;
      ImageView imagehead = ViewBindings.findChildViewById(rootView, id);
      if (imagehead == null) {
        break missingId;
      }

      id = R.id.mote;
      RelativeLayout mote = ViewBindings.findChildViewById(rootView, id);
      if (mote == null) {
        break missingId;
      }

      id = R.id.photo;
      RelativeLayout photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.xiangce;
      RelativeLayout xiangce = ViewBindings.findChildViewById(rootView, id);
      if (xiangce == null) {
        break missingId;
      }

      // All five children are required. A layout that drops any one of them never reaches this
      // line.
      return new ModulePopSelBinding((RelativeLayout) rootView, imageClose, imagehead, mote, photo,
          xiangce);
    }
    // For example, if imageClose is found but imagehead is not, id is still R.id.imagehead. The
    // exception message then ends with the resolved name, id/imagehead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
