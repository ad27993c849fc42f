/*
 * Holds typed references to the twelve required child views of one inflated RelativeLayout layout:
 * six ImageViews, two LinearLayouts, and one each of RelativeLayout, FrameLayout, TextView and
 * SurfaceView. inflate produces the tree from the layout resource and passes its root to bind,
 * which resolves every id in a fixed order and calls the private constructor only when all twelve
 * are present. A failed lookup ends in a NullPointerException naming that id, so callers never
 * receive an instance with a null field. The field references are final and point at the same tree
 * for the instance's whole life.
 */
package com.zaltabex.module_faxing_pqh.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltabex.module_faxing_pqh.R;

public final class ModuleActivityCameraBinding implements ViewBinding {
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

  /**
   * flSurface is the eighth lookup in bind, between cameraactivity_daojishi and flash_light, so
   * its absence is reported ahead of any later missing view.
   */
  @NonNull
  public final FrameLayout flSurface;

  @NonNull
  public final ImageView flashLight;

  @NonNull
  public final ImageView imageChoice;

  @NonNull
  public final ImageView imgCamera;

  /**
   * Its surface is usable only between the surfaceCreated and surfaceDestroyed callbacks of its
   * SurfaceHolder, not from the moment the binding is built.
   */
  @NonNull
  public final SurfaceView surfaceView;

  /**
   * The constructor is private so that bind is the only way in; it runs after all twelve lookups
   * have succeeded, and its parameters follow the lookup order.
   */
  private ModuleActivityCameraBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomLayout, @NonNull ImageView cameraClose,
      @NonNull TextView cameraDelayedNum, @NonNull ImageView cameraFrontback,
      @NonNull LinearLayout cameraGuidelayout, @NonNull LinearLayout cameraTopLayout,
      @NonNull ImageView cameraactivityDaojishi, @NonNull FrameLayout flSurface,
      @NonNull ImageView flashLight, @NonNull ImageView imageChoice, @NonNull ImageView imgCamera,
      @NonNull SurfaceView surfaceView) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.cameraClose = cameraClose;
    this.cameraDelayedNum = cameraDelayedNum;
    this.cameraFrontback = cameraFrontback;
    this.cameraGuidelayout = cameraGuidelayout;
    this.cameraTopLayout = cameraTopLayout;
    this.cameraactivityDaojishi = cameraactivityDaojishi;
    this.flSurface = flSurface;
    this.flashLight = flashLight;
    this.imageChoice = imageChoice;
    this.imgCamera = imgCamera;
    this.surfaceView = surfaceView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout passed to bind, which is the view a caller would give to
    // setContentView.
    return rootView;
  }

  @NonNull
  public static ModuleActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are ignored and the view stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false makes the inflater build layout params from parent
    // while still returning the inflated root itself.
    View root = inflater.inflate(R.layout.module_activity_camera, parent, false);
    // Attaching happens only on request, and then needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleActivityCameraBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Each missing view breaks out with id left at its own value. If only surfaceView were absent,
    // all eleven earlier lookups would pass and the exception would name surfaceView.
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

      id = R.id.flSurface;
      FrameLayout flSurface = ViewBindings.findChildViewById(rootView, id);
      if (flSurface == null) {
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

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new ModuleActivityCameraBinding((RelativeLayout) rootView, bottomLayout, cameraClose,
          cameraDelayedNum, cameraFrontback, cameraGuidelayout, cameraTopLayout,
          cameraactivityDaojishi, flSurface, flashLight, imageChoice, imgCamera, surfaceView);
    }
    // The resource name is looked up only on this failure path, so a successful bind never touches
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
