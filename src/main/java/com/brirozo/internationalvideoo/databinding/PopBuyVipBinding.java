/*
 * Abstract base for the pop_buy_vip dialog binding. It holds the four TextViews max, onlyValue,
 * price and time for callers to fill, plus the bindable PopBuyVipDialog.BuyVipEvent listener. The
 * static inflate and bind methods all resolve to R.layout.pop_buy_vip. They use the app's default
 * DataBindingComponent unless one is passed to the deprecated overloads.
 */
package com.brirozo.internationalvideoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirozo.internationalvideoo.R;
import com.brirozo.internationalvideoo.pop.PopBuyVipDialog;

public abstract class PopBuyVipBinding extends ViewDataBinding {
  @NonNull
  public final TextView max;

  @NonNull
  public final TextView onlyValue;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView time;

  /**
   * Kept here so getClickListener can return it. The subclass setter stores it and announces
   * property id 1.
   */
  @Bindable
  protected PopBuyVipDialog.BuyVipEvent mClickListener;

  protected PopBuyVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView max, TextView onlyValue, TextView price, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.max = max;
    this.onlyValue = onlyValue;
    this.price = price;
    this.time = time;
  }

  /**
   * The implementation stores the listener and requests a rebind. Passing null turns clicks into
   * no-ops.
   */
  public abstract void setClickListener(@Nullable PopBuyVipDialog.BuyVipEvent clickListener);

  @Nullable
  public PopBuyVipDialog.BuyVipEvent getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static PopBuyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopBuyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopBuyVipBinding>inflateInternal(inflater, R.layout.pop_buy_vip, root, attachToRoot, component);
  }

  @NonNull
  public static PopBuyVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopBuyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned root still has to be added to a window or
    // container.
    return ViewDataBinding.<PopBuyVipBinding>inflateInternal(inflater, R.layout.pop_buy_vip, null, false, component);
  }

  @NonNull
  public static PopBuyVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopBuyVipBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes the view was inflated from pop_buy_vip.
    return (PopBuyVipBinding)bind(component, view, R.layout.pop_buy_vip);
  }
}
