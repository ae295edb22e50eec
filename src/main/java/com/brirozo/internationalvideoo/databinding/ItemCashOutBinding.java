/*
 * Gives typed access to the item_cash_out row: the root LinearLayout and its leave and value
 * TextViews, found once and kept in final fields. inflate never attaches during inflation and adds
 * the root to the parent afterwards, so bind always receives the row's own root.
 */
package com.brirozo.internationalvideoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirozo.internationalvideoo.R;

/**
 * View binding for item_cash_out. The root is exposed both as getRoot() and as parent; value and
 * leave are looked up by id.
 */
public final class ItemCashOutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView leave;

  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final TextView value;

  private ItemCashOutBinding(@NonNull LinearLayout rootView, @NonNull TextView leave,
      @NonNull LinearLayout parent, @NonNull TextView value) {
    this.rootView = rootView;
    this.leave = leave;
    this.parent = parent;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCashOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCashOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cash_out, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCashOutBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup. A root that is not a LinearLayout therefore fails with
    // ClassCastException rather than the missing-id error.
    LinearLayout parent = (LinearLayout) rootView;

    int id;
    missingId: {
      // id is set before each lookup so that, on a break, it names the first view not found. leave
      // is checked before value.
      id = R.id.leave;
      TextView leave = ViewBindings.findChildViewById(rootView, id);
      if (leave == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      return new ItemCashOutBinding((LinearLayout) rootView, leave, parent, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
