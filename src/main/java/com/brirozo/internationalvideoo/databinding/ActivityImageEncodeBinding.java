/*
 * Abstract data-binding class for the activity_image_encode layout, completed by
 * ActivityImageEncodeBindingImpl. It exposes the image, result container, result text and top bar
 * views, and holds the ImageEncodeEvent that the subclass calls on clicks. The inflate and bind
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones.
 * Those inflate R.layout.activity_image_encode through inflateInternal, or bind a view that is
 * already inflated. setClickListener is left to the subclass, which stores the value here and
 * schedules a rebind.
 */
package com.brirozo.internationalvideoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirozo.internationalvideoo.R;
import com.brirozo.internationalvideoo.view.activity.ImageEncodeActivity;

/**
 * Binding for activity_image_encode: back sends 0, pick image 1, copy 2.
 */
public abstract class ActivityImageEncodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout resultPar;

  @NonNull
  public final TextView resultValue;

  @NonNull
  public final RelativeLayout top;

  /**
   * The subclass reads this at click time rather than copying it into the views, so a new value
   * takes effect on the next click. When it is null, clicks are ignored.
   */
  @Bindable
  protected ImageEncodeActivity.ImageEncodeEvent mClickListener;

  /**
   * Only the generated subclass calls this, passing views it found in the inflated layout;
   * _localFieldCount is the number of watched observable fields, and the subclass passes 0.
   */
  protected ActivityImageEncodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img, LinearLayout resultPar, TextView resultValue, RelativeLayout top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.resultPar = resultPar;
    this.resultValue = resultValue;
    this.top = top;
  }

  public abstract void setClickListener(@Nullable ImageEncodeActivity.ImageEncodeEvent clickListener);

  @Nullable
  public ImageEncodeActivity.ImageEncodeEvent getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityImageEncodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root still supplies layout parameters for the inflated
    // tree, as LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageEncodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityImageEncodeBinding>inflateInternal(inflater, R.layout.activity_image_encode, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImageEncodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageEncodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityImageEncodeBinding>inflateInternal(inflater, R.layout.activity_image_encode, null, false, component);
  }

  public static ActivityImageEncodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImageEncodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's tree was inflated from activity_image_encode.
    return (ActivityImageEncodeBinding)bind(component, view, R.layout.activity_image_encode);
  }
}
