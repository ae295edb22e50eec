/*
 * Connects the fragment_mine layout to a MineFragment.MineEvent listener. Construction maps the
 * inflated tree into fourteen view slots, hands twelve of them to the parent binding, keeps the
 * root and textView1 itself, and then marks everything dirty. The first rebind pass attaches four
 * click callbacks. Each callback routes back through _internalCallbackOnClick, which reads the
 * current listener at click time. So setClickListener only has to store the listener and flag the
 * change; no view is ever reattached.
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
import com.brirozo.internationalvideoo.view.fragment.MineFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds fragment_mine. Four tagged views send MineEvent.viewClick 0, 2, 3 and 4.
 */
public class FragmentMineBindingImpl extends FragmentMineBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Layout ids of views that carry no binding tag, mapped to their slot in the bindings
        // array. Slots 0 to 4 are the tagged views, so these run from 5 to 13, one below the count
        // of 14 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top, 5);
        sViewsWithIds.put(R.id.refresh, 6);
        sViewsWithIds.put(R.id.img, 7);
        sViewsWithIds.put(R.id.name, 8);
        sViewsWithIds.put(R.id.user_id, 9);
        sViewsWithIds.put(R.id.user_spec, 10);
        sViewsWithIds.put(R.id.list, 11);
        sViewsWithIds.put(R.id.like_list, 12);
        sViewsWithIds.put(R.id.nodata, 13);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView textView1;
    // click callbacks
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    // dirty flag: 0x1 = click listener changed, 0x2 = full rebind
    private  long mDirtyFlags = -1L;

    public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs inside the this(...) argument because the delegating call must come
        // first. The private constructor then reads every slot from the resulting array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[7]
            , (RecyclerView) bindings[12]
            , (RecyclerView) bindings[11]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            , (ImageView) bindings[13]
            , (SmartRefreshLayout) bindings[6]
            , (RelativeLayout) bindings[5]
            , (TextView) bindings[9]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[10]
            );
        // Clearing the tags that mapBindings used to locate these views leaves each view's tag
        // free for other code.
        this.userInfo.setTag(null);
        this.myPagerCount.setTag(null);
        this.myLike.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView1 = (TextView) bindings[1];
        this.textView1.setTag(null);
        // Registers this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        // Replaces the initial all-bits value with 0x2 and schedules a pass, so the first
        // executeBindings attaches the listeners.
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
            // Any set bit, including 0x1 from a listener change, counts as pending until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1, the click listener, is known. A value of another type throws
        // ClassCastException, and other ids return false without changing anything.
        if (1 == variableId) {
            setClickListener((MineFragment.MineEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable MineFragment.MineEvent ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Only 0x1 is set here, and executeBindings acts on 0x2 alone. That is enough because
            // the callbacks look up mClickListener on each click, so the new listener, or null,
            // takes effect at once.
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
        // Taking and zeroing the flags in one locked step means a change made during this pass
        // sets new bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MineFragment.MineEvent clickListener = mClickListener;

        // Listeners are attached only on a full rebind, such as the one the constructor requests.
        if ((dirtyFlags & 0x2L) != 0) {
            this.textView1.setOnClickListener(mCallback1);
            this.userInfo.setOnClickListener(mCallback2);
            this.myPagerCount.setOnClickListener(mCallback3);
            this.myLike.setOnClickListener(mCallback4);
        }
    }

    // id 1 -> viewClick(0), id 2 -> viewClick(2), id 3 -> viewClick(3), id 4 -> viewClick(4)
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        MineFragment.MineEvent clickListener = mClickListener;
        switch (sourceId) {
            case 1:
                // With no listener set the click is dropped. textView1 sends 0, so code 1 is never
                // sent by this binding.
                if (clickListener != null) {
                    clickListener.viewClick(0x0);
                }
                break;
            case 2:
                if (clickListener != null) {
                    clickListener.viewClick(0x2);
                }
                break;
            case 3:
                if (clickListener != null) {
                    clickListener.viewClick(0x3);
                }
                break;
            case 4:
                if (clickListener != null) {
                    clickListener.viewClick(0x4);
                }
                break;
        }
    }
}
