/*
 * Connects five clickable views of the update user info screen to an
 * UpdateUserInfoActivity.UpdateEvent handler. The constructor maps the view tree into 12 slots,
 * builds a click callback for each source id from 1 to 5, and calls invalidateAll. On that full
 * rebind, executeBindings attaches the callbacks to the image view and four layouts. A click reads
 * the current mClickListener and reports an index from 0 to 4, so replacing the handler needs no
 * reattachment. The dirty flags are read and written under the binding's own lock.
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
import com.brirozo.internationalvideoo.view.activity.UpdateUserInfoActivity;

public class ActivityUpdateUserInfoBindingImpl extends ActivityUpdateUserInfoBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Ids listed here land in slots 6 to 11. The root in slot 0, and the image view and four
     * layouts in slots 1 to 5, have no entry here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top, 6);
        sViewsWithIds.put(R.id.img, 7);
        sViewsWithIds.put(R.id.phone, 8);
        sViewsWithIds.put(R.id.name, 9);
        sViewsWithIds.put(R.id.sex, 10);
        // Slot 11 is the highest, so the array passed to mapBindings has 12 entries.
        sViewsWithIds.put(R.id.desc, 11);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView imageView;
    @NonNull
    private final RelativeLayout layout2;
    @NonNull
    private final LinearLayout layout3;
    @NonNull
    private final LinearLayout layout4;
    @NonNull
    private final LinearLayout layout5;
    // click callbacks
    @Nullable
    private final View.OnClickListener mCallback22;
    @Nullable
    private final View.OnClickListener mCallback20;
    @Nullable
    private final View.OnClickListener mCallback18;
    @Nullable
    private final View.OnClickListener mCallback21;
    @Nullable
    private final View.OnClickListener mCallback19;
    // dirty flag: 0x1 = click listener changed, 0x2 = full rebind
    private  long mDirtyFlags = -1L;

    public ActivityUpdateUserInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityUpdateUserInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives, in argument order, desc, img, name, phone, sex and top, taken from
        // slots 11, 7, 9, 8, 10 and 6; no local observable fields are tracked.
        super(bindingComponent, root, 0
            , (TextView) bindings[11]
            , (ImageView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (RelativeLayout) bindings[6]
            );
        // Each view kept only by this class is cast from its slot and has its tag cleared.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.layout2 = (RelativeLayout) bindings[2];
        this.layout2.setTag(null);
        this.layout3 = (LinearLayout) bindings[3];
        this.layout3.setTag(null);
        this.layout4 = (LinearLayout) bindings[4];
        this.layout4.setTag(null);
        this.layout5 = (LinearLayout) bindings[5];
        this.layout5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback22 = new OnClickListener(this, 5);
        mCallback20 = new OnClickListener(this, 3);
        mCallback18 = new OnClickListener(this, 1);
        mCallback21 = new OnClickListener(this, 4);
        mCallback19 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit with 0x2, dropping a pending 0x1 because a full rebind
                // already covers a new handler.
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
        // Only variable id 1 is handled; the cast throws ClassCastException if a non-null value of
        // another type is passed.
        if (1 == variableId) {
            setClickListener((UpdateUserInfoActivity.UpdateEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable UpdateUserInfoActivity.UpdateEvent ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // ORs in 0x1, so a 0x2 still pending from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // Schedules executeBindings; with only 0x1 set, that pass clears the flags and touches no
        // view.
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
            // Reads and clears the flags under the lock, so a flag raised during the view updates
            // survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UpdateUserInfoActivity.UpdateEvent clickListener = mClickListener;

        // Example: right after construction dirtyFlags is 0x2, so all five listeners are set.
        // After setClickListener it is 0x1, and 0x1 & 0x2 is 0, so this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.imageView.setOnClickListener(mCallback18);
            this.layout2.setOnClickListener(mCallback19);
            this.layout3.setOnClickListener(mCallback20);
            this.layout4.setOnClickListener(mCallback21);
            this.layout5.setOnClickListener(mCallback22);
        }
    }

    // dispatches click callback ids 1..5 to viewClick(0..4)
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        UpdateUserInfoActivity.UpdateEvent clickListener = mClickListener;
        // Ids 1 to 5 were given to the image view and then layouts 2 to 5. Any other id does
        // nothing, and so does a click while no handler is set.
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
            case 5:
                if (clickListener != null) {
                    clickListener.viewClick(0x4);
                }
                break;
        }
    }
}
