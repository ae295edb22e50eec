/*
 * Declares the web page screen's views as public fields for the caller to drive: a top bar holding
 * back and title, a SmartRefreshLayout, and the WebView. The type has no bindable field and no
 * abstract setter, so a subclass only has to find the views. Every inflate and bind overload ends
 * in ViewDataBinding with R.layout.activity_show_web, and the overloads without a component use
 * DataBindingUtil's default.
 */
package com.brirozo.internationalvideoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirozo.internationalvideoo.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for activity_show_web. It has no variables; ShowWebActivity sets its own listeners.
 */
public abstract class ActivityShowWebBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout goodsDetailsTop;

  /**
   * Pull gestures on this layout are not handled by the binding; they are left to whoever holds
   * these fields.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView title;

  @NonNull
  public final WebView webView;

  /**
   * _localFieldCount is the number of observed fields; the shown subclass passes 0.
   */
  protected ActivityShowWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, RelativeLayout goodsDetailsTop, SmartRefreshLayout refresh, TextView title,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.goodsDetailsTop = goodsDetailsTop;
    this.refresh = refresh;
    this.title = title;
    this.webView = webView;
  }

  @NonNull
  public static ActivityShowWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShowWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<ActivityShowWebBinding>inflateInternal(inflater, R.layout.activity_show_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShowWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShowWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied.
    return ViewDataBinding.<ActivityShowWebBinding>inflateInternal(inflater, R.layout.activity_show_web, null, false, component);
  }

  public static ActivityShowWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShowWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from activity_show_web.
    return (ActivityShowWebBinding)bind(component, view, R.layout.activity_show_web);
  }
}
