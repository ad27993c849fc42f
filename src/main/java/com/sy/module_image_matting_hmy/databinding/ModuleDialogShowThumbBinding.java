/*
 * Binds the thumbnail dialog: ivClose, ivPic and btnShow under a LinearLayout root. bind looks
 * them up in that order, and the first one missing makes it throw a NullPointerException naming
 * its id, so later lookups are not tried.
 */
package com.sy.module_image_matting_hmy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy.module_image_matting_hmy.R;

/** Holds the views of module_dialog_show_thumb; bind checks each one, so none is null. */
public final class ModuleDialogShowThumbBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ivClose;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView btnShow;

  private ModuleDialogShowThumbBinding(@NonNull LinearLayout rootView, @NonNull TextView ivClose, @NonNull ImageView ivPic, @NonNull TextView btnShow) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivPic = ivPic;
    this.btnShow = btnShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleDialogShowThumbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleDialogShowThumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the dialog's own root for bind. The parent, if given, only supplies
    // layout params, and attachToParent true needs one.
    View root = inflater.inflate(R.layout.module_dialog_show_thumb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleDialogShowThumbBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivClose;
      // ivClose is declared a TextView; any other view type under this id throws a
      // ClassCastException at this assignment.
      TextView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivPic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.btnShow;
      TextView btnShow = ViewBindings.findChildViewById(rootView, id);
      if (btnShow == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with a different root type throws here.
      return new ModuleDialogShowThumbBinding((LinearLayout) rootView, ivClose, ivPic, btnShow);
    }
    // Reached through a break with id set to the missing view's id; getResourceName turns it into
    // a name of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
