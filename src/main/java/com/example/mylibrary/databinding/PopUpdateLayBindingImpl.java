/*
 * Wires the update popup's cancel and confirm views to an UpdateDialog.UpdateEvent listener. The
 * constructor maps eight slots, hands seven to the base class, clears tags on the two buttons and
 * the root, creates click callbacks with ids 1 and 2, and queues a full rebind that attaches them
 * in executeBindings. The callbacks look up mClickListener on each click, so replacing the
 * listener only sets 0x1 and changes no views. mDirtyFlags, guarded by synchronized(this), is
 * shared by the setter, invalidateAll and executeBindings.
 */
package com.example.mylibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.mylibrary.BR;
import com.example.mylibrary.R;
import com.example.mylibrary.generated.callback.OnClickListener;
import com.plugin.mylibrary.pop.UpdateDialog;

/**
 * Cancel gives viewClick(1) and confirm viewClick(0).
 */
public class PopUpdateLayBindingImpl extends PopUpdateLayBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without expressions are found by id in slots 3 to 7.
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 7 here must agree with the indexes read in the private constructor, or the
        // casts there fail or bind the wrong views.
        sViewsWithIds.put(R.id.ver_code, 3);
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.update_par, 5);
        sViewsWithIds.put(R.id.pop_update_progress, 6);
        sViewsWithIds.put(R.id.pop_update_text, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback7;
    @Nullable
    private final View.OnClickListener mCallback8;
    // dirty flags: 0x1 = click listener changed, 0x2 = full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PopUpdateLayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: root, cancel, confirm, ver_code, content, update_par, progress, progress text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PopUpdateLayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields, so onFieldChange is never given a field to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Only the two buttons and the root have their tags cleared; the views found by id are not
        // touched here.
        this.firstCancel.setTag(null);
        this.firstConfirm.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new OnClickListener(this, 1);
        // Ids 1 and 2 must match the cases in _internalCallbackOnClick.
        mCallback8 = new OnClickListener(this, 2);
        // Until the queued rebind runs, the buttons have no listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1, which is harmless because executeBindings ignores
                // that bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero from construction until executeBindings runs, and again after each
            // setClickListener.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false and leave state alone; a non-null value of another type throws
        // ClassCastException.
        if (BR.clickListener == variableId) {
            setClickListener((com.plugin.mylibrary.pop.UpdateDialog.UpdateEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable com.plugin.mylibrary.pop.UpdateDialog.UpdateEvent ClickListener) {
        // No views need updating, since each click reads this field: null makes clicks no-ops, and
        // a new listener applies at the next tap.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        // The rebind runs executeBindings with only 0x1 set, which clears the flags without
        // touching views.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a setter running during the view updates leaves
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.plugin.mylibrary.pop.UpdateDialog.UpdateEvent clickListener = mClickListener;
        // Listeners are attached only on a full rebind and stay set afterwards, as no path here
        // removes them.
        if ((dirtyFlags & 0x2L) != 0) {
            this.firstCancel.setOnClickListener(mCallback7);
            this.firstConfirm.setOnClickListener(mCallback8);
        }
    }

    // click callback id 1 (cancel) -> viewClick(1), id 2 (confirm) -> viewClick(0)
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        UpdateDialog.UpdateEvent clickListener = mClickListener;
        // The local copy taken before the switch keeps one listener for the whole click; an
        // unknown id passes through without a call.
        switch (sourceId) {
            case 1:
                if (clickListener != null) {
                    clickListener.viewClick(0x1);
                }
                break;
            case 2:
                if (clickListener != null) {
                    clickListener.viewClick(0x0);
                }
                break;
        }
    }
}
