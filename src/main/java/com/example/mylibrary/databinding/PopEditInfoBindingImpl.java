/*
 * Connects the edit-info popup's views to an EditInfoDialog.EditInfoDialogEvent listener. The
 * constructor maps the inflated views into slots, clears their tags, creates three callback
 * objects and queues a full rebind. executeBindings then attaches the two click callbacks and the
 * text watcher. The listener is read only when a callback fires, so setClickListener just stores
 * it and requests a rebind that changes no views. mDirtyFlags, guarded by synchronized(this), is
 * the state shared by the setter, invalidateAll and executeBindings.
 */
package com.example.mylibrary.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.example.mylibrary.BR;
import com.example.mylibrary.R;
import com.example.mylibrary.generated.callback.AfterTextChanged;
import com.example.mylibrary.generated.callback.OnClickListener;
import com.plugin.mylibrary.pop.EditInfoDialog;

/**
 * Text changes in content and clicks on cancel and confirm all reach EditInfoDialogEvent.viewClick,
 * with 0, 1 and 2.
 */
public class PopEditInfoBindingImpl extends PopEditInfoBinding implements OnClickListener.Listener, AfterTextChanged.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only title is found by id, in slot 4. Slots 1 to 3 are content, cancel and confirm.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    @Nullable
    private final TextViewBindingAdapter.AfterTextChanged mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    // dirty flags: 0x1 = click listener changed, 0x2 = full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PopEditInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: root, content, cancel, confirm, title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PopEditInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange never has
        // anything to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing tags removes the layout markers used to find these views; the root instead
        // receives the binding through setRootTag.
        this.cancel.setTag(null);
        this.confirm.setTag(null);
        this.content.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new AfterTextChanged(this, 1);
        // The second argument is the id passed back to the callback methods, so 2 and 3 must match
        // the click switch cases, and 1 belongs to the text callback.
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        // Sets the full-rebind bit and queues executeBindings, the only place the listeners are
        // attached; until it runs, taps and edits reach nothing.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops any pending 0x1, which loses nothing because
                // executeBindings acts only on 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags, and again
            // after each setClickListener.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and changes nothing; a non-null value of another type throws
        // ClassCastException in the cast below.
        if (BR.clickListener == variableId) {
            setClickListener((com.plugin.mylibrary.pop.EditInfoDialog.EditInfoDialogEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable com.plugin.mylibrary.pop.EditInfoDialog.EditInfoDialogEvent ClickListener) {
        // The callbacks read this field when they fire, so a new listener applies at the next
        // event even before the rebind runs, and null makes every event a no-op.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the bindable property are told first; the rebind that follows carries only
        // 0x1, so executeBindings clears the flags and leaves the views alone.
        notifyPropertyChanged(BR.clickListener);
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
            // Flags are copied and cleared under the lock, so a setter running during the view
            // updates leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.plugin.mylibrary.pop.EditInfoDialog.EditInfoDialogEvent clickListener = mClickListener;
        if ((dirtyFlags & 0x2L) != 0) {
            this.cancel.setOnClickListener(mCallback2);
            this.confirm.setOnClickListener(mCallback3);
            // Only the after-text-changed hook is given; the null arguments leave the
            // before-change, on-change and attribute-change hooks unset.
            TextViewBindingAdapter.setTextWatcher(this.content, null, null, mCallback1, null);
        }
    }

    // click callback id 2 (cancel) -> viewClick(1), id 3 (confirm) -> viewClick(2)
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        EditInfoDialog.EditInfoDialogEvent clickListener = mClickListener;
        // A null listener or any sourceId other than 2 or 3 makes the click a no-op.
        switch (sourceId) {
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
        }
    }

    // text callback id 1 (content) -> viewClick(0)
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , Editable callbackArg_0) {
        // localize variables for thread safety
        EditInfoDialog.EditInfoDialogEvent clickListener = mClickListener;
        // Fires on every edit of content; the Editable and sourceId are ignored, so the listener
        // gets no text from this call.
        if (clickListener != null) {
            clickListener.viewClick(0x0);
        }
    }
}
