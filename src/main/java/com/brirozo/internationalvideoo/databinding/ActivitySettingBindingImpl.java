/*
 * Wires the settings screen. mapBindings fills fourteen slots: the root is in slot 0, ten tagged
 * views are in slots 1 to 10, and three id-only views go to the parent's public fields. Each
 * tagged view gets its own callback with a source id, and _internalCallbackOnClick maps that id to
 * the code passed to SetEvent.viewClick. setClickListener and invalidateAll only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings takes and clears those bits under the lock,
 * and it attaches the ten listeners only when the full-rebind bit is set. The listener is read at
 * click time, so replacing it later takes effect without touching any view.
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
import com.brirozo.internationalvideoo.view.activity.SettingActivity;

/**
 * Binds activity_setting. Ten tagged views send SetEvent.viewClick 0 to 9; the service row (id 4) sends 9.
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The id-only views take slots 11 to 13, after the root and the ten tagged views, so
        // mapBindings must be given 14 slots.
        sViewsWithIds.put(R.id.top, 11);
        sViewsWithIds.put(R.id.cache_value, 12);
        sViewsWithIds.put(R.id.ver_name, 13);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView imageView1;
    @NonNull
    private final TextView textView2;
    @NonNull
    private final TextView textView3;
    @NonNull
    private final TextView textView4;
    @NonNull
    private final TextView textView5;
    @NonNull
    private final TextView textView6;
    @NonNull
    private final LinearLayout layout7;
    @NonNull
    private final LinearLayout layout8;
    @NonNull
    private final TextView textView9;
    @NonNull
    private final TextView textView10;
    // click callbacks
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback7;
    @Nullable
    private final View.OnClickListener mCallback8;
    @Nullable
    private final View.OnClickListener mCallback9;
    @Nullable
    private final View.OnClickListener mCallback10;
    // dirty flag: 0x1 = click listener changed, 0x2 = full rebind
    private  long mDirtyFlags = -1L;

    public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes cacheValue, top and verName in that order, so the slots are passed as
        // 12, 11, 13 rather than in numeric order.
        super(bindingComponent, root, 0
            , (TextView) bindings[12]
            , (RelativeLayout) bindings[11]
            , (TextView) bindings[13]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // The layout tags were needed only to find the views. Clearing them hands the tag back for
        // other use.
        this.rootLayout.setTag(null);
        this.imageView1 = (ImageView) bindings[1];
        this.imageView1.setTag(null);
        this.textView2 = (TextView) bindings[2];
        this.textView2.setTag(null);
        this.textView3 = (TextView) bindings[3];
        this.textView3.setTag(null);
        this.textView4 = (TextView) bindings[4];
        this.textView4.setTag(null);
        this.textView5 = (TextView) bindings[5];
        this.textView5.setTag(null);
        this.textView6 = (TextView) bindings[6];
        this.textView6.setTag(null);
        this.layout7 = (LinearLayout) bindings[7];
        this.layout7.setTag(null);
        this.layout8 = (LinearLayout) bindings[8];
        this.layout8.setTag(null);
        this.textView9 = (TextView) bindings[9];
        this.textView9.setTag(null);
        this.textView10 = (TextView) bindings[10];
        this.textView10.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Source ids 1 to 10 equal the slot numbers of the views these callbacks are attached to
        // below.
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback5 = new OnClickListener(this, 5);
        mCallback6 = new OnClickListener(this, 6);
        mCallback7 = new OnClickListener(this, 7);
        mCallback8 = new OnClickListener(this, 8);
        mCallback9 = new OnClickListener(this, 9);
        mCallback10 = new OnClickListener(this, 10);
        // Sets the full-rebind bit so that the first pending bind attaches every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, because any pending 0x1 bit is covered by the full
                // rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a bind is still owed. This includes the -1L start value,
            // which lasts until the constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the click listener. Any other id is refused with false, and nothing is
        // stored.
        if (1 == variableId) {
            setClickListener((SettingActivity.SetEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable SettingActivity.SetEvent ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // The 0x1 bit records the change, but executeBindings does no work for it, since each
            // click fetches mClickListener afresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never forces a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a setClickListener that runs during
            // the bind sets its bit again and leaves a bind pending.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SettingActivity.SetEvent clickListener = mClickListener;

        // For example, after construction dirtyFlags is 0x2 and all ten listeners are set. A later
        // setClickListener gives 0x1, skips this block and leaves the listeners as they were.
        if ((dirtyFlags & 0x2L) != 0) {
            this.imageView1.setOnClickListener(mCallback1);
            this.textView2.setOnClickListener(mCallback2);
            this.textView3.setOnClickListener(mCallback3);
            this.textView4.setOnClickListener(mCallback4);
            this.textView5.setOnClickListener(mCallback5);
            this.textView6.setOnClickListener(mCallback6);
            this.layout7.setOnClickListener(mCallback7);
            this.layout8.setOnClickListener(mCallback8);
            this.textView9.setOnClickListener(mCallback9);
            this.textView10.setOnClickListener(mCallback10);
        }
    }

    // id 1 -> viewClick(0), id 2 -> viewClick(1), id 3 -> viewClick(2), id 4 -> viewClick(9), id 5 -> viewClick(3), id 6 -> viewClick(4), id 7 -> viewClick(5), id 8 -> viewClick(6), id 9 -> viewClick(7), id 10 -> viewClick(8)
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        SettingActivity.SetEvent clickListener = mClickListener;
        // A click on layout7 arrives as id 7 and calls viewClick(5). The id 4 entry, which sends
        // 9, is the only one outside the ascending run, which is why the codes for ids 5 to 10 run
        // two below their ids.
        switch (sourceId) {
            case 1:
                // When no listener is set, the click is dropped instead of throwing.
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
                    // Code 9 comes from textView4 in slot 4, so a change to the order of the codes
                    // must keep this case in step with the view's position in the layout.
                    clickListener.viewClick(0x9);
                }
                break;
            case 5:
                if (clickListener != null) {
                    clickListener.viewClick(0x3);
                }
                break;
            case 6:
                if (clickListener != null) {
                    clickListener.viewClick(0x4);
                }
                break;
            case 7:
                if (clickListener != null) {
                    clickListener.viewClick(0x5);
                }
                break;
            case 8:
                if (clickListener != null) {
                    clickListener.viewClick(0x6);
                }
                break;
            case 9:
                if (clickListener != null) {
                    clickListener.viewClick(0x7);
                }
                break;
            case 10:
                if (clickListener != null) {
                    clickListener.viewClick(0x8);
                }
                break;
        }
    }
}
