/*
 * Abstract base for the pop_jiangli binding. It exposes no views of its own, only the bindable
 * PopJiangLiDialog.JiangLiEvent listener. Its static factories all resolve to
 * R.layout.pop_jiangli, using either the default or a supplied DataBindingComponent.
 */
package com.brirozo.internationalvideoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirozo.internationalvideoo.R;
import com.brirozo.internationalvideoo.pop.PopJiangLiDialog;

public abstract class PopJiangliBinding extends ViewDataBinding {
  /**
   * Set through the subclass setter, which also raises property id 1. The subclass reads it at
   * click time, so it can be replaced at any point after binding.
   */
  @Bindable
  protected PopJiangLiDialog.JiangLiEvent mClickListener;

  protected PopJiangliBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setClickListener(@Nullable PopJiangLiDialog.JiangLiEvent clickListener);

  @Nullable
  public PopJiangLiDialog.JiangLiEvent getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static PopJiangliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, the caller adds the root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopJiangliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopJiangliBinding>inflateInternal(inflater, R.layout.pop_jiangli, root, attachToRoot, component);
  }

  @NonNull
  public static PopJiangliBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopJiangliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the XML root's layout parameters are not applied against any
    // container.
    return ViewDataBinding.<PopJiangliBinding>inflateInternal(inflater, R.layout.pop_jiangli, null, false, component);
  }

  @NonNull
  public static PopJiangliBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopJiangliBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from pop_jiangli.
    return (PopJiangliBinding)bind(component, view, R.layout.pop_jiangli);
  }
}
