/*
 * Binds the currency_dialog_view layout by holding its four text views and a bindable
 * MyTipsDialog.TipsEvent click listener, and offers static inflate and bind factories. The
 * factories without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated variants. Those variants hand the layout id to ViewDataBinding and cast the result to
 * this type. The listener setter is abstract, so a subclass decides how storing a listener marks
 * the binding for a rebind.
 */
package com.example.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.mylibrary.R;
import com.plugin.mylibrary.pop.MyTipsDialog;

public abstract class CurrencyDialogViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView generalDialogCancel;

  @NonNull
  public final TextView generalDialogDetermine;

  @NonNull
  public final TextView generalDialogMessage;

  @NonNull
  public final TextView generalDialogTitle;

  @Bindable
  protected MyTipsDialog.TipsEvent mClickListener;

  /**
   * _localFieldCount is how many observable fields the subclass tracks. The views must be passed
   * in the order cancel, determine, message, title.
   */
  protected CurrencyDialogViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView generalDialogCancel, TextView generalDialogDetermine, TextView generalDialogMessage,
      TextView generalDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.generalDialogCancel = generalDialogCancel;
    this.generalDialogDetermine = generalDialogDetermine;
    this.generalDialogMessage = generalDialogMessage;
    this.generalDialogTitle = generalDialogTitle;
  }

  /**
   * In CurrencyDialogViewBindingImpl this stores the listener, sets dirty bit 0x1 and requests a
   * rebind. A null listener turns both buttons into no-ops.
   */
  public abstract void setClickListener(@Nullable MyTipsDialog.TipsEvent clickListener);

  @Nullable
  public MyTipsDialog.TipsEvent getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static CurrencyDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CurrencyDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.currency_dialog_view with the given root and attach flag, then casts the
    // binding built for that layout to this type.
    return ViewDataBinding.<CurrencyDialogViewBinding>inflateInternal(inflater, R.layout.currency_dialog_view, root, attachToRoot, component);
  }

  @NonNull
  public static CurrencyDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CurrencyDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's XML layout params are not applied to any parent and
    // nothing is attached.
    return ViewDataBinding.<CurrencyDialogViewBinding>inflateInternal(inflater, R.layout.currency_dialog_view, null, false, component);
  }

  public static CurrencyDialogViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CurrencyDialogViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for an already inflated view.
    return (CurrencyDialogViewBinding)bind(component, view, R.layout.currency_dialog_view);
  }
}
