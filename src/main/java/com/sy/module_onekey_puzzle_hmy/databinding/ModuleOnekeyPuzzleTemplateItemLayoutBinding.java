/*
 * Binds one row of the template list: the cover image, the template name and the use count, under
 * a LinearLayout root. inflate builds the row and passes it to bind, which finds each view by id.
 * If any is absent, bind throws a NullPointerException naming the first missing id. A successful
 * instance therefore holds all three views, ready to be filled with a template's data.
 */
package com.sy.module_onekey_puzzle_hmy.databinding;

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
import com.sy.module_onekey_puzzle_hmy.R;

public final class ModuleOnekeyPuzzleTemplateItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvTemplateName;

  @NonNull
  public final TextView tvUseCount;

  /**
   * Private; rows are created only through inflate or bind.
   */
  private ModuleOnekeyPuzzleTemplateItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCover, @NonNull TextView tvTemplateName, @NonNull TextView tvUseCount) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvTemplateName = tvTemplateName;
    this.tvUseCount = tvUseCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The row's root LinearLayout.
    return rootView;
  }

  @NonNull
  public static ModuleOnekeyPuzzleTemplateItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleOnekeyPuzzleTemplateItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the row that parent's layout params without attaching it.
    // attachToParent true adds it right away and needs a non-null parent.
    View root = inflater.inflate(R.layout.module_onekey_puzzle_template_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleOnekeyPuzzleTemplateItemLayoutBinding bind(@NonNull View rootView) {
    // Records which id is being resolved, so a failed lookup can be named below.
    int id;
    // The three lookups run in order, and the first one that fails skips straight to the throw.
    missingId: {
      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tvTemplateName;
      TextView tvTemplateName = ViewBindings.findChildViewById(rootView, id);
      if (tvTemplateName == null) {
        break missingId;
      }

      id = R.id.tvUseCount;
      TextView tvUseCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUseCount == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, matching the type of rootView.
      return new ModuleOnekeyPuzzleTemplateItemLayoutBinding((LinearLayout) rootView, ivCover, tvTemplateName, tvUseCount);
    }
    // The exception message names the first missing view by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

