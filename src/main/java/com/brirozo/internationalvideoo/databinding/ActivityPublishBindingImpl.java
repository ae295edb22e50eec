/*
 * Concrete binding for activity_publish that finds the views once, attaches three click callbacks
 * and one after-text-changed watcher, and sends every event to
 * PublishActivity.PublishEvent.viewClick with a fixed code. The constructor maps 12 slots, creates
 * the callbacks with source ids 1 to 4, and calls invalidateAll. That sets flag 0x2, so the first
 * executeBindings installs them. Both dispatch methods read mClickListener when the event fires,
 * so setClickListener needs no re-wiring. mDirtyFlags is shared with setters and is read and
 * cleared under the object's lock.
 */
package com.brirozo.internationalvideoo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brirozo.internationalvideoo.R;
import com.brirozo.internationalvideoo.generated.callback.OnClickListener;

public class ActivityPublishBindingImpl extends ActivityPublishBinding implements com.brirozo.internationalvideoo.generated.callback.OnClickListener.Listener, com.brirozo.internationalvideoo.generated.callback.AfterTextChanged.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Id-only views take slots 5 to 11; slots 0 to 4 are the tagged views: root, the TextView
        // in slot 1, selectImg, imgTitle and the layout in slot 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_par, 5);
        sViewsWithIds.put(R.id.img, 6);
        sViewsWithIds.put(R.id.select_default, 7);
        sViewsWithIds.put(R.id.type_name, 8);
        sViewsWithIds.put(R.id.type_status, 9);
        sViewsWithIds.put(R.id.list, 10);
        sViewsWithIds.put(R.id.bottom, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    // listeners
    private final View.OnClickListener mCallback58;
    private final View.OnClickListener mCallback59;
    private final View.OnClickListener mCallback61;
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback60;

    public ActivityPublishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots cover indices 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityPublishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the base constructor: selectImg is slot 2 and imgTitle slot 3, the
        // rest come from the id map.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            );
        this.imgTitle.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.selectImg.setTag(null);
        setRootTag(root);
        // listeners
        mCallback58 = new OnClickListener(this, 1);
        mCallback59 = new OnClickListener(this, 2);
        mCallback61 = new OnClickListener(this, 4);
        mCallback60 = new com.brirozo.internationalvideoo.generated.callback.AfterTextChanged(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with 0x2; executeBindings never tests the 0x1 bit.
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
        // Only variable id 1 is accepted and other ids return false; a value that is not a
        // PublishEvent fails the cast.
        if (1 == variableId) {
            setClickListener((com.brirozo.internationalvideoo.view.activity.PublishActivity.PublishEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable com.brirozo.internationalvideoo.view.activity.PublishActivity.PublishEvent ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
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
        // Snapshot-and-clear under the lock keeps a concurrent setter's bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brirozo.internationalvideoo.view.activity.PublishActivity.PublishEvent clickListener = mClickListener;
        if ((dirtyFlags & 0x2L) != 0) {
            // Installs only the after-text-changed phase on imgTitle; the before, on-change and
            // inverse-binding slots are null. Runs only when flag 0x2 is set, that is after
            // construction or invalidateAll.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.imgTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)mCallback60, (androidx.databinding.InverseBindingListener)null);
            this.mboundView1.setOnClickListener(mCallback58);
            this.mboundView4.setOnClickListener(mCallback61);
            this.selectImg.setOnClickListener(mCallback59);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1, the TextView in slot 1, sends 0; source 2, selectImg, sends 1; source 4, the
        // layout in slot 4, sends 2. Id 3 never arrives here because it belongs to the text
        // watcher.
        switch(sourceId) {
        case 1: {
            // localize variables for thread safety
            // clickListener != null
            boolean clickListenerJavaLangObjectNull = false;
            // clickListener
            com.brirozo.internationalvideoo.view.activity.PublishActivity.PublishEvent clickListener = mClickListener;



            // Local copy keeps the null check and the call on the same reference; with no listener
            // the click is ignored.
            clickListenerJavaLangObjectNull = (clickListener) != (null);
            if (clickListenerJavaLangObjectNull) {




                clickListener.viewClick(0);
            }
            break;
        }
        case 2: {
            // localize variables for thread safety
            // clickListener != null
            boolean clickListenerJavaLangObjectNull = false;
            // clickListener
            com.brirozo.internationalvideoo.view.activity.PublishActivity.PublishEvent clickListener = mClickListener;



            clickListenerJavaLangObjectNull = (clickListener) != (null);
            if (clickListenerJavaLangObjectNull) {




                clickListener.viewClick(1);
            }
            break;
        }
        case 4: {
            // localize variables for thread safety
            // clickListener != null
            boolean clickListenerJavaLangObjectNull = false;
            // clickListener
            com.brirozo.internationalvideoo.view.activity.PublishActivity.PublishEvent clickListener = mClickListener;



            clickListenerJavaLangObjectNull = (clickListener) != (null);
            if (clickListenerJavaLangObjectNull) {




                clickListener.viewClick(2);
            }
            break;
        }
        }
    }
    /**
     * Every edit of imgTitle ends here and sends code 3; neither sourceId nor the Editable is
     * passed on, so the listener has to read imgTitle to get the text.
     */
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // localize variables for thread safety
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // clickListener
        com.brirozo.internationalvideoo.view.activity.PublishActivity.PublishEvent clickListener = mClickListener;



        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {


            clickListener.viewClick(3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
