/*
 * Declares the profile fragment's views for the code that drives them, together with the MineEvent
 * listener its layout binds to. The views are the img, name, userId and userSpec fields, two
 * RecyclerViews, the nodata image, a SmartRefreshLayout, the top bar and the userInfo row.
 * setClickListener is left to a subclass, and getClickListener returns the stored value. Every
 * inflate and bind overload ends in ViewDataBinding with R.layout.fragment_mine, and the overloads
 * without a component use DataBindingUtil's default.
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
import androidx.recyclerview.widget.RecyclerView;

import com.brirozo.internationalvideoo.R;
import com.brirozo.internationalvideoo.view.fragment.MineFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_mine: settings sends 0, the profile header 2, the works tab 3, the likes tab 4.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  /**
   * likeList and list are separate RecyclerViews. Nothing here gives them adapters or layout
   * managers, so that is left to the holder.
   */
  @NonNull
  public final RecyclerView likeList;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView myLike;

  @NonNull
  public final TextView myPagerCount;

  @NonNull
  public final TextView name;

  /**
   * Nothing in this type shows or hides it, so its visibility is left to the code that holds the
   * binding.
   */
  @NonNull
  public final ImageView nodata;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final TextView userId;

  @NonNull
  public final LinearLayout userInfo;

  @NonNull
  public final TextView userSpec;

  @Bindable
  protected MineFragment.MineEvent mClickListener;

  /**
   * The twelve views come in alphabetical order of field name, and a subclass must pass its slots
   * in exactly this order.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img, RecyclerView likeList, RecyclerView list, TextView myLike,
      TextView myPagerCount, TextView name, ImageView nodata, SmartRefreshLayout refresh,
      RelativeLayout top, TextView userId, LinearLayout userInfo, TextView userSpec) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.likeList = likeList;
    this.list = list;
    this.myLike = myLike;
    this.myPagerCount = myPagerCount;
    this.name = name;
    this.nodata = nodata;
    this.refresh = refresh;
    this.top = top;
    this.userId = userId;
    this.userInfo = userInfo;
    this.userSpec = userSpec;
  }

  public abstract void setClickListener(@Nullable MineFragment.MineEvent clickListener);

  @Nullable
  public MineFragment.MineEvent getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the fragment returns or places this root itself.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from fragment_mine.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
