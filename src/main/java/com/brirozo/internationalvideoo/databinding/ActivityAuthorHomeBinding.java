/*
 * Exposes fifteen views of the activity_author_home layout as final fields, among them a
 * SmartRefreshLayout named refresh and a RecyclerView named worksList. It also keeps the
 * AuthorHomeEvent click listener that the layout binds, which stays null until a subclass's
 * setClickListener runs. Each static inflate or bind call ends in ViewDataBinding with the
 * activity_author_home layout id. The forms without a component argument fill in DataBindingUtil's
 * default component.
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
import com.brirozo.internationalvideoo.view.activity.AuthorHomeActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Subclasses supply the views through the protected constructor and implement setClickListener;
 * callers get instances from the static inflate and bind methods.
 */
public abstract class ActivityAuthorHomeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout authorInfo;

  @NonNull
  public final LinearLayout bullet;

  @NonNull
  public final TextView fansCount;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView open;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final ImageView topBg;

  @NonNull
  public final LinearLayout topPar;

  @NonNull
  public final TextView totalCount;

  @NonNull
  public final TextView totalIncome;

  @NonNull
  public final TextView userId;

  @NonNull
  public final RecyclerView worksList;

  @Bindable
  protected AuthorHomeActivity.AuthorHomeEvent mClickListener;

  /**
   * Parameters are stored in the order given, so a subclass must pass the views in exactly this
   * sequence, with worksList last.
   */
  protected ActivityAuthorHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout authorInfo, LinearLayout bullet, TextView fansCount, ImageView img,
      TextView name, TextView open, SmartRefreshLayout refresh, TextView title,
      RelativeLayout top, ImageView topBg, LinearLayout topPar, TextView totalCount,
      TextView totalIncome, TextView userId, RecyclerView worksList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorInfo = authorInfo;
    this.bullet = bullet;
    this.fansCount = fansCount;
    this.img = img;
    this.name = name;
    this.open = open;
    this.refresh = refresh;
    this.title = title;
    this.top = top;
    this.topBg = topBg;
    this.topPar = topPar;
    this.totalCount = totalCount;
    this.totalIncome = totalIncome;
    this.userId = userId;
    this.worksList = worksList;
  }

  public abstract void setClickListener(@Nullable AuthorHomeActivity.AuthorHomeEvent clickListener);

  @Nullable
  public AuthorHomeActivity.AuthorHomeEvent getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityAuthorHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthorHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root and attachToRoot pass through unchanged, together with the layout id.
    return ViewDataBinding.<ActivityAuthorHomeBinding>inflateInternal(inflater, R.layout.activity_author_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAuthorHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthorHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This form never attaches: root is null and attachToRoot is false.
    return ViewDataBinding.<ActivityAuthorHomeBinding>inflateInternal(inflater, R.layout.activity_author_home, null, false, component);
  }

  public static ActivityAuthorHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthorHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result to this type for a view inflated from activity_author_home.
    return (ActivityAuthorHomeBinding)bind(component, view, R.layout.activity_author_home);
  }
}
