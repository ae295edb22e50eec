/*
 * Declares the task center's public views, together with the TaskCenterEvent listener that its
 * layout binds to. The views are the back arrow, title and top bar, the cash, coin and totalCoin
 * texts, and a progress bar. setClickListener is abstract and getClickListener reads back the
 * protected field. Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.activity_task_center, and the overloads without a component pass DataBindingUtil's
 * default.
 */
package com.brirozo.internationalvideoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirozo.internationalvideoo.R;
import com.brirozo.internationalvideoo.view.activity.TaskCenterActivity;

/**
 * Base type for the task center layout. It exposes the balances, the task progress and the top
 * bar, and holds the TaskCenterEvent listener.
 */
public abstract class ActivityTaskCenterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView cash;

  @NonNull
  public final TextView coin;

  /**
   * Nothing in this type sets the bar's range or value, so it shows whatever the layout gives
   * until code outside updates it.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final TextView totalCoin;

  @Bindable
  protected TaskCenterActivity.TaskCenterEvent mClickListener;

  /**
   * The views arrive in alphabetical order of field name, not layout order, so a subclass must
   * pass its slots in this same order.
   */
  protected ActivityTaskCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, TextView cash, TextView coin, ProgressBar progress, TextView title,
      RelativeLayout top, TextView totalCoin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.cash = cash;
    this.coin = coin;
    this.progress = progress;
    this.title = title;
    this.top = top;
    this.totalCoin = totalCoin;
  }

  public abstract void setClickListener(@Nullable TaskCenterActivity.TaskCenterEvent clickListener);

  @Nullable
  public TaskCenterActivity.TaskCenterEvent getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityTaskCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaskCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<ActivityTaskCenterBinding>inflateInternal(inflater, R.layout.activity_task_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTaskCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaskCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller adds the returned root itself.
    return ViewDataBinding.<ActivityTaskCenterBinding>inflateInternal(inflater, R.layout.activity_task_center, null, false, component);
  }

  @NonNull
  public static ActivityTaskCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTaskCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // view must come from activity_task_center, or the cast fails.
    return (ActivityTaskCenterBinding)bind(component, view, R.layout.activity_task_center);
  }
}
