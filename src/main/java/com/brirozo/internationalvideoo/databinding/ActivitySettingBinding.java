/*
 * Declares the settings layout's views that callers reach directly, together with the SetEvent
 * listener the layout binds to; the concrete subclass does the wiring. All the static inflate and
 * bind methods end in ViewDataBinding with R.layout.activity_setting. The overloads without a
 * component pass DataBindingUtil's default component.
 */
package com.brirozo.internationalvideoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirozo.internationalvideoo.R;
import com.brirozo.internationalvideoo.view.activity.SettingActivity;

/**
 * Binding for activity_setting: the back arrow and nine rows send SetEvent.viewClick 0 to 9.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  /**
   * The binding itself never writes to this view or to verName, so their text has to be set from
   * outside.
   */
  @NonNull
  public final TextView cacheValue;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final TextView verName;

  @Bindable
  protected SettingActivity.SetEvent mClickListener;

  /**
   * The subclass passes the views found in its slots, in this parameter order, and passes 0 for
   * _localFieldCount.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cacheValue, RelativeLayout top, TextView verName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cacheValue = cacheValue;
    this.top = top;
    this.verName = verName;
  }

  /**
   * The shown subclass stores the listener, sets a dirty bit and requests a rebind; null is
   * accepted.
   */
  public abstract void setClickListener(@Nullable SettingActivity.SetEvent clickListener);

  @Nullable
  public SettingActivity.SetEvent getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller places the returned root itself.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated. The cast holds only if that view came from
    // activity_setting.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
