/*
 * Base binding for the image-decode screen, holding the content input, the img view and the top
 * bar as public fields, plus the ImageDecodeEvent listener that the subclass wires up. Each
 * inflate and bind overload resolves to activity_image_decode, supplying DataBindingUtil's default
 * component where none is passed.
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
import com.brirozo.internationalvideoo.view.activity.ImageDecodeActivity;

/**
 * Binding for activity_image_decode: back sends 0, decode sends 1.
 */
public abstract class ActivityImageDecodeBinding extends ViewDataBinding {
  @NonNull
  public final EditText content;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RelativeLayout top;

  /**
   * Changed only by the subclass's setClickListener, which notifies property 1 and requests a
   * rebind.
   */
  @Bindable
  protected ImageDecodeActivity.ImageDecodeEvent mClickListener;

  /**
   * The subclass supplies these views from its bindings array in exactly this order.
   */
  protected ActivityImageDecodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText content, ImageView img, RelativeLayout top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.img = img;
    this.top = top;
  }

  /**
   * Implemented by the subclass, which stores the listener and flags it dirty.
   */
  public abstract void setClickListener(@Nullable ImageDecodeActivity.ImageDecodeEvent clickListener);

  @Nullable
  public ImageDecodeActivity.ImageDecodeEvent getClickListener() {
    return mClickListener;
  }

  /**
   * attachToRoot adds the inflated tree to root; root may be null when attachToRoot is false.
   */
  @NonNull
  public static ActivityImageDecodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageDecodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityImageDecodeBinding>inflateInternal(inflater, R.layout.activity_image_decode, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent; the caller attaches the returned root itself.
   */
  @NonNull
  public static ActivityImageDecodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageDecodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityImageDecodeBinding>inflateInternal(inflater, R.layout.activity_image_decode, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_image_decode, using the default component.
   */
  public static ActivityImageDecodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImageDecodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityImageDecodeBinding)bind(component, view, R.layout.activity_image_decode);
  }
}
