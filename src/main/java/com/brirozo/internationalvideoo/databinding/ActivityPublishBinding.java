/*
 * Gives typed access to the activity_publish layout: nine public view fields, a bindable
 * PublishActivity.PublishEvent slot and static factories. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_publish. That call builds the
 * concrete subclass, which passes the located views into the protected constructor. Callers then
 * set the listener, which the subclass routes to clicks and to text edits in imgTitle.
 */
package com.brirozo.internationalvideoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brirozo.internationalvideoo.R;
import com.brirozo.internationalvideoo.view.activity.PublishActivity;

public abstract class ActivityPublishBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bottom;

  @NonNull
  public final ImageView img;

  @NonNull
  public final EditText imgTitle;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout selectDefault;

  @NonNull
  public final RelativeLayout selectImg;

  @NonNull
  public final RelativeLayout topPar;

  @NonNull
  public final TextView typeName;

  @NonNull
  public final ImageView typeStatus;

  /**
   * Listener last given to setClickListener, null until set; bindable, so changes are announced
   * under its property id.
   */
  @Bindable
  protected PublishActivity.PublishEvent mClickListener;

  /**
   * Parameter order is fixed; the subclass casts its bindings slots in this order, so both must
   * change together.
   */
  protected ActivityPublishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bottom, ImageView img, EditText imgTitle, RecyclerView list,
      LinearLayout selectDefault, RelativeLayout selectImg, RelativeLayout topPar,
      TextView typeName, ImageView typeStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.img = img;
    this.imgTitle = imgTitle;
    this.list = list;
    this.selectDefault = selectDefault;
    this.selectImg = selectImg;
    this.topPar = topPar;
    this.typeName = typeName;
    this.typeStatus = typeStatus;
  }

  /**
   * The subclass stores the value and schedules a rebind; its callbacks read the value when events
   * fire.
   */
  public abstract void setClickListener(@Nullable PublishActivity.PublishEvent clickListener);

  @Nullable
  public PublishActivity.PublishEvent getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPublishBinding>inflateInternal(inflater, R.layout.activity_publish, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_* attributes are not resolved
   * against a parent.
   */
  @NonNull
  public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPublishBinding>inflateInternal(inflater, R.layout.activity_publish, null, false, component);
  }

  /**
   * view is expected to be the root of an activity_publish tree; the result is cast to this type.
   */
  public static ActivityPublishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPublishBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPublishBinding)bind(component, view, R.layout.activity_publish);
  }
}
