/*
 * Binds the item_video_type layout: its RelativeLayout root, exposed both as rootView and as the
 * public par field, plus one title TextView. The factories inflate without attaching, optionally
 * add the root to a parent, and then call bind, which throws if title is absent.
 */
package com.example.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.mylibrary.R;

public final class ItemVideoTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout par;

  @NonNull
  public final TextView title;

  private ItemVideoTypeBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout par,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.par = par;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and, if requested, added to the parent afterwards, so parent
    // must be non-null in that case.
    View root = inflater.inflate(R.layout.item_video_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoTypeBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a RelativeLayout fails here with
    // ClassCastException even if title exists.
    RelativeLayout par = (RelativeLayout) rootView;

    int id;
    missingId: {
      // title is the only required child. Without it, bind throws a NullPointerException naming
      // that id.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemVideoTypeBinding((RelativeLayout) rootView, par, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
