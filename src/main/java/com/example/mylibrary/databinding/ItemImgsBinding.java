/*
 * Binds the item_imgs layout. Its RelativeLayout root is exposed twice, as the private rootView
 * and as the public par field, alongside the img, size and status children. The factories inflate
 * without attaching and then delegate to bind. bind checks img, size and status in that order and
 * throws a NullPointerException naming the first id that is missing.
 */
package com.example.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.mylibrary.R;

public final class ItemImgsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  /**
   * This is the same object as the root: bind assigns the root view here rather than looking it
   * up.
   */
  @NonNull
  public final RelativeLayout par;

  @NonNull
  public final TextView size;

  @NonNull
  public final ImageView status;

  private ItemImgsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
      @NonNull RelativeLayout par, @NonNull TextView size, @NonNull ImageView status) {
    this.rootView = rootView;
    this.img = img;
    this.par = par;
    this.size = size;
    this.status = status;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImgsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImgsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView below, so a true attachToParent with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_imgs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImgsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // par needs no lookup because it is the root. The cast fails with ClassCastException if the
      // root is not a RelativeLayout, but only after img has been found.
      RelativeLayout par = (RelativeLayout) rootView;

      id = R.id.size;
      TextView size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      id = R.id.status;
      ImageView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      return new ItemImgsBinding((RelativeLayout) rootView, img, par, size, status);
    }
    // The message names whichever of img, size or status was checked last, i.e. the first one
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
