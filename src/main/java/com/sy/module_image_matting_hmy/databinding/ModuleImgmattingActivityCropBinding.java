/*
 * Inflates module_imgmatting_activity_crop and holds its LinearLayout root together with the
 * MyActionBar and CropImageView found under it. Both inflate overloads end in bind. bind looks the
 * two ids up in a fixed order and either returns a full holder or throws for the first absent id,
 * so callers get every view or none.
 */
package com.sy.module_image_matting_hmy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.edmodo.cropper.CropImageView;
import com.zaltabex.libbasecoreui.widget.MyActionBar;

import com.sy.module_image_matting_hmy.R;

/** Holds the views of module_imgmatting_activity_crop; bind checks each one, so none is null. */
public final class ModuleImgmattingActivityCropBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyActionBar myActionBar;

  @NonNull
  public final CropImageView cropImageView;

  private ModuleImgmattingActivityCropBinding(@NonNull LinearLayout rootView, @NonNull MyActionBar myActionBar, @NonNull CropImageView cropImageView) {
    this.rootView = rootView;
    this.myActionBar = myActionBar;
    this.cropImageView = cropImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleImgmattingActivityCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleImgmattingActivityCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, with attach false, and the adding happens
    // below. So attachToParent true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.module_imgmatting_activity_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleImgmattingActivityCropBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block with id still naming the view that failed. If
    // cropImageView is absent, the second check breaks and the message names that id.
    missingId: {
      id = R.id.myActionBar;
      MyActionBar myActionBar = ViewBindings.findChildViewById(rootView, id);
      if (myActionBar == null) {
        break missingId;
      }

      id = R.id.cropImageView;
      CropImageView cropImageView = ViewBindings.findChildViewById(rootView, id);
      if (cropImageView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ModuleImgmattingActivityCropBinding((LinearLayout) rootView, myActionBar, cropImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
