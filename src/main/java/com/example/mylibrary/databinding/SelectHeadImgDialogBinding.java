/*
 * Abstract binding for the head-image selection dialog, holding only a
 * SelectHeadImgDialog.SelectHeadImgEvent listener. A subclass supplies setClickListener and any
 * wiring of views under the root. The static inflate overloads reach
 * ViewDataBinding.inflateInternal with R.layout.select_head_img_dialog, and bind resolves an
 * existing view through the data-binding mapper.
 */
package com.example.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.mylibrary.R;
import com.plugin.mylibrary.pop.SelectHeadImgDialog;

/**
 * Binding for R.layout.select_head_img_dialog. It exposes no views, only the click listener
 * variable.
 */
public abstract class SelectHeadImgDialogBinding extends ViewDataBinding {
  /**
   * Null until setClickListener runs; getClickListener returns it as stored.
   */
  @Bindable
  protected SelectHeadImgDialog.SelectHeadImgEvent mClickListener;

  /**
   * Only the root is kept; _localFieldCount is the number of observed fields the framework tracks.
   */
  protected SelectHeadImgDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setClickListener(@Nullable SelectHeadImgDialog.SelectHeadImgEvent clickListener);

  @Nullable
  public SelectHeadImgDialog.SelectHeadImgEvent getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static SelectHeadImgDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectHeadImgDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the parentless variant below, both with
    // R.layout.select_head_img_dialog.
    return ViewDataBinding.<SelectHeadImgDialogBinding>inflateInternal(inflater, R.layout.select_head_img_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static SelectHeadImgDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectHeadImgDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SelectHeadImgDialogBinding>inflateInternal(inflater, R.layout.select_head_img_dialog, null, false, component);
  }

  public static SelectHeadImgDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectHeadImgDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper accepts only the root tag "layout/select_head_img_dialog_0" and throws on a null
    // or different tag before the cast.
    return (SelectHeadImgDialogBinding)bind(component, view, R.layout.select_head_img_dialog);
  }
}
