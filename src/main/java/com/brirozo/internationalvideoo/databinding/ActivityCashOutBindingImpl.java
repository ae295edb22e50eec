/*
 * Connects the cash-out views to a CashOutEvent by turning each click callback id into an index.
 * The constructor maps nine slots, hands seven views to the base class, keeps the root and
 * textView3 itself, creates one callback per clickable view and schedules the first pass. Only a
 * full rebind attaches the callbacks; changing the listener later needs no reattachment, because
 * each click reads the current listener.
 */
package com.brirozo.internationalvideoo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brirozo.internationalvideoo.R;
import com.brirozo.internationalvideoo.generated.callback.OnClickListener;
import com.brirozo.internationalvideoo.view.activity.CashOutActivity;

/**
 * Binds the cash-out layout. Three tagged views forward their clicks to CashOutEvent.viewClick
 * as indices 0 to 2, and five views are found by id.
 */
public class ActivityCashOutBindingImpl extends ActivityCashOutBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 8 hold views found by id; slots 0 to 3 are tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.cash, 6);
        sViewsWithIds.put(R.id.zfb_status, 7);
        sViewsWithIds.put(R.id.list, 8);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView textView3;
    // click callbacks
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    // dirty flag: 0x1 = click listener changed, 0x2 = full rebind
    private  long mDirtyFlags = -1L;

    public ActivityCashOutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indices 0 to 8, matching the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityCashOutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, so bindings[1] is back and bindings[8] the
        // list; the slot numbers here and in the static map must agree.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[6]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[5]
            , (RelativeLayout) bindings[4]
            , (TextView) bindings[7]
            );
        this.back.setTag(null);
        this.bindZfb.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Held only by this class; it is the third clickable view and has no public field.
        this.textView3 = (TextView) bindings[3];
        this.textView3.setTag(null);
        setRootTag(root);
        // listeners: callback id = slot
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        // Schedules the first pass, which attaches all three callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-rebind bit; this also replaces the all-ones value the field starts with.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is clickListener. Other ids return false.
        if (1 == variableId) {
            // Throws ClassCastException if the value is not a CashOutEvent.
            setClickListener((CashOutActivity.CashOutEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable CashOutActivity.CashOutEvent ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Sets a bit that executeBindings does not test; the callbacks pick up the new
            // listener on the next click anyway.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observable fields are registered, as the zero local-field count shows.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a bit set by a concurrent setter carries over to
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // After the first pass the three views keep these same callbacks; later passes without the
        // 0x2 bit leave them alone.
        if ((dirtyFlags & 0x2L) != 0) {
            this.back.setOnClickListener(mCallback1);
            this.bindZfb.setOnClickListener(mCallback2);
            this.textView3.setOnClickListener(mCallback3);
        }
    }

    // dispatches click callback ids 1..3 to viewClick(0..2)
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        CashOutActivity.CashOutEvent clickListener = mClickListener;
        // Worked example: bindZfb is callback 2, so a click there calls viewClick(1); with no
        // listener set, the click is ignored.
        if (clickListener != null) {
            clickListener.viewClick(sourceId - 1);
        }
    }
}
