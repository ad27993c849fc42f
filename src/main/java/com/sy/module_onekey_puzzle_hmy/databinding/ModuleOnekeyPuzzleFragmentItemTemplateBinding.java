/*
 * Binds the layout of a single template-list page. It holds an error container with its error
 * view, the template RecyclerView and the SmartRefreshLayout, under a FrameLayout root. inflate
 * creates the view tree and passes it to bind, which finds each view by id. If any is absent, bind
 * throws a NullPointerException naming the first missing id, so an instance exists only when all
 * four views are present and its fields are never null. The error container and the refresh layout
 * are separate views, so the error state and the list can be shown or hidden independently.
 */
package com.sy.module_onekey_puzzle_hmy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sy.module_onekey_puzzle_hmy.R;
import com.sy.module_onekey_puzzle_hmy.widget.ErrorTipsView;

public final class ModuleOnekeyPuzzleFragmentItemTemplateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout errorTipsContainerView;

  @NonNull
  public final ErrorTipsView errorTipsView;

  @NonNull
  public final RecyclerView rvTemplateView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Private; bind is the only caller, and it passes views it has already found.
   */
  private ModuleOnekeyPuzzleFragmentItemTemplateBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout errorTipsContainerView, @NonNull ErrorTipsView errorTipsView, @NonNull RecyclerView rvTemplateView, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.errorTipsContainerView = errorTipsContainerView;
    this.errorTipsView = errorTipsView;
    this.rvTemplateView = rvTemplateView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // The root is the FrameLayout that holds all four views.
    return rootView;
  }

  @NonNull
  public static ModuleOnekeyPuzzleFragmentItemTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleOnekeyPuzzleFragmentItemTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here, and attaching happens next if requested. A
    // null parent with attachToParent true cannot be attached.
    View root = inflater.inflate(R.layout.module_onekey_puzzle_fragment_item_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleOnekeyPuzzleFragmentItemTemplateBinding bind(@NonNull View rootView) {
    // Keeps the id currently being resolved, so the message after a break can name it.
    int id;
    // Lookups run in field order, so when several views are absent only the first one is reported.
    missingId: {
      id = R.id.errorTipsContainerView;
      FrameLayout errorTipsContainerView = ViewBindings.findChildViewById(rootView, id);
      if (errorTipsContainerView == null) {
        break missingId;
      }

      id = R.id.errorTipsView;
      ErrorTipsView errorTipsView = ViewBindings.findChildViewById(rootView, id);
      if (errorTipsView == null) {
        break missingId;
      }

      id = R.id.rvTemplateView;
      RecyclerView rvTemplateView = ViewBindings.findChildViewById(rootView, id);
      if (rvTemplateView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // Succeeds only if the root really is a FrameLayout; any other root type fails at this cast.
      return new ModuleOnekeyPuzzleFragmentItemTemplateBinding((FrameLayout) rootView, errorTipsContainerView, errorTipsView, rvTemplateView, smartRefreshLayout);
    }
    // Reports the missing view by resource name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

