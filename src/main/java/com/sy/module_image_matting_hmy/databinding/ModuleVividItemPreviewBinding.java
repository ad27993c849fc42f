/*
 * Binds the module_vivid_item_preview layout, a FrameLayout root holding one ImgPreview. inflate
 * builds the view tree from the layout and hands it to bind. bind looks the ImgPreview up by id
 * and wraps it with the root. Callers reach the preview through imgPreview and the root through
 * getRoot.
 */
package com.sy.module_image_matting_hmy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.sy.module_image_matting_hmy.customview.ImgPreview;

import com.sy.module_image_matting_hmy.R;

/** Holds the views of module_vivid_item_preview; bind checks each one, so none is null. */
public final class ModuleVividItemPreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImgPreview imgPreview;

  private ModuleVividItemPreviewBinding(@NonNull FrameLayout rootView, @NonNull ImgPreview imgPreview) {
    this.rootView = rootView;
    this.imgPreview = imgPreview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleVividItemPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleVividItemPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attaching is done by the addView below.
    // Passing attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.module_vivid_item_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleVividItemPreviewBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out to the throw, and id still holds the id of the
    // view that is missing.
    missingId: {
      id = R.id.imgPreview;
      ImgPreview imgPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgPreview == null) {
        break missingId;
      }

      // The cast holds only if the given root is a FrameLayout; any other view throws
      // ClassCastException.
      return new ModuleVividItemPreviewBinding((FrameLayout) rootView, imgPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
