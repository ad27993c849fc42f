/*
 * Collects the eleven required child views of one inflated RelativeLayout layout into final
 * fields: six ImageViews, two LinearLayouts, a RelativeLayout, a TextView and a SurfaceView.
 * Callers get an instance either from inflate, which builds the tree from the layout resource and
 * forwards its root to bind, or from bind called directly on a tree they already hold. bind looks
 * each id up in a fixed order and constructs the binding only after all eleven are found, so every
 * public field is non-null for the life of the instance. None of the field references can be
 * reassigned after construction.
 */
package com.zaltabex.module_faxing_pqh.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltabex.module_faxing_pqh.R;

public final class ModuleActivityCameraBackupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final ImageView cameraClose;

  @NonNull
  public final TextView cameraDelayedNum;

  @NonNull
  public final ImageView cameraFrontback;

  @NonNull
  public final LinearLayout cameraGuidelayout;

  @NonNull
  public final LinearLayout cameraTopLayout;

  @NonNull
  public final ImageView cameraactivityDaojishi;

  @NonNull
  public final ImageView flashLight;

  @NonNull
  public final ImageView imageChoice;

  @NonNull
  public final ImageView imgCamera;

  /**
   * A SurfaceView's drawing surface exists only between the surfaceCreated and surfaceDestroyed
   * callbacks of its SurfaceHolder, so code using this field must wait for those callbacks rather
   * than for the binding itself.
   */
  @NonNull
  public final SurfaceView surfaceView;

  /**
   * The constructor is private so that only bind, after checking every id, can create an instance;
   * its parameters follow the same order as the lookups in bind.
   */
  private ModuleActivityCameraBackupBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomLayout, @NonNull ImageView cameraClose,
      @NonNull TextView cameraDelayedNum, @NonNull ImageView cameraFrontback,
      @NonNull LinearLayout cameraGuidelayout, @NonNull LinearLayout cameraTopLayout,
      @NonNull ImageView cameraactivityDaojishi, @NonNull ImageView flashLight,
      @NonNull ImageView imageChoice, @NonNull ImageView imgCamera, @NonNull SurfaceView surfaceView) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.cameraClose = cameraClose;
    this.cameraDelayedNum = cameraDelayedNum;
    this.cameraFrontback = cameraFrontback;
    this.cameraGuidelayout = cameraGuidelayout;
    this.cameraTopLayout = cameraTopLayout;
    this.cameraactivityDaojishi = cameraactivityDaojishi;
    this.flashLight = flashLight;
    this.imageChoice = imageChoice;
    this.imgCamera = imgCamera;
    this.surfaceView = surfaceView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleActivityCameraBackupBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: with no parent, the layout params written on the root in XML are dropped,
    // and the caller must add the root to a hierarchy later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleActivityCameraBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because inflating with true would return parent, and parent rather
    // than the inflated RelativeLayout would then be handed to bind.
    View root = inflater.inflate(R.layout.module_activity_camera_backup, parent, false);
    // A null parent with attachToParent set to true fails here on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleActivityCameraBackupBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Lookups stop at the first null. For example, if camera_frontback and flash_light were both
    // missing, id would still hold camera_frontback when the block is left, and that is the only
    // name reported.
    missingId: {
      id = R.id.bottom_layout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.camera_close;
      ImageView cameraClose = ViewBindings.findChildViewById(rootView, id);
      if (cameraClose == null) {
        break missingId;
      }

      id = R.id.camera_delayed_num;
      TextView cameraDelayedNum = ViewBindings.findChildViewById(rootView, id);
      if (cameraDelayedNum == null) {
        break missingId;
      }

      id = R.id.camera_frontback;
      ImageView cameraFrontback = ViewBindings.findChildViewById(rootView, id);
      if (cameraFrontback == null) {
        break missingId;
      }

      id = R.id.camera_guidelayout;
      LinearLayout cameraGuidelayout = ViewBindings.findChildViewById(rootView, id);
      if (cameraGuidelayout == null) {
        break missingId;
      }

      id = R.id.camera_top_layout;
      LinearLayout cameraTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (cameraTopLayout == null) {
        break missingId;
      }

      id = R.id.cameraactivity_daojishi;
      ImageView cameraactivityDaojishi = ViewBindings.findChildViewById(rootView, id);
      if (cameraactivityDaojishi == null) {
        break missingId;
      }

      id = R.id.flash_light;
      ImageView flashLight = ViewBindings.findChildViewById(rootView, id);
      if (flashLight == null) {
        break missingId;
      }

      id = R.id.image_choice;
      ImageView imageChoice = ViewBindings.findChildViewById(rootView, id);
      if (imageChoice == null) {
        break missingId;
      }

      id = R.id.img_camera;
      ImageView imgCamera = ViewBindings.findChildViewById(rootView, id);
      if (imgCamera == null) {
        break missingId;
      }

      id = R.id.surfaceView;
      SurfaceView surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout; it is taken from the argument, not looked up by
      // id.
      return new ModuleActivityCameraBackupBinding((RelativeLayout) rootView, bottomLayout,
          cameraClose, cameraDelayedNum, cameraFrontback, cameraGuidelayout, cameraTopLayout,
          cameraactivityDaojishi, flashLight, imageChoice, imgCamera, surfaceView);
    }
    // getResourceName returns the package:type/entry form, so the message ends with something like
    // package:id/camera_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
