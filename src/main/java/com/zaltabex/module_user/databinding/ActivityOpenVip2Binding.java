/*
 * Gives typed access to the views of the activity_open_vip2 layout, whose root is a
 * NestedScrollView. Both inflate overloads inflate that layout and hand the result to bind. bind
 * looks up each required child by id in a fixed order and builds the binding only when every one
 * is found. Otherwise it throws a NullPointerException naming the first missing id. Every field is
 * final and set once by the private constructor, so a binding never holds a null view.
 */
package com.zaltabex.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltabex.module_user.R;

public final class ActivityOpenVip2Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the view it is given to NestedScrollView,
   * so the layout's root must be that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * This and btnWechatPay are CheckedTextView, so callers can read or set a checked state on them.
   */
  @NonNull
  public final CheckedTextView btnAliPay;

  @NonNull
  public final TextView btnBuyKnow;

  @NonNull
  public final TextView btnPay;

  @NonNull
  public final CheckedTextView btnWechatPay;

  /**
   * Typed as plain View, so any view class may carry this id.
   */
  @NonNull
  public final View checkView;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv11;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv21;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv31;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView iv41;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayoutCompat llWay;

  @NonNull
  public final RecyclerView rclGoods;

  @NonNull
  public final RecyclerView rvComments;

  @NonNull
  public final TextView tvCOnsuit;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvSubscribe;

  private ActivityOpenVip2Binding(@NonNull NestedScrollView rootView,
      @NonNull CheckedTextView btnAliPay, @NonNull TextView btnBuyKnow, @NonNull TextView btnPay,
      @NonNull CheckedTextView btnWechatPay, @NonNull View checkView,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ImageView imageView6,
      @NonNull ImageView imageView7, @NonNull ImageView iv1, @NonNull ImageView iv11,
      @NonNull ImageView iv2, @NonNull ImageView iv21, @NonNull ImageView iv3,
      @NonNull ImageView iv31, @NonNull ImageView iv4, @NonNull ImageView iv41,
      @NonNull ImageView ivBack, @NonNull LinearLayout linear, @NonNull LinearLayoutCompat llWay,
      @NonNull RecyclerView rclGoods, @NonNull RecyclerView rvComments,
      @NonNull TextView tvCOnsuit, @NonNull TextView tvPrivacy, @NonNull TextView tvSubscribe) {
    this.rootView = rootView;
    this.btnAliPay = btnAliPay;
    this.btnBuyKnow = btnBuyKnow;
    this.btnPay = btnPay;
    this.btnWechatPay = btnWechatPay;
    this.checkView = checkView;
    this.constraintLayout2 = constraintLayout2;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.iv1 = iv1;
    this.iv11 = iv11;
    this.iv2 = iv2;
    this.iv21 = iv21;
    this.iv3 = iv3;
    this.iv31 = iv31;
    this.iv4 = iv4;
    this.iv41 = iv41;
    this.ivBack = ivBack;
    this.linear = linear;
    this.llWay = llWay;
    this.rclGoods = rclGoods;
    this.rvComments = rvComments;
    this.tvCOnsuit = tvCOnsuit;
    this.tvPrivacy = tvPrivacy;
    this.tvSubscribe = tvSubscribe;
  }

  /**
   * Returns the same view that was passed to bind.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenVip2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to resolve the root's layout_ attributes against,
    // so they are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenVip2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here: with attach set, LayoutInflater would return the parent
    // rather than the new root. The root is instead added by hand below, so bind always receives
    // the layout's own root.
    View root = inflater.inflate(R.layout.activity_open_vip2, parent, false);
    // A true flag needs a non-null parent, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenVip2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every failed lookup breaks out of this labeled block with id still holding the id it was
    // looking for. Success returns from inside the block, so the code after it runs only when a
    // view is missing.
    missingId: {
      id = R.id.btnAliPay;
      // The generic lookup takes its type from the variable, so a view of another class under this
      // id fails with ClassCastException rather than a null.
      CheckedTextView btnAliPay = ViewBindings.findChildViewById(rootView, id);
      if (btnAliPay == null) {
        break missingId;
      }

      id = R.id.btnBuyKnow;
      TextView btnBuyKnow = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyKnow == null) {
        break missingId;
      }

      id = R.id.btnPay;
      TextView btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.btnWechatPay;
      CheckedTextView btnWechatPay = ViewBindings.findChildViewById(rootView, id);
      if (btnWechatPay == null) {
        break missingId;
      }

      id = R.id.checkView;
      View checkView = ViewBindings.findChildViewById(rootView, id);
      if (checkView == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      // Resource ids here carry underscores (iv_1), while the field names drop them (iv1).
      id = R.id.iv_1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_11;
      ImageView iv11 = ViewBindings.findChildViewById(rootView, id);
      if (iv11 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_21;
      ImageView iv21 = ViewBindings.findChildViewById(rootView, id);
      if (iv21 == null) {
        break missingId;
      }

      id = R.id.iv_3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv_31;
      ImageView iv31 = ViewBindings.findChildViewById(rootView, id);
      if (iv31 == null) {
        break missingId;
      }

      id = R.id.iv_4;
      ImageView iv4 = ViewBindings.findChildViewById(rootView, id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv_41;
      ImageView iv41 = ViewBindings.findChildViewById(rootView, id);
      if (iv41 == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.llWay;
      LinearLayoutCompat llWay = ViewBindings.findChildViewById(rootView, id);
      if (llWay == null) {
        break missingId;
      }

      id = R.id.rclGoods;
      RecyclerView rclGoods = ViewBindings.findChildViewById(rootView, id);
      if (rclGoods == null) {
        break missingId;
      }

      id = R.id.rv_comments;
      RecyclerView rvComments = ViewBindings.findChildViewById(rootView, id);
      if (rvComments == null) {
        break missingId;
      }

      id = R.id.tvCOnsuit;
      TextView tvCOnsuit = ViewBindings.findChildViewById(rootView, id);
      if (tvCOnsuit == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tvSubscribe;
      TextView tvSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribe == null) {
        break missingId;
      }

      // All lookups passed, and the arguments follow the constructor's order, field for field.
      return new ActivityOpenVip2Binding((NestedScrollView) rootView, btnAliPay, btnBuyKnow, btnPay,
          btnWechatPay, checkView, constraintLayout2, imageView6, imageView7, iv1, iv11, iv2, iv21,
          iv3, iv31, iv4, iv41, ivBack, linear, llWay, rclGoods, rvComments, tvCOnsuit, tvPrivacy,
          tvSubscribe);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
