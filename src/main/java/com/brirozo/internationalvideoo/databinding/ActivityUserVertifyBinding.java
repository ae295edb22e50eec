/*
 * Declares the view fields and the handler slot for the user certify layout. Static factories
 * either inflate R.layout.activity_user_vertify or bind a view that already exists. Each
 * non-deprecated factory forwards to a deprecated overload with
 * DataBindingUtil.getDefaultComponent(), and those call the library's inflateInternal or bind. The
 * subclass implements setClickListener and the rebind logic.
 */
package com.brirozo.internationalvideoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirozo.internationalvideoo.R;
import com.brirozo.internationalvideoo.view.activity.UserCertifyActivity;

/**
 * The two EditText fields, name and code, are the views whose text edits the subclass reports to
 * the handler.
 */
public abstract class ActivityUserVertifyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText code;

  @NonNull
  public final EditText name;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout top;

  /**
   * The subclass reads this at each click or text change, so the handler can be swapped without
   * rebinding any views.
   */
  @Bindable
  protected UserCertifyActivity.UserCertifyEvent mClickListener;

  protected ActivityUserVertifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, EditText code, EditText name, TextView title, RelativeLayout top) {
    // The subclass passes 0 local observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.code = code;
    this.name = name;
    this.title = title;
    this.top = top;
  }

  public abstract void setClickListener(@Nullable UserCertifyActivity.UserCertifyEvent clickListener);

  @Nullable
  public UserCertifyActivity.UserCertifyEvent getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityUserVertifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflated view is attached to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserVertifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserVertifyBinding>inflateInternal(inflater, R.layout.activity_user_vertify, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserVertifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserVertifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the returned root view stands alone.
    return ViewDataBinding.<ActivityUserVertifyBinding>inflateInternal(inflater, R.layout.activity_user_vertify, null, false, component);
  }

  @NonNull
  public static ActivityUserVertifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserVertifyBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for view under this layout id.
    return (ActivityUserVertifyBinding)bind(component, view, R.layout.activity_user_vertify);
  }
}
