/*
 * Concrete binding for activity_login. The constructor receives a 10-slot array from mapBindings,
 * gives six views to the base class, keeps the root and three text views, creates callbacks
 * numbered 1 to 8 and schedules a full bind. On that bind, executeBindings attaches click
 * callbacks to back, getMsgCode, status and the three text views, and after-text-changed watchers
 * to phone and msgCode. Both kinds of callback subtract one from their id and pass the result to
 * LoginEvent.viewClick, so the numbering here fixes the indices the activity receives. mDirtyFlags
 * is guarded by synchronized(this) and decides whether a pass does anything.
 */
package com.brirozo.internationalvideoo.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brirozo.internationalvideoo.R;
import com.brirozo.internationalvideoo.generated.callback.AfterTextChanged;
import com.brirozo.internationalvideoo.generated.callback.OnClickListener;
import com.brirozo.internationalvideoo.view.activity.LoginActivity;

/**
 * Binds the login layout. Six clicks and two after-text-changed events all reach
 * LoginEvent.viewClick, using indices 0 to 7.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding implements OnClickListener.Listener, AfterTextChanged.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only top is found by id, in slot 9. Slots 0 to 8 are tagged views.
        sViewsWithIds.put(R.id.top, 9);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView textView6;
    @NonNull
    private final TextView textView7;
    @NonNull
    private final TextView textView8;
    // click and text callbacks
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final TextViewBindingAdapter.AfterTextChanged mCallback2;
    @Nullable
    private final TextViewBindingAdapter.AfterTextChanged mCallback3;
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
    // dirty flag: 0x1 = click listener changed, 0x2 = full rebind
    private  long mDirtyFlags = -1L;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 covers slots 0 to 8 from tags plus slot 9 for top.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            , (EditText) bindings[3]
            , (EditText) bindings[2]
            , (ImageView) bindings[5]
            , (RelativeLayout) bindings[9]
            );
        // The base fields were already assigned by super, so their mapping tags can be cleared
        // through them.
        this.back.setTag(null);
        this.getMsgCode.setTag(null);
        this.msgCode.setTag(null);
        this.phone.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.status.setTag(null);
        this.textView6 = (TextView) bindings[6];
        this.textView6.setTag(null);
        this.textView7 = (TextView) bindings[7];
        this.textView7.setTag(null);
        this.textView8 = (TextView) bindings[8];
        this.textView8.setTag(null);
        // Stores this binding on the root, so later lookups of that view return it instead of
        // building a second binding.
        setRootTag(root);
        // listeners: callback id = slot; ids 2 and 3 are the text watchers
        mCallback1 = new OnClickListener(this, 1);
        // Wraps this binding as a TextViewBindingAdapter.AfterTextChanged, the form setTextWatcher
        // accepts.
        mCallback2 = new AfterTextChanged(this, 2);
        mCallback3 = new AfterTextChanged(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback5 = new OnClickListener(this, 5);
        mCallback6 = new OnClickListener(this, 6);
        mCallback7 = new OnClickListener(this, 7);
        mCallback8 = new OnClickListener(this, 8);
        // Comes last because the pass it schedules needs every view and callback field above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full rebind is the only state in which executeBindings attaches the eight
                // callbacks; a pending 0x1 bit is overwritten.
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
        // Variable id 1 is clickListener. Other ids return false.
        if (1 == variableId) {
            // A value that is not a LoginEvent throws ClassCastException at this cast.
            setClickListener((LoginActivity.LoginEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable LoginActivity.LoginEvent ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x1 alone causes no view work, because every callback fetches mClickListener
            // when its event fires.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of the @Bindable clickListener property that it changed.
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

        // Example: after setClickListener alone, dirtyFlags is 0x1 and 0x1 & 0x2 is 0, so no
        // callback is reattached.
        if ((dirtyFlags & 0x2L) != 0) {
            this.back.setOnClickListener(mCallback1);
            // Only the after-change callback is given; TextViewBindingAdapter tracks the watcher
            // it added, so a later call replaces it rather than adding a second one.
            TextViewBindingAdapter.setTextWatcher(this.phone, null, null, mCallback2, null);
            TextViewBindingAdapter.setTextWatcher(this.msgCode, null, null, mCallback3, null);
            this.getMsgCode.setOnClickListener(mCallback4);
            this.status.setOnClickListener(mCallback5);
            this.textView6.setOnClickListener(mCallback6);
            this.textView7.setOnClickListener(mCallback7);
            this.textView8.setOnClickListener(mCallback8);
        }
    }

    // click callback ids 1, 4..8 -> viewClick(0, 3..7)
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        LoginActivity.LoginEvent clickListener = mClickListener;
        if (clickListener != null) {
            // Example: getMsgCode uses callback id 4, so a tap calls viewClick(3), and back, id 1,
            // calls viewClick(0). Only this subtraction ties ids to indices; there is no switch.
            clickListener.viewClick(sourceId - 1);
        }
    }

    // text callback id 2 (phone) -> viewClick(1), id 3 (msg_code) -> viewClick(2)
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , Editable callbackArg_0) {
        // The edited text is not passed on; the listener reads the field itself.
        LoginActivity.LoginEvent clickListener = mClickListener;
        if (clickListener != null) {
            // Example: typing in phone fires id 2 and gives viewClick(1); msgCode fires id 3 and
            // gives viewClick(2), in the same index space as the clicks.
            clickListener.viewClick(sourceId - 1);
        }
    }
}
