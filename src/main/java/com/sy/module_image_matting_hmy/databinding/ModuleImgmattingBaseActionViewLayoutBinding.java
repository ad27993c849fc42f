/*
 * Inflates module_imgmatting_base_action_view_layout and binds four views under its LinearLayout
 * root: three TextViews and a RelativeLayout named bottomContainer. Inflation leads to bind, which
 * checks the ids in order. It constructs the holder only when all four are present and otherwise
 * throws for the first gap.
 */
package com.sy.module_image_matting_hmy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy.module_image_matting_hmy.R;

/** Holds the views of module_imgmatting_base_action_view_layout; bind checks each one, so none is null. */
public final class ModuleImgmattingBaseActionViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ivClose and ivConfirm are declared TextView, not ImageView. bind assigns whatever carries
   * those ids to these types, so a view of another class fails there with ClassCastException.
   */
  @NonNull
  public final TextView ivClose;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView ivConfirm;

  @NonNull
  public final RelativeLayout bottomContainer;

  private ModuleImgmattingBaseActionViewLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView ivClose, @NonNull TextView tvTitle, @NonNull TextView ivConfirm, @NonNull RelativeLayout bottomContainer) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
    this.ivConfirm = ivConfirm;
    this.bottomContainer = bottomContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleImgmattingBaseActionViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleImgmattingBaseActionViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_imgmatting_base_action_view_layout, parent, false);
    // Attaching after inflation rather than inside it means root is always the inflated
    // LinearLayout that bind casts, not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleImgmattingBaseActionViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivClose;
      TextView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.ivConfirm;
      TextView ivConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirm == null) {
        break missingId;
      }

      // This is the last lookup; reaching it means all three TextViews were found.
      id = R.id.bottomContainer;
      RelativeLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      return new ModuleImgmattingBaseActionViewLayoutBinding((LinearLayout) rootView, ivClose, tvTitle, ivConfirm, bottomContainer);
    }
    // Only a break reaches this line, so id holds the id whose lookup came back null. It is turned
    // into its resource name before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
