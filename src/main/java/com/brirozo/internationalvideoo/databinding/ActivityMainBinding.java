/*
 * Gives typed access to the activity_main layout: twenty public final view fields, one bindable
 * click-listener slot, and static factories that inflate or bind that layout and return it as this
 * type. Every factory ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_main.
 * That call builds the concrete subclass, which passes the located views into the protected
 * constructor. Callers keep the returned object, read views from its fields, and give it a
 * HomeActivity.MainEvent through setClickListener; the subclass decides how that listener reaches
 * the views.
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
import androidx.viewpager2.widget.ViewPager2;

import com.brirozo.internationalvideoo.R;
import com.brirozo.internationalvideoo.div.CustomProgress;
import com.brirozo.internationalvideoo.view.activity.HomeActivity;

/**
 * Abstract with a protected constructor, so callers get instances from inflate or bind rather than
 * by construction.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottom;

  @NonNull
  public final ImageView boxImg;

  @NonNull
  public final TextView boxText;

  @NonNull
  public final LinearLayout changeLanguage;

  @NonNull
  public final TextView coin;

  @NonNull
  public final ImageView finish;

  @NonNull
  public final RelativeLayout finishPar;

  @NonNull
  public final ImageView hbClose;

  @NonNull
  public final RelativeLayout hbPar;

  @NonNull
  public final ImageView homeImg;

  @NonNull
  public final TextView homeText;

  @NonNull
  public final ImageView mineImg;

  @NonNull
  public final TextView mineText;

  @NonNull
  public final CustomProgress progress;

  @NonNull
  public final ImageView quanziImg;

  @NonNull
  public final TextView quanziText;

  @NonNull
  public final ImageView typeImg;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final LinearLayout ybParent;

  /**
   * Listener last passed to setClickListener, null until then; marked bindable so a change is
   * announced to property observers.
   */
  @Bindable
  protected HomeActivity.MainEvent mClickListener;

  /**
   * Receives every view already found in the inflated tree, in exactly this parameter order; the
   * subclass casts its bindings slots to match, so reordering these parameters breaks that
   * mapping.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottom, ImageView boxImg, TextView boxText, LinearLayout changeLanguage,
      TextView coin, ImageView finish, RelativeLayout finishPar, ImageView hbClose,
      RelativeLayout hbPar, ImageView homeImg, TextView homeText, ImageView mineImg,
      TextView mineText, CustomProgress progress, ImageView quanziImg, TextView quanziText,
      ImageView typeImg, TextView typeText, ViewPager2 viewPager, LinearLayout ybParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.boxImg = boxImg;
    this.boxText = boxText;
    this.changeLanguage = changeLanguage;
    this.coin = coin;
    this.finish = finish;
    this.finishPar = finishPar;
    this.hbClose = hbClose;
    this.hbPar = hbPar;
    this.homeImg = homeImg;
    this.homeText = homeText;
    this.mineImg = mineImg;
    this.mineText = mineText;
    this.progress = progress;
    this.quanziImg = quanziImg;
    this.quanziText = quanziText;
    this.typeImg = typeImg;
    this.typeText = typeText;
    this.viewPager = viewPager;
    this.ybParent = ybParent;
  }

  /**
   * Implemented by the subclass, which stores the listener and schedules a rebind.
   */
  public abstract void setClickListener(@Nullable HomeActivity.MainEvent clickListener);

  @Nullable
  public HomeActivity.MainEvent getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both the three-argument form and the no-root forms end here or in the twin below; component is
   * the DataBindingComponent handed to the runtime, possibly null when no default is set.
   */
  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  /**
   * With no parent, LayoutInflater cannot build layout parameters for the root view, so the root's
   * layout_* attributes from XML are not applied.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * view is expected to be the root of a tree inflated from activity_main; the result is cast to
   * this type.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
