/*
 * Binds a LinearLayout root holding three TextViews to a SelectHeadImgEvent click listener. The
 * constructor takes the views found by mapBindings, builds three OnClickListener forwarders with
 * source ids 1, 2 and 3 that all report back to this object, and calls invalidateAll. The rebind
 * that follows runs executeBindings, which attaches the forwarders to the three text views. A
 * click then reaches _internalCallbackOnClick, which reads whatever listener setClickListener
 * stored last. Swapping the listener therefore never touches the views.
 */
package com.example.mylibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.mylibrary.BR;
import com.example.mylibrary.generated.callback.OnClickListener;
import com.plugin.mylibrary.pop.SelectHeadImgDialog;

/**
 * Camera gives viewClick(1), album viewClick(2) and cancel viewClick(0).
 */
public class SelectHeadImgDialogBindingImpl extends SelectHeadImgDialogBinding implements OnClickListener.Listener {

    /**
     * Both tables are null because the layout has no included layouts and no views bound only by
     * id, so mapBindings finds the four views by their binding tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback9;
    @Nullable
    private final View.OnClickListener mCallback10;
    @Nullable
    private final View.OnClickListener mCallback11;
    // dirty flags: 0x1 = click listener changed, 0x2 = full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mDirtyFlags starts with every bit set, so the binding counts as pending from construction
     * until invalidateAll narrows it to 0x2.
     */
    public SelectHeadImgDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: root, camera, album, cancel.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SelectHeadImgDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to locate this view; each bound view below
        // gets the same treatment.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new OnClickListener(this, 1);
        // With mCallback9 above, ids 1, 2 and 3 are the sourceId values that
        // _internalCallbackOnClick switches on, and this object is the shared target of all three.
        mCallback10 = new OnClickListener(this, 2);
        mCallback11 = new OnClickListener(this, 3);
        // Runs last, after every view and forwarder exists, because the rebind it schedules
        // dereferences them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other id leaves the binding untouched and returns false, telling the caller this
        // layout has no such variable.
        if (BR.clickListener == variableId) {
            setClickListener((com.plugin.mylibrary.pop.SelectHeadImgDialog.SelectHeadImgEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable com.plugin.mylibrary.pop.SelectHeadImgDialog.SelectHeadImgEvent ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // The bit marks a pending rebind, but executeBindings acts only on 0x2. The new
            // listener still takes effect, because clicks read the field at the moment they
            // happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the super constructor was given 0 observable fields, so no field change
        // can ever require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a flag set while the views are
            // being updated survives as new pending work.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.plugin.mylibrary.pop.SelectHeadImgDialog.SelectHeadImgEvent clickListener = mClickListener;
        // Only a full rebind attaches the forwarders. They never change after construction, so
        // attaching them once is enough.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback9);
            this.mboundView2.setOnClickListener(mCallback10);
            this.mboundView3.setOnClickListener(mCallback11);
        }
    }

    // click callback id 1 (camera) -> viewClick(1), id 2 (album) -> viewClick(2), id 3 (cancel) -> viewClick(0)
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        SelectHeadImgDialog.SelectHeadImgEvent clickListener = mClickListener;
        // A null listener or an unknown source id makes the click a no-op. Note that id 3 maps to
        // viewClick(0), not 3.
        switch (sourceId) {
            case 1:
                if (clickListener != null) {
                    clickListener.viewClick(0x1);
                }
                break;
            case 2:
                if (clickListener != null) {
                    clickListener.viewClick(0x2);
                }
                break;
            case 3:
                if (clickListener != null) {
                    clickListener.viewClick(0x0);
                }
                break;
        }
    }
}
