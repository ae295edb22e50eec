/*
 * Declares the view fields and the click handler slot for the update user info layout, along with
 * static factories. Each inflate overload ends in inflateInternal with
 * R.layout.activity_update_user_info, and bind wraps a view that is already inflated. The
 * non-deprecated overloads pass DataBindingUtil.getDefaultComponent() to the deprecated ones. The
 * concrete subclass supplies setClickListener and the rebind logic.
 */
package com.brirozo.internationalvideoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirozo.internationalvideoo.R;
import com.brirozo.internationalvideoo.view.activity.UpdateUserInfoActivity;

/**
 * Subclasses fill the six public view fields once, in the constructor; the fields are final and
 * cannot change afterwards.
 */
public abstract class ActivityUpdateUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView sex;

  @NonNull
  public final RelativeLayout top;

  /**
   * Holds the handler that click callbacks look up; the subclass setter writes it and raises the
   * change notification.
   */
  @Bindable
  protected UpdateUserInfoActivity.UpdateEvent mClickListener;

  protected ActivityUpdateUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView desc, ImageView img, TextView name, TextView phone, TextView sex,
      RelativeLayout top) {
    // The local field count is passed through unchanged; the implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.desc = desc;
    this.img = img;
    this.name = name;
    this.phone = phone;
    this.sex = sex;
    this.top = top;
  }

  public abstract void setClickListener(@Nullable UpdateUserInfoActivity.UpdateEvent clickListener);

  @Nullable
  public UpdateUserInfoActivity.UpdateEvent getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityUpdateUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, and the inflated view is added to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUpdateUserInfoBinding>inflateInternal(inflater, R.layout.activity_update_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpdateUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the new view is left detached for the caller to
    // place.
    return ViewDataBinding.<ActivityUpdateUserInfoBinding>inflateInternal(inflater, R.layout.activity_update_user_info, null, false, component);
  }

  @NonNull
  public static ActivityUpdateUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdateUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the view against this layout id and casts the result to this type.
    return (ActivityUpdateUserInfoBinding)bind(component, view, R.layout.activity_update_user_info);
  }
}
