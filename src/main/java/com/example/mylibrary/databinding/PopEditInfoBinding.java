/*
 * Binds the pop_edit_info layout by holding its cancel, confirm and title TextViews and its
 * content EditText, plus a bindable EditInfoDialog.EditInfoDialogEvent listener. The factories
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the deprecated
 * variants. Those variants hand the layout id to ViewDataBinding and cast the result. The listener
 * setter is abstract and left to a subclass.
 */
package com.example.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.mylibrary.R;
import com.plugin.mylibrary.pop.EditInfoDialog;

public abstract class PopEditInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final EditText content;

  @NonNull
  public final TextView title;

  @Bindable
  protected EditInfoDialog.EditInfoDialogEvent mClickListener;

  /**
   * The views must be passed in the order cancel, confirm, content, title. _localFieldCount is how
   * many observable fields the subclass tracks.
   */
  protected PopEditInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, TextView confirm, EditText content, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.confirm = confirm;
    this.content = content;
    this.title = title;
  }

  /**
   * A subclass implements this to store the listener and schedule a rebind. Null is accepted.
   */
  public abstract void setClickListener(@Nullable EditInfoDialog.EditInfoDialogEvent clickListener);

  @Nullable
  public EditInfoDialog.EditInfoDialogEvent getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static PopEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.pop_edit_info with the given root and attach flag, and casts the binding
    // built for that layout.
    return ViewDataBinding.<PopEditInfoBinding>inflateInternal(inflater, R.layout.pop_edit_info, root, attachToRoot, component);
  }

  @NonNull
  public static PopEditInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root's XML layout params are not applied and the view is not
    // attached.
    return ViewDataBinding.<PopEditInfoBinding>inflateInternal(inflater, R.layout.pop_edit_info, null, false, component);
  }

  public static PopEditInfoBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopEditInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view.
    return (PopEditInfoBinding)bind(component, view, R.layout.pop_edit_info);
  }
}
