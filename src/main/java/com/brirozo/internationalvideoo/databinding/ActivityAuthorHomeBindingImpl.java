/*
 * Wires the author home layout to an AuthorHomeEvent listener. The constructor maps sixteen view
 * slots, hands fifteen of them to the base class, keeps the root itself and then schedules a first
 * binding pass. A full rebind attaches one fixed callback to the open view, and that callback
 * reads the current listener at click time, so later setClickListener calls need no rewiring.
 * mDirtyFlags is only read and written under the instance lock.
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
import com.brirozo.internationalvideoo.view.activity.AuthorHomeActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds activity_author_home. A click on open sends AuthorHomeEvent.viewClick(0).
 */
public class ActivityAuthorHomeBindingImpl extends ActivityAuthorHomeBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is the root and slot 1 the
        // open view, which are found by tag rather than by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bg, 2);
        sViewsWithIds.put(R.id.top_par, 3);
        sViewsWithIds.put(R.id.top, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.refresh, 6);
        sViewsWithIds.put(R.id.author_info, 7);
        sViewsWithIds.put(R.id.img, 8);
        sViewsWithIds.put(R.id.name, 9);
        sViewsWithIds.put(R.id.user_id, 10);
        sViewsWithIds.put(R.id.fans_count, 11);
        sViewsWithIds.put(R.id.total_count, 12);
        sViewsWithIds.put(R.id.total_income, 13);
        sViewsWithIds.put(R.id.bullet, 14);
        sViewsWithIds.put(R.id.works_list, 15);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    // click callbacks
    @Nullable
    private final View.OnClickListener mCallback1;
    // dirty flag: 0x1 = click listener changed, 0x2 = full rebind
    private  long mDirtyFlags = -1L;

    public ActivityAuthorHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen is one more than the highest slot, 15, so every mapped view fits in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityAuthorHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the order of the base constructor's parameters, not slot order; a
        // mismatch with the slot map would bind the wrong view or throw ClassCastException.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[14]
            , (TextView) bindings[11]
            , (ImageView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[1]
            , (SmartRefreshLayout) bindings[6]
            , (TextView) bindings[5]
            , (RelativeLayout) bindings[4]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[10]
            , (RecyclerView) bindings[15]
            );
        // Clears the tag that mapBindings used to find this view, so no layout marker is left on
        // it.
        this.open.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Runs last, so the first binding pass it schedules sees every field, including
        // mCallback1, already set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: the full-rebind bit covers everything, and this also
                // replaces the -1 starting value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; executeBindings is the only place that clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is clickListener; any other id returns false so the caller knows it was
        // not handled, and a value of the wrong type throws ClassCastException.
        if (1 == variableId) {
            setClickListener((AuthorHomeActivity.AuthorHomeEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable AuthorHomeActivity.AuthorHomeEvent ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Marks only the listener bit; executeBindings never tests this bit, which works
            // because the view's callback looks up mClickListener on every click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound (zero local fields), so nothing here can trigger a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a bit set by a setter afterwards is
        // kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AuthorHomeActivity.AuthorHomeEvent clickListener = mClickListener;

        // Only a full rebind attaches the listener; the callback object never changes, so once per
        // invalidation is enough.
        if ((dirtyFlags & 0x2L) != 0) {
            this.open.setOnClickListener(mCallback1);
        }
    }

    // id 1 -> viewClick(0)
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        AuthorHomeActivity.AuthorHomeEvent clickListener = mClickListener;
        switch (sourceId) {
            case 1:
                // A click before setClickListener, or after it is set to null, is ignored.
                if (clickListener != null) {
                    clickListener.viewClick(0x0);
                }
                break;
        }
    }
}
