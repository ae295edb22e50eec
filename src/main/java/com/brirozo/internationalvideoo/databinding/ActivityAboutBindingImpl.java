/*
 * Implements the About screen binding by collecting the layout's views into an eight-slot array.
 * Tagged views sit at slots 0 to 4 and views found only by id sit at slots 5 to 7. back, check and
 * the text views at slots 3 and 4 are wired to click callbacks with ids 1 to 4. A dirty bit mask
 * decides what executeBindings does: invalidateAll sets the bit that attaches the callbacks, while
 * setClickListener only records the new listener. Each callback reads mClickListener at click
 * time, so a listener set later still receives clicks, as viewClick with the source id.
 */
package com.brirozo.internationalvideoo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brirozo.internationalvideoo.R;

public class ActivityAboutBindingImpl extends ActivityAboutBinding implements com.brirozo.internationalvideoo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by tag go to slots 5 to 7 of the bindings array, after the
        // five tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.goods_details_top, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.version_code, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    private final View.OnClickListener mCallback16;
    private final View.OnClickListener mCallback17;
    private final View.OnClickListener mCallback18;
    private final View.OnClickListener mCallback19;

    public ActivityAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed on means no observable fields are watched, which matches the empty switch
        // in onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.back.setTag(null);
        this.check.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new com.brirozo.internationalvideoo.generated.callback.OnClickListener(this, 1);
        mCallback17 = new com.brirozo.internationalvideoo.generated.callback.OnClickListener(this, 2);
        mCallback18 = new com.brirozo.internationalvideoo.generated.callback.OnClickListener(this, 3);
        mCallback19 = new com.brirozo.internationalvideoo.generated.callback.OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the flag that reattaches the click callbacks, replacing the all-ones
                // start value with 0x2.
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
            setClickListener((com.brirozo.internationalvideoo.view.activity.AboutActivity.AboutEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable com.brirozo.internationalvideoo.view.activity.AboutActivity.AboutEvent ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Only flag 0x1 is set, and executeBindings acts on 0x2 alone, so nothing is rebound.
            // The next click still reaches this listener because the callback reads the field at
            // that moment.
            mDirtyFlags |= 0x1L;
        }
        // Id 1 is the clickListener variable, the same id that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock, so a flag set after this point stays in
            // mDirtyFlags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brirozo.internationalvideoo.view.activity.AboutActivity.AboutEvent clickListener = mClickListener;
        if ((dirtyFlags & 0x2L) != 0) {

            this.back.setOnClickListener(mCallback16);
            this.check.setOnClickListener(mCallback17);
            this.mboundView3.setOnClickListener(mCallback18);
            this.mboundView4.setOnClickListener(mCallback19);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickListener
        com.brirozo.internationalvideoo.view.activity.AboutActivity.AboutEvent clickListener = mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        // Example: a tap on check arrives as sourceId 2 and calls viewClick(2); with no listener
        // set, the tap is dropped.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        // only the four bound click sources are forwarded
        if (clickListenerJavaLangObjectNull && sourceId >= 1 && sourceId <= 4) {



            clickListener.viewClick(sourceId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
