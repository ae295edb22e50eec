/*
 * Connects the image-decode layout's back and decode views to an ImageDecodeEvent. Construction
 * maps six slots, gives content, img and top to the base class, keeps the root and the two
 * clickable views, builds their callbacks and schedules the first pass. The attached callbacks
 * never change; each one looks up mClickListener when clicked, so replacing the listener needs no
 * further binding work.
 */
package com.brirozo.internationalvideoo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brirozo.internationalvideoo.R;
import com.brirozo.internationalvideoo.generated.callback.OnClickListener;
import com.brirozo.internationalvideoo.view.activity.ImageDecodeActivity;

/**
 * Binds activity_image_decode. Back and decode send ImageDecodeEvent.viewClick 0 and 1.
 */
public class ActivityImageDecodeBindingImpl extends ActivityImageDecodeBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 5 are found by id; slots 0 to 2 are the root and the two tagged clickable
        // views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top, 3);
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.img, 5);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView imageView1;
    @NonNull
    private final TextView textView2;
    // click callbacks
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    // dirty flag: 0x1 = click listener changed, 0x2 = full rebind
    private  long mDirtyFlags = -1L;

    public ActivityImageDecodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of six covers slots 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityImageDecodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order matches the base constructor: content, img, top; a mismatch with the slot map
        // would bind the wrong view or throw ClassCastException.
        super(bindingComponent, root, 0
            , (EditText) bindings[4]
            , (ImageView) bindings[5]
            , (RelativeLayout) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clearing the tags leaves these views free of the markers used during mapping.
        this.imageView1 = (ImageView) bindings[1];
        this.imageView1.setTag(null);
        this.textView2 = (TextView) bindings[2];
        this.textView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Called last, so the pass it schedules finds both callbacks set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, so the initial all-ones value collapses to the full-rebind
                // bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is clickListener; other ids report false, and a wrong-typed value throws
        // ClassCastException.
        if (1 == variableId) {
            setClickListener((ImageDecodeActivity.ImageDecodeEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable ImageDecodeActivity.ImageDecodeEvent ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x1 is set but never tested in executeBindings; the callbacks read the listener
            // when clicked, so nothing needs reattaching.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Both steps run under one lock, so a setter that runs between them cannot have its
            // bit wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ImageDecodeActivity.ImageDecodeEvent clickListener = mClickListener;

        // Attaches the callbacks on the first pass and after any invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            this.imageView1.setOnClickListener(mCallback1);
            this.textView2.setOnClickListener(mCallback2);
        }
    }

    // id 1 -> viewClick(0), id 2 -> viewClick(1)
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        ImageDecodeActivity.ImageDecodeEvent clickListener = mClickListener;
        // Example: a click on textView2 arrives as id 2 and calls viewClick(1); with no listener
        // set, it is dropped.
        switch (sourceId) {
            case 1:
                if (clickListener != null) {
                    clickListener.viewClick(0x0);
                }
                break;
            case 2:
                if (clickListener != null) {
                    clickListener.viewClick(0x1);
                }
                break;
        }
    }
}
