/*
 * Gives typed access to the activity_scan layout: five public view fields, a bindable
 * ScanActivity.ScanEvent slot and static factories that inflate or bind that layout. Every
 * overload ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_scan. That call
 * supplies the concrete subclass, which fills the fields through the protected constructor.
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

import com.brirozo.internationalvideoo.R;
import com.brirozo.internationalvideoo.view.activity.ScanActivity;

public abstract class ActivityScanBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView result;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final LinearLayout topPar;

  /**
   * Listener last passed to setClickListener; null until set.
   */
  @Bindable
  protected ScanActivity.ScanEvent mClickListener;

  /**
   * Parameter order back, result, title, top, topPar must match the order in which the subclass
   * passes its located views.
   */
  protected ActivityScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, TextView result, TextView title, RelativeLayout top, LinearLayout topPar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.result = result;
    this.title = title;
    this.top = top;
    this.topPar = topPar;
  }

  /**
   * Abstract here; the concrete subclass decides when and where the listener is used.
   */
  public abstract void setClickListener(@Nullable ScanActivity.ScanEvent clickListener);

  @Nullable
  public ScanActivity.ScanEvent getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScanBinding>inflateInternal(inflater, R.layout.activity_scan, root, attachToRoot, component);
  }

  /**
   * No parent and no attachment, so the root's layout_* attributes are not resolved against a
   * parent.
   */
  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityScanBinding>inflateInternal(inflater, R.layout.activity_scan, null, false, component);
  }

  /**
   * Uses the default component; view is expected to be the root of an activity_scan tree.
   */
  public static ActivityScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScanBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityScanBinding)bind(component, view, R.layout.activity_scan);
  }
}
