/*
 * Abstract binding for activity_set_name that gives callers the name EditText and the top bar, and
 * holds the SetNameEvent the layout's callbacks report to. Instances come from inflate or bind.
 * The overloads without a component use DataBindingUtil.getDefaultComponent(), and every path ends
 * in ViewDataBinding with R.layout.activity_set_name. setClickListener is abstract, so the
 * generated subclass decides how a new listener is stored and when views are rebound.
 * getClickListener just returns whatever is stored.
 */
package com.brirozo.internationalvideoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirozo.internationalvideoo.R;
import com.brirozo.internationalvideoo.view.activity.SetNameActivity;

/**
 * Binding for activity_set_name: back sends 0, editing the name sends 1, submit sends 2.
 */
public abstract class ActivitySetNameBinding extends ViewDataBinding {
  @NonNull
  public final EditText name;

  @NonNull
  public final RelativeLayout top;

  @Bindable
  protected SetNameActivity.SetNameEvent mClickListener;

  /**
   * Only a subclass calls this, after finding name and top in the inflated layout.
   */
  protected ActivitySetNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText name, RelativeLayout top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.top = top;
  }

  public abstract void setClickListener(@Nullable SetNameActivity.SetNameEvent clickListener);

  @Nullable
  public SetNameActivity.SetNameEvent getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivitySetNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root still supplies layout parameters for the inflated
    // tree, as LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySetNameBinding>inflateInternal(inflater, R.layout.activity_set_name, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout parameters are left to the container it is
    // later added to.
    return ViewDataBinding.<ActivitySetNameBinding>inflateInternal(inflater, R.layout.activity_set_name, null, false, component);
  }

  public static ActivitySetNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's tree was inflated from activity_set_name.
    return (ActivitySetNameBinding)bind(component, view, R.layout.activity_set_name);
  }
}
