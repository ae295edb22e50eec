/*
 * Wraps an item_user_work row: a RelativeLayout root holding img, the status text and its
 * status_par container, each looked up once and kept final. The inflate overloads funnel into
 * bind. bind either returns a binding with all three views or throws an error naming the first one
 * missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirozo.internationalvideoo.R;

/**
 * View binding for item_user_work: the work image and its status bar.
 */
public final class ItemUserWorkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView status;

  @NonNull
  public final LinearLayout statusPar;

  private ItemUserWorkBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
      @NonNull TextView status, @NonNull LinearLayout statusPar) {
    this.rootView = rootView;
    this.img = img;
    this.status = status;
    this.statusPar = statusPar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_work, parent, false);
    // Inflation never attaches, so bind gets the row root. When attachToParent is true, the root
    // is added here and parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserWorkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run img, then status, then status_par. id always holds the one being searched, so
      // the error names it.
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.status_par;
      LinearLayout statusPar = ViewBindings.findChildViewById(rootView, id);
      if (statusPar == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only once all three children exist. A root of another type
      // throws ClassCastException here.
      return new ItemUserWorkBinding((RelativeLayout) rootView, img, status, statusPar);
    }
    // getResourceName gives the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
