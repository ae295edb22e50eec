/*
 * View binding for the guide layout, whose whole content is the single root RelativeLayout.
 * inflate builds the view tree and then delegates to bind, which casts the root and stores it in
 * both fields.
 */
package com.brirozo.internationalvideoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brirozo.internationalvideoo.R;

/**
 * View binding for activity_guide. The root is exposed both as getRoot() and as guidePar.
 */
public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout guidePar;

  private ActivityGuideBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout guidePar) {
    this.rootView = rootView;
    this.guidePar = guidePar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the parent's layout params are applied without
    // adding the view; it is added explicitly below.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    // A null root is rejected with a named exception; a root that is not a RelativeLayout fails
    // with ClassCastException on the next line.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    RelativeLayout guidePar = (RelativeLayout) rootView;
    return new ActivityGuideBinding((RelativeLayout) rootView, guidePar);
  }
}
