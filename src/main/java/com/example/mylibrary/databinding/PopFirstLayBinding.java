/*
 * Abstract binding for the first-start layout: it holds the three views it exposes and a
 * FirstStartDialog.FirstStartEvent listener, and offers static inflate and bind entry points.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with R.layout.pop_first_lay, and
 * bind resolves an existing view through the data-binding mapper for the same layout. Either way
 * the instance returned is the concrete subclass the mapper builds, which sets the listener and
 * schedules rebinds.
 */
package com.example.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.mylibrary.R;
import com.plugin.mylibrary.pop.FirstStartDialog;

/**
 * Binding for R.layout.pop_first_lay: the consent text, the links line and the tick icon, plus the
 * click listener variable.
 */
public abstract class PopFirstLayBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final TextView firstMore;

  @NonNull
  public final ImageView status;

  @Bindable
  protected FirstStartDialog.FirstStartEvent mClickListener;

  protected PopFirstLayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, TextView firstMore, ImageView status) {
    // The view fields are final, so the views must already be found before this runs; the subclass
    // passes them from its mapped slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.firstMore = firstMore;
    this.status = status;
  }

  public abstract void setClickListener(@Nullable FirstStartDialog.FirstStartEvent clickListener);

  @Nullable
  public FirstStartDialog.FirstStartEvent getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static PopFirstLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopFirstLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopFirstLayBinding>inflateInternal(inflater, R.layout.pop_first_lay, root, attachToRoot, component);
  }

  @NonNull
  public static PopFirstLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopFirstLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller places the returned root itself.
    return ViewDataBinding.<PopFirstLayBinding>inflateInternal(inflater, R.layout.pop_first_lay, null, false, component);
  }

  public static PopFirstLayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopFirstLayBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper throws when the root tag is null or does not match this layout; the cast then
    // narrows the result to this type.
    return (PopFirstLayBinding)bind(component, view, R.layout.pop_first_lay);
  }
}
