/*
 * Gives typed access to the views of the dialog_open_vip layout, whose root is a ConstraintLayout.
 * inflate builds the layout and passes it to bind. bind checks for each of the sixteen required
 * children in turn, then either builds the binding or throws a NullPointerException naming the
 * first id it could not find. The fields are final and never null once an instance exists.
 */
package com.zaltabex.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltabex.module_user.R;

public final class DialogOpenVipBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. bind casts the given view to ConstraintLayout, so the
   * layout's root must be one or the cast throws.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This and the next field are CheckedTextView, giving callers a checked state they can read or
   * toggle.
   */
  @NonNull
  public final CheckedTextView btnAliPay;

  @NonNull
  public final CheckedTextView btnWechatPay;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView41;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView51;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvH;

  @NonNull
  public final TextView tvM;

  @NonNull
  public final TextView tvS;

  /**
   * Reachable only from bind, and only after all sixteen lookups have returned a view.
   */
  private DialogOpenVipBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckedTextView btnAliPay, @NonNull CheckedTextView btnWechatPay,
      @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ImageView imageView3,
      @NonNull ImageView imageView4, @NonNull ImageView imageView41, @NonNull ImageView imageView5,
      @NonNull ImageView imageView51, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull TextView textView5, @NonNull TextView tvBuy, @NonNull TextView tvH,
      @NonNull TextView tvM, @NonNull TextView tvS) {
    this.rootView = rootView;
    this.btnAliPay = btnAliPay;
    this.btnWechatPay = btnWechatPay;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView41 = imageView41;
    this.imageView5 = imageView5;
    this.imageView51 = imageView51;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.tvBuy = tvBuy;
    this.tvH = tvH;
    this.tvM = tvM;
    this.tvS = tvS;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root's layout_ attributes unapplied, because the inflater has
    // no parent to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so that the returned view is the layout root, not the parent;
    // attaching is done separately just below.
    View root = inflater.inflate(R.layout.dialog_open_vip, parent, false);
    // Callers that pass true must also pass a parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenVipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A lookup that returns null jumps past the return at the end of this block, leaving id set to
    // that view's id for the error message.
    missingId: {
      id = R.id.btnAliPay;
      // The result is cast to the declared variable type, so an id that belongs to another view
      // class throws ClassCastException here.
      CheckedTextView btnAliPay = ViewBindings.findChildViewById(rootView, id);
      if (btnAliPay == null) {
        break missingId;
      }

      id = R.id.btnWechatPay;
      CheckedTextView btnWechatPay = ViewBindings.findChildViewById(rootView, id);
      if (btnWechatPay == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView41;
      ImageView imageView41 = ViewBindings.findChildViewById(rootView, id);
      if (imageView41 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView51;
      ImageView imageView51 = ViewBindings.findChildViewById(rootView, id);
      if (imageView51 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.tvBuy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvH;
      TextView tvH = ViewBindings.findChildViewById(rootView, id);
      if (tvH == null) {
        break missingId;
      }

      id = R.id.tvM;
      TextView tvM = ViewBindings.findChildViewById(rootView, id);
      if (tvM == null) {
        break missingId;
      }

      id = R.id.tvS;
      TextView tvS = ViewBindings.findChildViewById(rootView, id);
      if (tvS == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; rootView is cast to the layout's root type.
      return new DialogOpenVipBinding((ConstraintLayout) rootView, btnAliPay, btnWechatPay,
          imageView, imageView2, imageView3, imageView4, imageView41, imageView5, imageView51,
          textView3, textView4, textView5, tvBuy, tvH, tvM, tvS);
    }
    // Converts the failing id into its readable package:type/name resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
