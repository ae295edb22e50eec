/*
 * Abstract binding for the update popup layout, exposing its seven views and an
 * UpdateDialog.UpdateEvent listener field. Subclasses pass in views they have already found and
 * implement setClickListener. The static inflate overloads all reach
 * ViewDataBinding.inflateInternal with R.layout.pop_update_lay, while bind resolves an existing
 * view through the data-binding mapper. Every view field is final and non-null, so each stays
 * fixed for the life of the binding.
 */
package com.example.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.mylibrary.R;
import com.plugin.mylibrary.pop.UpdateDialog;

/**
 * Binding for R.layout.pop_update_lay: version, notes, the two buttons and the download progress
 * area, plus the click listener variable.
 */
public abstract class PopUpdateLayBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final TextView firstCancel;

  @NonNull
  public final TextView firstConfirm;

  @NonNull
  public final ProgressBar popUpdateProgress;

  @NonNull
  public final TextView popUpdateText;

  @NonNull
  public final LinearLayout updatePar;

  @NonNull
  public final TextView verCode;

  @Bindable
  protected UpdateDialog.UpdateEvent mClickListener;

  /**
   * Argument order must match the subclass's call, which passes slots 4, 1, 2, 6, 7, 5 and 3; a
   * mismatch between two TextView arguments would swap views silently.
   */
  protected PopUpdateLayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, TextView firstCancel, TextView firstConfirm, ProgressBar popUpdateProgress,
      TextView popUpdateText, LinearLayout updatePar, TextView verCode) {
    // _localFieldCount sizes the observed-field table of the framework; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.firstCancel = firstCancel;
    this.firstConfirm = firstConfirm;
    this.popUpdateProgress = popUpdateProgress;
    this.popUpdateText = popUpdateText;
    this.updatePar = updatePar;
    this.verCode = verCode;
  }

  public abstract void setClickListener(@Nullable UpdateDialog.UpdateEvent clickListener);

  @Nullable
  public UpdateDialog.UpdateEvent getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static PopUpdateLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopUpdateLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<PopUpdateLayBinding>inflateInternal(inflater, R.layout.pop_update_lay, root, attachToRoot, component);
  }

  @NonNull
  public static PopUpdateLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopUpdateLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout params are not resolved until the caller
    // places the view.
    return ViewDataBinding.<PopUpdateLayBinding>inflateInternal(inflater, R.layout.pop_update_lay, null, false, component);
  }

  public static PopUpdateLayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopUpdateLayBinding bind(@NonNull View view, @Nullable Object component) {
    // The root must carry the tag the mapper expects, or getDataBinder throws; the cast then
    // narrows the result to this type.
    return (PopUpdateLayBinding)bind(component, view, R.layout.pop_update_lay);
  }
}
