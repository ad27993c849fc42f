/*
 * Binds one material-list item: an ivIcon ImageView inside a FrameLayout root. bind throws a
 * NullPointerException naming the id if ivIcon is absent, and a ClassCastException if the root is
 * not a FrameLayout.
 */
package com.sy.module_image_matting_hmy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy.module_image_matting_hmy.R;

/** Holds the views of module_avatar_cartoon_item_sucai; bind checks each one, so none is null. */
public final class ModuleAvatarCartoonItemSucaiBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  private ModuleAvatarCartoonItemSucaiBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivIcon) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleAvatarCartoonItemSucaiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleAvatarCartoonItemSucaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the item's own root; the parent only
    // supplies layout params. The root is added to the parent only on request, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.module_avatar_cartoon_item_sucai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleAvatarCartoonItemSucaiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      return new ModuleAvatarCartoonItemSucaiBinding((FrameLayout) rootView, ivIcon);
    }
    // With only one lookup, this line is reached only when ivIcon is missing, so the message
    // always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
