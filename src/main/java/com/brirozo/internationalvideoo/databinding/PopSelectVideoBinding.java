/*
 * Declares the typed view holder for the pop_select_video layout. It exposes the grid RecyclerView
 * `list`, the empty-state TextView `noImg`, and one bindable click-listener variable of type
 * SelectVideoDialog.SelectVideoEvent. All static `inflate` and `bind` factories resolve
 * R.layout.pop_select_video through ViewDataBinding and cast the result to this type.
 * SelectVideoDialog inflates it in onCreateView and assigns the listener in onStart.
 * PopSelectVideoBindingImpl decides when that listener is attached to a view.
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
import androidx.recyclerview.widget.RecyclerView;

import com.brirozo.internationalvideoo.R;
import com.brirozo.internationalvideoo.pop.SelectVideoDialog;

public abstract class PopSelectVideoBinding extends ViewDataBinding {
  /**
   * Grid of videos; SelectVideoDialog hides it when its list is empty.
   */
  @NonNull
  public final RecyclerView list;

  /**
   * Empty-state text, made visible in place of `list` when no videos are supplied.
   */
  @NonNull
  public final TextView noImg;

  /**
   * The subclass callback reads this at click time, so replacing it after binding affects the next
   * click.
   */
  @Bindable
  protected SelectVideoDialog.SelectVideoEvent mClickListener;

  protected PopSelectVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, TextView noImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.noImg = noImg;
  }

  public abstract void setClickListener(@Nullable SelectVideoDialog.SelectVideoEvent clickListener);

  @Nullable
  public SelectVideoDialog.SelectVideoEvent getClickListener() {
    return mClickListener;
  }

  /**
   * Every inflate overload ends in inflateInternal with R.layout.pop_select_video; this one
   * supplies the default binding component.
   */
  @NonNull
  public static PopSelectVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopSelectVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopSelectVideoBinding>inflateInternal(inflater, R.layout.pop_select_video, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_ attributes are not turned
   * into layout params.
   */
  @NonNull
  public static PopSelectVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopSelectVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopSelectVideoBinding>inflateInternal(inflater, R.layout.pop_select_video, null, false, component);
  }

  /**
   * The view passed in must be the root of a pop_select_video layout.
   */
  @NonNull
  public static PopSelectVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopSelectVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopSelectVideoBinding)bind(component, view, R.layout.pop_select_video);
  }
}
