/*
 * Wires the cancel and determine text views of currency_dialog_view to the bindable TipsEvent
 * listener. The constructor maps the tree into a five-slot array and creates two OnClickListener
 * callbacks with source ids 1 and 2. It then marks everything dirty. mDirtyFlags is guarded by
 * synchronized(this): bit 0x1 is set when the listener changes and bit 0x2 by invalidateAll, and
 * executeBindings attaches the callbacks only when 0x2 is set. Each click reaches
 * _internalCallbackOnClick, which forwards viewClick(0) for cancel or viewClick(1) for determine.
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
import com.example.mylibrary.R;
import com.example.mylibrary.generated.callback.OnClickListener;
import com.plugin.mylibrary.pop.MyTipsDialog;

public class CurrencyDialogViewBindingImpl extends CurrencyDialogViewBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Views with ids but no expressions get fixed slots. The constructor reads title from slot
        // 3 and message from slot 4.
        sViewsWithIds.put(R.id.general_dialog_title, 3);
        sViewsWithIds.put(R.id.general_dialog_message, 4);
    }

    /**
     * Both callbacks route back to _internalCallbackOnClick with their source id: 1 is attached to
     * cancel and 2 to determine.
     */
    private final View.OnClickListener mCallback12;
    private final View.OnClickListener mCallback13;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CurrencyDialogViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, slots 0 to 4, with the LinearLayout root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CurrencyDialogViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.generalDialogCancel.setTag(null);
        this.generalDialogDetermine.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Associates the root view with this binding so it can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback12 = new OnClickListener(this, 1);
        mCallback13 = new OnClickListener(this, 2);
        // Sets flag 0x2 so the first executeBindings attaches the click callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 bit is dropped; executeBindings
                // only acts on 0x2.
                mDirtyFlags = 0x2l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending, including 0x1 alone, even though 0x1 leads to no
            // view work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the clickListener variable is known here. Other ids return false so the caller can
        // tell nothing was set. A value of the wrong type throws ClassCastException in the cast.
        if (BR.clickListener == variableId) {
            setClickListener((com.plugin.mylibrary.pop.MyTipsDialog.TipsEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable com.plugin.mylibrary.pop.MyTipsDialog.TipsEvent ClickListener) {
        // Callbacks read mClickListener directly on each click, so a new listener takes effect on
        // the next click even before any rebind runs.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // No observable fields are tracked (local field count 0), so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and reset under the lock, so flags set during this pass
            // schedule another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.plugin.mylibrary.pop.MyTipsDialog.TipsEvent clickListener = mClickListener;
        // Callbacks are attached only on full invalidation. A listener change (0x1 alone) needs no
        // view work because the listener is looked up at click time.
        if ((dirtyFlags & 0x2l) != 0) {

            this.generalDialogCancel.setOnClickListener(mCallback12);
            this.generalDialogDetermine.setOnClickListener(mCallback13);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // clickListener
        com.plugin.mylibrary.pop.MyTipsDialog.TipsEvent clickListener = mClickListener;



        // An id other than 1 or 2 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // clickListener != null
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                // With no listener set, the click is silently ignored.
                if (clickListenerJavaLangObjectNull) {


                    // Cancel reports index 0.
                    clickListener.viewClick(0);
                }
                break;
            }
            case 2: {
                // clickListener != null
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    // Determine reports index 1.
                    clickListener.viewClick(1);
                }
                break;
            }
        }
    }
}
