/*
 * Exposes the views of the activity_about layout as final fields and holds the click listener
 * variable that the layout binds. The static inflate and bind methods all end in ViewDataBinding
 * and pass the activity_about layout id; the shorter forms supply DataBindingUtil's default
 * component. setClickListener is abstract, so a subclass stores the listener and schedules a
 * rebind. getClickListener just returns the stored value, which may be null.
 */
package com.brirozo.internationalvideoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirozo.internationalvideoo.R;
import com.brirozo.internationalvideoo.view.activity.AboutActivity;

public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout check;

  @NonNull
  public final RelativeLayout goodsDetailsTop;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView versionCode;

  @Bindable
  protected AboutActivity.AboutEvent mClickListener;

  /**
   * The views arrive in the order the subclass takes them from the bound layout and are stored
   * unchanged.
   */
  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, RelativeLayout check, RelativeLayout goodsDetailsTop, TextView title,
      TextView versionCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.check = check;
    this.goodsDetailsTop = goodsDetailsTop;
    this.title = title;
    this.versionCode = versionCode;
  }

  public abstract void setClickListener(@Nullable AboutActivity.AboutEvent clickListener);

  @Nullable
  public AboutActivity.AboutEvent getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the root is inflated unattached.
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }

  public static ActivityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast to this type, and the layout id passed tells it which layout
    // the view must come from.
    return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
  }
}
