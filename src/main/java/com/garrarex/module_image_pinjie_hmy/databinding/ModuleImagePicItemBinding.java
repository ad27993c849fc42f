/*
 * Binds the layout module_image_pic_item, whose root is a LinearLayout, to its single ImageView
 * image_pic. inflate builds the tree and passes it to bind, which finds that child by id and
 * builds the binding; callers use getRoot and imagePic.
 */
package com.garrarex.module_image_pinjie_hmy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrarex.module_image_pinjie_hmy.R;

public final class ModuleImagePicItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imagePic;

  /**
   * Private; bind reaches it only when image_pic was found.
   */
  private ModuleImagePicItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imagePic) {
    this.rootView = rootView;
    this.imagePic = imagePic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleImagePicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates unattached and adds the root itself when attachToParent is true, which
   * requires a non-null parent.
   */
  @NonNull
  public static ModuleImagePicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_image_pic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleImagePicItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With one lookup, a break here always means image_pic is absent, and id holds R.id.image_pic.
    missingId: {
      id = R.id.image_pic;
      ImageView imagePic = ViewBindings.findChildViewById(rootView, id);
      if (imagePic == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ModuleImagePicItemBinding((LinearLayout) rootView, imagePic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
