/*
 * Wires the first-start layout's three clickable views to a FirstStartDialog.FirstStartEvent
 * listener. The constructor pulls six views from mapped slots, clears tags on the views that carry
 * expressions, builds one click callback per clickable view with ids 1 to 3, and queues a full
 * rebind. executeBindings attaches those callbacks when the 0x2 flag is set. The listener is read
 * only at click time, so replacing it needs no view change. mDirtyFlags under synchronized(this)
 * coordinates the setter, invalidateAll and executeBindings.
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
import com.plugin.mylibrary.pop.FirstStartDialog;

/**
 * The tick icon gives viewClick(3), disagree viewClick(1) and agree viewClick(2).
 */
public class PopFirstLayBindingImpl extends PopFirstLayBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // content and first_more carry no expressions, so they are found by id in slots 4 and 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.first_more, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Slots 2 and 3 are kept privately here; the base class exposes only content, firstMore and
     * status.
     */
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback6;
    // dirty flags: 0x1 = click listener changed, 0x2 = full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PopFirstLayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: root, status, disagree, agree, content, first_more.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PopFirstLayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 5 and 1 fill content, firstMore and status in the base constructor's order; a
        // wrong index would fail the cast or bind the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            );
        // Slot 0 is the root LinearLayout; clearing tags removes the layout markers used to find
        // these views, and the root gets the binding through setRootTag.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.status.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 1);
        // Ids must match the switch in _internalCallbackOnClick: 1 is status, and 2 and 3 are the
        // two text views in slots 2 and 3.
        mCallback5 = new OnClickListener(this, 2);
        mCallback6 = new OnClickListener(this, 3);
        // Queues the only rebind that attaches listeners; until it runs, taps on the three views
        // do nothing.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags; 0x2 is the only bit executeBindings checks,
                // so a pending 0x1 loses nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Flags start as all ones and stay nonzero until executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only clickListener is accepted; for any other id false is returned and nothing changes,
        // and a non-null value of another type throws ClassCastException.
        if (BR.clickListener == variableId) {
            setClickListener((com.plugin.mylibrary.pop.FirstStartDialog.FirstStartEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable com.plugin.mylibrary.pop.FirstStartDialog.FirstStartEvent ClickListener) {
        // Clicks read mClickListener when they happen, so the new listener applies at once; null
        // turns every click into a no-op.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        // With only 0x1 set, the rebind clears the flags and touches no view.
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
            // Copying and clearing under the lock means a bit set during the view updates waits
            // for the next rebind instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.plugin.mylibrary.pop.FirstStartDialog.FirstStartEvent clickListener = mClickListener;
        if ((dirtyFlags & 0x2L) != 0) {
            // Reached after invalidateAll; the listeners stay attached afterwards, as nothing here
            // removes them.
            this.status.setOnClickListener(mCallback4);
            this.mboundView2.setOnClickListener(mCallback5);
            this.mboundView3.setOnClickListener(mCallback6);
        }
    }

    // click callback id 1 (status) -> viewClick(3), id 2 (disagree) -> viewClick(1), id 3 (agree) -> viewClick(2)
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        FirstStartDialog.FirstStartEvent clickListener = mClickListener;
        // The local copy keeps one listener for the whole click even if it is replaced meanwhile;
        // a null listener or an unknown id does nothing.
        switch (sourceId) {
            case 1:
                if (clickListener != null) {
                    clickListener.viewClick(0x3);
                }
                break;
            case 2:
                if (clickListener != null) {
                    clickListener.viewClick(0x1);
                }
                break;
            case 3:
                if (clickListener != null) {
                    clickListener.viewClick(0x2);
                }
                break;
        }
    }
}
