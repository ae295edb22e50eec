/*
 * Abstract base for the fragment_tools binding. It holds the three views that have ids (bottom,
 * homeBanner, top) and the bindable ToolsFragment.ToolsEvent listener, and it supplies the static
 * factories. Every inflate overload ends in inflateInternal with R.layout.fragment_tools, and bind
 * wraps a view already inflated from that layout. The concrete subclass decides how the listener
 * reaches the views.
 */
package com.brirozo.internationalvideoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirozo.internationalvideoo.R;
import com.brirozo.internationalvideoo.view.fragment.ToolsFragment;
import com.youth.banner.Banner;

/**
 * Binding for fragment_tools: the four tool tiles send ToolsEvent.viewClick 1 to 4.
 */
public abstract class FragmentToolsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bottom;

  @NonNull
  public final Banner homeBanner;

  @NonNull
  public final RelativeLayout top;

  @Bindable
  protected ToolsFragment.ToolsEvent mClickListener;

  protected FragmentToolsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bottom, Banner homeBanner, RelativeLayout top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.homeBanner = homeBanner;
    this.top = top;
  }

  public abstract void setClickListener(@Nullable ToolsFragment.ToolsEvent clickListener);

  @Nullable
  public ToolsFragment.ToolsEvent getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentToolsBinding>inflateInternal(inflater, R.layout.fragment_tools, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<FragmentToolsBinding>inflateInternal(inflater, R.layout.fragment_tools, null, false, component);
  }

  public static FragmentToolsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentToolsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_tools.
    return (FragmentToolsBinding)bind(component, view, R.layout.fragment_tools);
  }
}
