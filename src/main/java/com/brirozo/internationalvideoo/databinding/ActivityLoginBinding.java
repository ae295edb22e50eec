/*
 * Abstract binding for activity_login, created through the inflate overloads or bind and completed
 * by ActivityLoginBindingImpl. It stores the views the layout names and keeps the LoginEvent that
 * the subclass's click and text callbacks read on every event. Every inflate path ends in
 * inflateInternal with R.layout.activity_login. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The constructor runs before the subclass assigns its own
 * views, so it only stores references.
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
import com.brirozo.internationalvideoo.view.activity.LoginActivity;

/**
 * Base type for the login layout. It exposes the phone and code fields, the get-code button, the
 * agreement check and the top bar, and holds the LoginEvent listener.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView getMsgCode;

  @NonNull
  public final EditText msgCode;

  @NonNull
  public final EditText phone;

  @NonNull
  public final ImageView status;

  @NonNull
  public final RelativeLayout top;

  /**
   * Null is allowed; the subclass callbacks then drop events instead of calling it.
   */
  @Bindable
  protected LoginActivity.LoginEvent mClickListener;

  /**
   * The argument order must match the subclass's super call, which passes bindings slots 1, 4, 3,
   * 2, 5 and 9 in that order.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, TextView getMsgCode, EditText msgCode, EditText phone, ImageView status,
      RelativeLayout top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.getMsgCode = getMsgCode;
    this.msgCode = msgCode;
    this.phone = phone;
    this.status = status;
    this.top = top;
  }

  public abstract void setClickListener(@Nullable LoginActivity.LoginEvent clickListener);

  @Nullable
  public LoginActivity.LoginEvent getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root still supplies layout parameters for the inflated
    // tree, as LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout parameters are left to the container it is
    // later added to.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's tree was inflated from activity_login.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
