/*
 * Wires the four tagged TextViews of fragment_tools to a ToolsFragment.ToolsEvent listener and
 * passes the frame, banner and header views up to the parent binding. The constructor maps eight
 * slots, keeps the root and the four texts, creates one callback per text and requests a full
 * rebind. executeBindings then attaches the callbacks once. Each click comes back through
 * _internalCallbackOnClick, which reads the listener current at that moment, so setClickListener
 * only stores it and marks the change.
 */
package com.brirozo.internationalvideoo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brirozo.internationalvideoo.R;
import com.brirozo.internationalvideoo.generated.callback.OnClickListener;
import com.brirozo.internationalvideoo.view.fragment.ToolsFragment;
import com.youth.banner.Banner;

/**
 * Binds fragment_tools. The four tool tiles send ToolsEvent.viewClick 1 to 4.
 */
public class FragmentToolsBindingImpl extends FragmentToolsBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only top, homeBanner and bottom are found by id. They take slots 5 to 7 after the root
        // (0) and the four texts (1 to 4), which gives the count of 8 used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top, 5);
        sViewsWithIds.put(R.id.homeBanner, 6);
        sViewsWithIds.put(R.id.bottom, 7);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView textView1;
    @NonNull
    private final TextView textView2;
    @NonNull
    private final TextView textView3;
    @NonNull
    private final TextView textView4;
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

    public FragmentToolsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentToolsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[7]
            , (Banner) bindings[6]
            , (RelativeLayout) bindings[5]
            );
        // Clearing each tag after mapping frees it for other use. The root is also registered
        // through setRootTag so the binding can be retrieved from it.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView1 = (TextView) bindings[1];
        this.textView1.setTag(null);
        this.textView2 = (TextView) bindings[2];
        this.textView2.setTag(null);
        this.textView3 = (TextView) bindings[3];
        this.textView3.setTag(null);
        this.textView4 = (TextView) bindings[4];
        this.textView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        // Overwrites the initial -1 with 0x2 so the first pass attaches the listeners.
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
            // Stays true from construction until the first executeBindings, and again after any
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
        // Id 1 is the click listener. A value of the wrong type throws ClassCastException, and any
        // other id returns false.
        if (1 == variableId) {
            setClickListener((ToolsFragment.ToolsEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable ToolsFragment.ToolsEvent ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // executeBindings ignores 0x1. That is enough because the attached callbacks fetch
            // mClickListener on every click; a null listener simply silences the tiles.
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
        // Reading and clearing in one locked step keeps a change made during this pass from being
        // wiped. Such a change sets fresh bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ToolsFragment.ToolsEvent clickListener = mClickListener;

        // Only a full rebind reattaches, and the same four callback objects are reused each time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.textView1.setOnClickListener(mCallback1);
            this.textView2.setOnClickListener(mCallback2);
            this.textView3.setOnClickListener(mCallback3);
            this.textView4.setOnClickListener(mCallback4);
        }
    }

    // id 1 -> viewClick(1), id 2 -> viewClick(2), id 3 -> viewClick(3), id 4 -> viewClick(4)
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        ToolsFragment.ToolsEvent clickListener = mClickListener;
        switch (sourceId) {
            case 1:
                // Without a listener the click is ignored. Ids outside 1 to 4 fall through the
                // switch with no effect.
                if (clickListener != null) {
                    clickListener.viewClick(0x1);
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
