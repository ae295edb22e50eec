/*
 * Connects the task center screen's clickable views to a TaskCenterActivity.TaskCenterEvent
 * handler. The constructor maps the view tree into fixed slots, builds one click callback per
 * source id from 1 to 4, and calls invalidateAll to request a full rebind. executeBindings then
 * attaches those callbacks to the back button, two layouts and a text view. Each click reads
 * mClickListener at that moment and passes it an index from 0 to 3. So setClickListener only
 * stores the handler and raises a flag, and the views keep the listeners they already have.
 */
package com.brirozo.internationalvideoo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brirozo.internationalvideoo.R;
import com.brirozo.internationalvideoo.generated.callback.OnClickListener;
import com.brirozo.internationalvideoo.view.activity.TaskCenterActivity;

public class ActivityTaskCenterBindingImpl extends ActivityTaskCenterBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to slots in the bindings array; the views with no entry here are the
     * ones in slots 0 to 4.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.coin, 7);
        sViewsWithIds.put(R.id.cash, 8);
        sViewsWithIds.put(R.id.total_coin, 9);
        // Slot 10 is the highest, which is why the constructor asks mapBindings for 11 entries.
        sViewsWithIds.put(R.id.progress, 10);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout layout2;
    @NonNull
    private final LinearLayout layout3;
    @NonNull
    private final TextView textView4;
    // click callbacks
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback2;
    // dirty flag: 0x1 = click listener changed, 0x2 = full rebind
    private  long mDirtyFlags = -1L;

    public ActivityTaskCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityTaskCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local observable field count. The other arguments are the views from
        // slots 1 and 5 to 10, which the parent stores in its public fields.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (ProgressBar) bindings[10]
            , (TextView) bindings[6]
            , (RelativeLayout) bindings[5]
            , (TextView) bindings[9]
            );
        // Each view taken from slots 0 to 4 has its tag set to null once it is read from the
        // array.
        this.back.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layout2 = (LinearLayout) bindings[2];
        this.layout2.setTag(null);
        this.layout3 = (LinearLayout) bindings[3];
        this.layout3.setTag(null);
        this.textView4 = (TextView) bindings[4];
        this.textView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 4);
        mCallback3 = new OnClickListener(this, 2);
        mCallback4 = new OnClickListener(this, 3);
        // Source ids 1 to 4 are the values _internalCallbackOnClick switches on; executeBindings
        // gives id 1 to the back button and ids 2 to 4 to layout2, layout3 and textView4.
        mCallback2 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs, so a pending 0x1 is dropped; the full rebind covers it
        // anyway.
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
        if (1 == variableId) {
            setClickListener((TaskCenterActivity.TaskCenterEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable TaskCenterActivity.TaskCenterEvent ClickListener) {
        // A null handler is allowed, and clicks then do nothing because every dispatch case checks
        // for null.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // Schedules executeBindings; with only 0x1 set, that pass clears the flags without
        // touching any view.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock, so a flag raised while views are being
        // updated stays pending for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TaskCenterActivity.TaskCenterEvent clickListener = mClickListener;

        // Only a full rebind attaches listeners. Example: after construction the flags are 0x2, so
        // all four callbacks are set and the flags become 0. After a later setClickListener they
        // are 0x1, and 0x1 & 0x2 is 0, so nothing is reattached.
        if ((dirtyFlags & 0x2L) != 0) {
            this.back.setOnClickListener(mCallback2);
            this.layout2.setOnClickListener(mCallback3);
            this.layout3.setOnClickListener(mCallback4);
            this.textView4.setOnClickListener(mCallback5);
        }
    }

    // dispatches click callback ids 1..4 to viewClick(0..3)
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        TaskCenterActivity.TaskCenterEvent clickListener = mClickListener;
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
            case 3:
                if (clickListener != null) {
                    clickListener.viewClick(0x2);
                }
                break;
            case 4:
                if (clickListener != null) {
                    clickListener.viewClick(0x3);
                }
                break;
        }
    }
}
