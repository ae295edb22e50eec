/*
 * Concrete binding for activity_main that finds the layout's views once, then routes ten clickable
 * views through a single click dispatcher to the bound HomeActivity.MainEvent. The constructor
 * fills a 28-slot bindings array via mapBindings and hands the named views to the base class. It
 * keeps the unnamed clickable ones in private fields, creates one numbered callback per clickable
 * view, and calls invalidateAll. That sets flag 0x2, so the first executeBindings attaches all ten
 * callbacks. Each later click calls _internalCallbackOnClick, which reads mClickListener at click
 * time and passes a fixed code to viewClick. mDirtyFlags is shared between setters and
 * executeBindings and is only touched under the object's lock.
 */
package com.brirozo.internationalvideoo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brirozo.internationalvideoo.R;
import com.brirozo.internationalvideoo.generated.callback.OnClickListener;

/**
 * Implements the Listener interface so each numbered OnClickListener can call back into
 * _internalCallbackOnClick with its own id.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding implements com.brirozo.internationalvideoo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by id only take slots 11 to 27 of the bindings array; slots 0 to 10 hold the
        // views found by their layout tags, which is why 28 slots are requested in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 11);
        sViewsWithIds.put(R.id.yb_parent, 12);
        sViewsWithIds.put(R.id.coin, 13);
        sViewsWithIds.put(R.id.finish_par, 14);
        sViewsWithIds.put(R.id.finish, 15);
        sViewsWithIds.put(R.id.progress, 16);
        sViewsWithIds.put(R.id.bottom, 17);
        sViewsWithIds.put(R.id.home_img, 18);
        sViewsWithIds.put(R.id.home_text, 19);
        sViewsWithIds.put(R.id.type_img, 20);
        sViewsWithIds.put(R.id.type_text, 21);
        sViewsWithIds.put(R.id.box_img, 22);
        sViewsWithIds.put(R.id.box_text, 23);
        sViewsWithIds.put(R.id.quanzi_img, 24);
        sViewsWithIds.put(R.id.quanzi_text, 25);
        sViewsWithIds.put(R.id.mine_img, 26);
        sViewsWithIds.put(R.id.mine_text, 27);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Clickable views with no public field, kept so executeBindings can attach their callbacks:
     * slot 0 is the root, the others are slots 2 and 5 to 10.
     */
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // listeners
    private final View.OnClickListener mCallback8;
    /**
     * Each listener wraps this binding and a source id from 1 to 10; a click on its view calls
     * back with that id.
     */
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback10;
    private final View.OnClickListener mCallback9;
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback1;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns 28 slots, placed by the tags and by
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the base constructor: changeLanguage is slot 1, hbPar slot 3
        // and hbClose slot 4, while the id-only views come from slots 11 to 27. A local field
        // count of 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (com.brirozo.internationalvideoo.div.CustomProgress) bindings[16]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (androidx.viewpager2.widget.ViewPager2) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            );
        // Tags used to find the tagged views are cleared once those views are held in fields.
        this.changeLanguage.setTag(null);
        this.hbClose.setTag(null);
        this.hbPar.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on root so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback8 = new OnClickListener(this, 8);
        mCallback6 = new OnClickListener(this, 6);
        mCallback4 = new OnClickListener(this, 4);
        mCallback2 = new OnClickListener(this, 2);
        mCallback10 = new OnClickListener(this, 10);
        mCallback9 = new OnClickListener(this, 9);
        mCallback7 = new OnClickListener(this, 7);
        mCallback5 = new OnClickListener(this, 5);
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        // Runs after every callback exists, since the rebind it schedules attaches these fields to
        // the views.
        invalidateAll();
    }

    /**
     * Replaces the mask with 0x2 instead of ORing; losing the 0x1 bit changes nothing because
     * executeBindings tests only 0x2.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from construction or any setter until executeBindings clears the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 1, the same id setClickListener announces; any other id leaves
     * state unchanged and returns false. A value of another type fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setClickListener((com.brirozo.internationalvideoo.view.activity.HomeActivity.MainEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Nothing is re-attached here: the installed callbacks read mClickListener at click time, so
     * the new value, or null, takes effect on the next click. Flag 0x1 still schedules a rebind
     * pass.
     */
    @Override
    public void setClickListener(@Nullable com.brirozo.internationalvideoo.view.activity.HomeActivity.MainEvent ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers registered for property id 1.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Example: right after construction the mask is 0x2, so all ten setOnClickListener calls run;
     * after only setClickListener the mask is 0x1, 0x1 & 0x2 is 0, and nothing is attached again.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask under the lock means a setter racing with this pass sets a
        // fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brirozo.internationalvideoo.view.activity.HomeActivity.MainEvent clickListener = mClickListener;
        if ((dirtyFlags & 0x2L) != 0) {
            this.changeLanguage.setOnClickListener(mCallback1);
            this.hbClose.setOnClickListener(mCallback4);
            this.hbPar.setOnClickListener(mCallback3);
            this.mboundView10.setOnClickListener(mCallback10);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView5.setOnClickListener(mCallback5);
            this.mboundView6.setOnClickListener(mCallback6);
            this.mboundView7.setOnClickListener(mCallback7);
            this.mboundView8.setOnClickListener(mCallback8);
            this.mboundView9.setOnClickListener(mCallback9);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source to viewClick code: 1 changeLanguage -2, 2 the slot-2 layout -3, 3 hbPar -4, 4
        // hbClose -5, 5 to 9 the layouts in slots 5 to 9 give 0, 1, 2, 2 and 3, and 10 the slot-10
        // image -1. Any other id does nothing.
        switch(sourceId) {
        case 1: {
            // localize variables for thread safety
            // clickListener
            com.brirozo.internationalvideoo.view.activity.HomeActivity.MainEvent clickListener = mClickListener;
            // clickListener != null
            boolean clickListenerJavaLangObjectNull = false;



            // The listener is read once into a local, so a concurrent setClickListener(null)
            // between this check and the call cannot cause a null dereference; with no listener
            // the click is dropped.
            clickListenerJavaLangObjectNull = (clickListener) != (null);
            if (clickListenerJavaLangObjectNull) {




                clickListener.viewClick(-2);
            }
            break;
        }
        case 2: {
            // localize variables for thread safety
            // clickListener
            com.brirozo.internationalvideoo.view.activity.HomeActivity.MainEvent clickListener = mClickListener;
            // clickListener != null
            boolean clickListenerJavaLangObjectNull = false;



            clickListenerJavaLangObjectNull = (clickListener) != (null);
            if (clickListenerJavaLangObjectNull) {




                clickListener.viewClick(-3);
            }
            break;
        }
        case 3: {
            // localize variables for thread safety
            // clickListener
            com.brirozo.internationalvideoo.view.activity.HomeActivity.MainEvent clickListener = mClickListener;
            // clickListener != null
            boolean clickListenerJavaLangObjectNull = false;



            clickListenerJavaLangObjectNull = (clickListener) != (null);
            if (clickListenerJavaLangObjectNull) {




                clickListener.viewClick(-4);
            }
            break;
        }
        case 4: {
            // localize variables for thread safety
            // clickListener
            com.brirozo.internationalvideoo.view.activity.HomeActivity.MainEvent clickListener = mClickListener;
            // clickListener != null
            boolean clickListenerJavaLangObjectNull = false;



            clickListenerJavaLangObjectNull = (clickListener) != (null);
            if (clickListenerJavaLangObjectNull) {




                clickListener.viewClick(-5);
            }
            break;
        }
        case 5: {
            // localize variables for thread safety
            // clickListener
            com.brirozo.internationalvideoo.view.activity.HomeActivity.MainEvent clickListener = mClickListener;
            // clickListener != null
            boolean clickListenerJavaLangObjectNull = false;



            clickListenerJavaLangObjectNull = (clickListener) != (null);
            if (clickListenerJavaLangObjectNull) {




                clickListener.viewClick(0);
            }
            break;
        }
        case 6: {
            // localize variables for thread safety
            // clickListener
            com.brirozo.internationalvideoo.view.activity.HomeActivity.MainEvent clickListener = mClickListener;
            // clickListener != null
            boolean clickListenerJavaLangObjectNull = false;



            clickListenerJavaLangObjectNull = (clickListener) != (null);
            if (clickListenerJavaLangObjectNull) {




                clickListener.viewClick(1);
            }
            break;
        }
        case 7: {
            // localize variables for thread safety
            // clickListener
            com.brirozo.internationalvideoo.view.activity.HomeActivity.MainEvent clickListener = mClickListener;
            // clickListener != null
            boolean clickListenerJavaLangObjectNull = false;



            clickListenerJavaLangObjectNull = (clickListener) != (null);
            if (clickListenerJavaLangObjectNull) {




                clickListener.viewClick(2);
            }
            break;
        }
        case 8: {
            // localize variables for thread safety
            // clickListener
            com.brirozo.internationalvideoo.view.activity.HomeActivity.MainEvent clickListener = mClickListener;
            // clickListener != null
            boolean clickListenerJavaLangObjectNull = false;



            clickListenerJavaLangObjectNull = (clickListener) != (null);
            if (clickListenerJavaLangObjectNull) {




                // Same code as source 7, so viewClick cannot tell slot 7 from slot 8 by its
                // argument.
                clickListener.viewClick(2);
            }
            break;
        }
        case 9: {
            // localize variables for thread safety
            // clickListener
            com.brirozo.internationalvideoo.view.activity.HomeActivity.MainEvent clickListener = mClickListener;
            // clickListener != null
            boolean clickListenerJavaLangObjectNull = false;



            clickListenerJavaLangObjectNull = (clickListener) != (null);
            if (clickListenerJavaLangObjectNull) {




                clickListener.viewClick(3);
            }
            break;
        }
        case 10: {
            // localize variables for thread safety
            // clickListener
            com.brirozo.internationalvideoo.view.activity.HomeActivity.MainEvent clickListener = mClickListener;
            // clickListener != null
            boolean clickListenerJavaLangObjectNull = false;



            clickListenerJavaLangObjectNull = (clickListener) != (null);
            if (clickListenerJavaLangObjectNull) {




                clickListener.viewClick(-1);
            }
            break;
        }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
