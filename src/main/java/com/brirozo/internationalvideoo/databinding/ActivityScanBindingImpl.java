/*
 * Concrete binding for activity_scan. The constructor takes a 7-slot array from mapBindings,
 * passes the back image and four views found by id to ActivityScanBinding, keeps the root and one
 * text view, builds callbacks 1 and 2 and schedules a full bind. executeBindings attaches the
 * callbacks only on that full bind. A tap reaches _internalCallbackOnClick, which turns ids 1 and
 * 2 into viewClick 0 and 1 on the current ScanEvent. Changing the listener later needs no view
 * work, because the callbacks read mClickListener on each tap.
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

import com.brirozo.internationalvideoo.R;
import com.brirozo.internationalvideoo.generated.callback.OnClickListener;
import com.brirozo.internationalvideoo.view.activity.ScanActivity;

/**
 * Binds activity_scan. Back and copy send ScanEvent.viewClick 0 and 1.
 */
public class ActivityScanBindingImpl extends ActivityScanBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 3 to 6. Slots 0 to 2 come from binding tags on the root, back and
        // the copy text view, so mapBindings is given size 7.
        sViewsWithIds.put(R.id.top_par, 3);
        sViewsWithIds.put(R.id.top, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.result, 6);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView textView2;
    // click callbacks
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    // dirty flag: 0x1 = click listener changed, 0x2 = full rebind
    private  long mDirtyFlags = -1L;

    public ActivityScanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityScanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (RelativeLayout) bindings[4]
            , (LinearLayout) bindings[3]
            );
        // back is a base field that super has already assigned, so its mapping tag can be cleared
        // here.
        this.back.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView2 = (TextView) bindings[2];
        this.textView2.setTag(null);
        // Stores this binding on the root, so later lookups of that view return it instead of
        // building a second binding.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Comes after both callbacks exist, because the pass it schedules attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit executeBindings tests; once it is set, a pending 0x1 bit does not
                // matter.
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
            // A value that is not a ScanEvent throws ClassCastException at this cast; other ids
            // return false.
            setClickListener((ScanActivity.ScanEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable ScanActivity.ScanEvent ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // executeBindings ignores this bit, so a new listener reattaches nothing and simply
            // takes effect on the next tap.
            mDirtyFlags |= 0x1L;
        }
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
        synchronized(this) {
            // Copying and clearing under one lock keeps a concurrent setter's bits for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ScanActivity.ScanEvent clickListener = mClickListener;

        // Example: after invalidateAll, dirtyFlags is 0x2 and both listeners are set; after
        // setClickListener alone it is 0x1, and nothing changes.
        if ((dirtyFlags & 0x2L) != 0) {
            this.back.setOnClickListener(mCallback1);
            this.textView2.setOnClickListener(mCallback2);
        }
    }

    // id 1 -> viewClick(0), id 2 -> viewClick(1)
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        ScanActivity.ScanEvent clickListener = mClickListener;
        // Ids other than 1 or 2 do nothing, and a null listener drops the tap.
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
