/*
 * Inflates module_vivid_activity_tip and keeps its LinearLayout root with seven views: a
 * MyActionBar, a Banner, a RecyclerView, a LinearLayout and three TextViews. The inflate overloads
 * lead to bind, which resolves the seven ids in declaration order. It either returns a holder with
 * all of them or throws for the first missing one. There is no state beyond these final
 * references.
 */
package com.sy.module_image_matting_hmy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.youth.banner.Banner;
import com.zaltabex.libbasecoreui.widget.MyActionBar;

import com.sy.module_image_matting_hmy.R;

/** Holds the views of module_vivid_activity_tip; bind checks each one, so none is null. */
public final class ModuleVividActivityTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyActionBar myActionBar;

  @NonNull
  public final Banner mattPreviewBanner;

  @NonNull
  public final RecyclerView rclBannerTag;

  /**
   * clPoto is a nested LinearLayout, distinct from the root. Both have LinearLayout type, but only
   * this one comes from an id lookup.
   */
  @NonNull
  public final LinearLayout clPoto;

  @NonNull
  public final TextView tvTipTitle;

  @NonNull
  public final TextView tvTipContent;

  /**
   * btnNext is a TextView, not a Button, so the layout must supply a TextView or a subclass under
   * this id.
   */
  @NonNull
  public final TextView btnNext;

  private ModuleVividActivityTipBinding(@NonNull LinearLayout rootView, @NonNull MyActionBar myActionBar, @NonNull Banner mattPreviewBanner, @NonNull RecyclerView rclBannerTag, @NonNull LinearLayout clPoto, @NonNull TextView tvTipTitle, @NonNull TextView tvTipContent, @NonNull TextView btnNext) {
    this.rootView = rootView;
    this.myActionBar = myActionBar;
    this.mattPreviewBanner = mattPreviewBanner;
    this.rclBannerTag = rclBannerTag;
    this.clPoto = clPoto;
    this.tvTipTitle = tvTipTitle;
    this.tvTipContent = tvTipContent;
    this.btnNext = btnNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleVividActivityTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleVividActivityTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the result is the layout root itself. Asking to attach without a parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.module_vivid_activity_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleVividActivityTipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.myActionBar;
      MyActionBar myActionBar = ViewBindings.findChildViewById(rootView, id);
      if (myActionBar == null) {
        break missingId;
      }

      // Banner comes from the com.youth.banner library. A view of another class under this id
      // makes the assignment throw ClassCastException.
      id = R.id.mattPreviewBanner;
      Banner mattPreviewBanner = ViewBindings.findChildViewById(rootView, id);
      if (mattPreviewBanner == null) {
        break missingId;
      }

      id = R.id.rclBannerTag;
      RecyclerView rclBannerTag = ViewBindings.findChildViewById(rootView, id);
      if (rclBannerTag == null) {
        break missingId;
      }

      id = R.id.clPoto;
      LinearLayout clPoto = ViewBindings.findChildViewById(rootView, id);
      if (clPoto == null) {
        break missingId;
      }

      id = R.id.tvTipTitle;
      TextView tvTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTipTitle == null) {
        break missingId;
      }

      id = R.id.tvTipContent;
      TextView tvTipContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTipContent == null) {
        break missingId;
      }

      id = R.id.btnNext;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ModuleVividActivityTipBinding((LinearLayout) rootView, myActionBar, mattPreviewBanner, rclBannerTag, clPoto, tvTipTitle, tvTipContent, btnNext);
    }
    // Reached only when a lookup breaks out. For example, a missing tvTipContent stops bind after
    // five successful lookups, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
