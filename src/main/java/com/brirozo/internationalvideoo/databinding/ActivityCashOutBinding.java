/*
 * Base binding for the cash-out screen, holding its views as final public fields and the @Bindable
 * listener, while the concrete subclass does the wiring. The static inflate and bind methods all
 * end in ViewDataBinding with the activity_cash_out layout, and the overloads without a component
 * fill in DataBindingUtil's default one.
 */
package com.brirozo.internationalvideoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brirozo.internationalvideoo.R;
import com.brirozo.internationalvideoo.view.activity.CashOutActivity;

/**
 * Base type for the cash-out layout. It exposes the balance, the Alipay row and its state, the
 * amount list and the top bar, and holds the CashOutEvent listener.
 */
public abstract class ActivityCashOutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout bindZfb;

  @NonNull
  public final TextView cash;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final TextView zfbStatus;

  /**
   * Written only through the subclass's setClickListener, which also reports property id 1;
   * assigning it directly would skip the rebind request.
   */
  @Bindable
  protected CashOutActivity.CashOutEvent mClickListener;

  /**
   * Each view argument is stored as given; the subclass casts them out of its bindings array in
   * this parameter order.
   */
  protected ActivityCashOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, LinearLayout bindZfb, TextView cash, RecyclerView list, TextView title,
      RelativeLayout top, TextView zfbStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.bindZfb = bindZfb;
    this.cash = cash;
    this.list = list;
    this.title = title;
    this.top = top;
    this.zfbStatus = zfbStatus;
  }

  /**
   * Implemented by the subclass, which stores the value, marks it dirty, notifies observers and
   * requests a rebind.
   */
  public abstract void setClickListener(@Nullable CashOutActivity.CashOutEvent clickListener);

  @Nullable
  public CashOutActivity.CashOutEvent getClickListener() {
    return mClickListener;
  }

  /**
   * attachToRoot decides whether the inflated tree is added to root; root may be null, in which
   * case no layout params are taken from it.
   */
  @NonNull
  public static ActivityCashOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCashOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCashOutBinding>inflateInternal(inflater, R.layout.activity_cash_out, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add the root view itself.
   */
  @NonNull
  public static ActivityCashOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCashOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCashOutBinding>inflateInternal(inflater, R.layout.activity_cash_out, null, false, component);
  }

  /**
   * For a view already inflated from activity_cash_out; uses the default component.
   */
  @NonNull
  public static ActivityCashOutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCashOutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCashOutBinding)bind(component, view, R.layout.activity_cash_out);
  }
}
