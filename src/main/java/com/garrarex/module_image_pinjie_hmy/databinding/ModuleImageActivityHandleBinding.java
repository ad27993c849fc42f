/*
 * Gives typed access to the module_image_activity_handle layout: a ConstraintLayout root with four
 * required children, which are an ImageView, a TextView, a SwipeMenuRecyclerView and a nested
 * ConstraintLayout. inflate creates the tree and passes it to bind. bind resolves every child by
 * id and either builds the binding or throws, so a constructed instance holds four non-null
 * references that never change.
 */
package com.garrarex.module_image_pinjie_hmy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrarex.module_image_pinjie_hmy.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public final class ModuleImageActivityHandleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnComplete;

  @NonNull
  public final SwipeMenuRecyclerView rclHandleImage;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only when every lookup
   * has succeeded.
   */
  private ModuleImageActivityHandleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull TextView btnComplete,
      @NonNull SwipeMenuRecyclerView rclHandleImage, @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnComplete = btnComplete;
    this.rclHandleImage = rclHandleImage;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleImageActivityHandleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleImageActivityHandleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent supplies only layout parameters; when attachToParent is
    // true the view is added here, and the parent must then be non-null.
    View root = inflater.inflate(R.layout.module_image_activity_handle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleImageActivityHandleBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by resource name.
    int id;
    // Any null lookup breaks out of the labeled block, skipping the return. Checks run btnBack,
    // btnComplete, rclHandleImage, toolbar, so if rclHandleImage is the first one absent, toolbar
    // is not looked up and the message names rclHandleImage.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnComplete;
      TextView btnComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.rclHandleImage;
      SwipeMenuRecyclerView rclHandleImage = ViewBindings.findChildViewById(rootView, id);
      if (rclHandleImage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting the root happens last; a root of another layout type throws ClassCastException
      // rather than the missing-view exception.
      return new ModuleImageActivityHandleBinding((ConstraintLayout) rootView, btnBack, btnComplete,
          rclHandleImage, toolbar);
    }
    // id still holds the value set just before the failed lookup, which gives the resource name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
