/*
 * Concrete binding for pop_select_video, wiring one click target and tracking pending work in a
 * dirty-flag word. The constructor places the inflated views into four slots (root layout, tagged
 * TextView, list, no_img). It builds one OnClickListener callback with id 1 and calls
 * invalidateAll, so the first executeBindings attaches it. setClickListener just stores the
 * listener and raises bit 0x1. At click time the current listener, if any, receives viewClick(0).
 */
package com.brirozo.internationalvideoo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brirozo.internationalvideoo.R;
import com.brirozo.internationalvideoo.generated.callback.OnClickListener;
import com.brirozo.internationalvideoo.pop.SelectVideoDialog;

/**
 * Binds pop_select_video: the close view (slot 1) -> viewClick(0); list and no_img by id.
 */
public class PopSelectVideoBindingImpl extends PopSelectVideoBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 and 3 come from this id table; slot 0 is the root and slot 1 is found by its
        // binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list, 2);
        sViewsWithIds.put(R.id.no_img, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    // click callbacks
    @Nullable
    private final View.OnClickListener mCallback1;
    // dirty flag: 0x1 = click listener changed, 0x2 = full rebind
    private  long mDirtyFlags = -1L;

    /**
     * The 4 is the number of slots and must be one more than the highest index read below.
     */
    public PopSelectVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PopSelectVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Once captured, the view's binding tag is cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Raises the full-pass bit and schedules a pass, so the first executeBindings attaches
        // mCallback1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: bit 0x1 needs no separate work once a full pass is
                // pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checked under the lock the writers take, so flags set on another thread are visible.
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
        // Variable id 1 is the only one handled; other ids return false. A value that is not a
        // SelectVideoEvent throws ClassCastException.
        if (1 == variableId) {
            setClickListener((SelectVideoDialog.SelectVideoEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable SelectVideoDialog.SelectVideoEvent ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x1 triggers no view update, since the callback reads mClickListener at click
            // time.
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 observers are notified before the rebind request.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed atomically, so a change during this pass schedules a new
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // The callback is set only on a full pass and stays attached even if the listener is later
        // null.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }

    /**
     * Reached through mCallback1 when mboundView1 is clicked; sourceId is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        SelectVideoDialog.SelectVideoEvent clickListener = mClickListener;
        if (clickListener != null) {
            // The type is fixed at 0; SelectVideoEvent dismisses regardless of the value.
            clickListener.viewClick(0x0);
        }
    }
}
