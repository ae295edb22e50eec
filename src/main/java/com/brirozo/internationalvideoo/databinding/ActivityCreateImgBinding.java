/*
 * Base binding for the create-image screen. It keeps the content input, the qrCodeImg view and the
 * top bar as public fields and holds the CreateEvent listener for the subclass to wire. Every
 * inflate and bind overload resolves against activity_create_img, supplying DataBindingUtil's
 * default component when none is given.
 */
package com.brirozo.internationalvideoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirozo.internationalvideoo.R;
import com.brirozo.internationalvideoo.view.activity.CreateImgActivity;

/**
 * Binding for activity_create_img: back sends 0, build sends 1.
 */
public abstract class ActivityCreateImgBinding extends ViewDataBinding {
  @NonNull
  public final EditText content;

  @NonNull
  public final ImageView qrCodeImg;

  @NonNull
  public final RelativeLayout top;

  /**
   * Set through the subclass's setClickListener, which also notifies property 1 and requests a
   * rebind.
   */
  @Bindable
  protected CreateImgActivity.CreateEvent mClickListener;

  /**
   * The subclass passes these views from its bindings array in this exact order.
   */
  protected ActivityCreateImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText content, ImageView qrCodeImg, RelativeLayout top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.qrCodeImg = qrCodeImg;
    this.top = top;
  }

  public abstract void setClickListener(@Nullable CreateImgActivity.CreateEvent clickListener);

  @Nullable
  public CreateImgActivity.CreateEvent getClickListener() {
    return mClickListener;
  }

  /**
   * root and attachToRoot behave as in LayoutInflater; with attachToRoot false, the caller adds
   * the view.
   */
  @NonNull
  public static ActivityCreateImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateImgBinding>inflateInternal(inflater, R.layout.activity_create_img, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no layout params come from a container.
   */
  @NonNull
  public static ActivityCreateImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateImgBinding>inflateInternal(inflater, R.layout.activity_create_img, null, false, component);
  }

  /**
   * Wraps an existing activity_create_img view with the default component.
   */
  public static ActivityCreateImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateImgBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCreateImgBinding)bind(component, view, R.layout.activity_create_img);
  }
}
