/*
 * Gives typed, non-null access to the tab indicator, list and text view of one inflated
 * LinearLayout layout. Both inflate overloads build the view tree and pass its root to bind, which
 * resolves each child by id and only then calls the private constructor, so an instance never
 * holds a partial set of views.
 */
package com.zaltabex.module_faxing_pqh.databinding;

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

import com.zaltabex.module_faxing_pqh.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ModuleActionFilterSettingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator filterTabView;

  @NonNull
  public final RecyclerView rvCutDataView;

  @NonNull
  public final TextView tvOriginImg;

  private ModuleActionFilterSettingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator filterTabView, @NonNull RecyclerView rvCutDataView,
      @NonNull TextView tvOriginImg) {
    this.rootView = rootView;
    this.filterTabView = filterTabView;
    this.rvCutDataView = rvCutDataView;
    this.tvOriginImg = tvOriginImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout given to bind, typed narrower than View so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ModuleActionFilterSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and the layout params written on it in XML are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleActionFilterSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the inflater returns the new root rather than parent,
    // which is what bind needs; parent still supplies the layout params.
    View root = inflater.inflate(R.layout.module_action_filter_setting_layout, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleActionFilterSettingLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out with id still naming that view, so only the first missing id, in
    // this order, is reported.
    missingId: {
      id = R.id.filterTabView;
      MagicIndicator filterTabView = ViewBindings.findChildViewById(rootView, id);
      if (filterTabView == null) {
        break missingId;
      }

      id = R.id.rvCutDataView;
      RecyclerView rvCutDataView = ViewBindings.findChildViewById(rootView, id);
      if (rvCutDataView == null) {
        break missingId;
      }

      id = R.id.tvOriginImg;
      TextView tvOriginImg = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginImg == null) {
        break missingId;
      }

      // The layout root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new ModuleActionFilterSettingLayoutBinding((LinearLayout) rootView, filterTabView,
          rvCutDataView, tvOriginImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
