/*
 * Connects the user certify screen to a UserCertifyActivity.UserCertifyEvent handler through two
 * click callbacks and two after-text-changed callbacks. The constructor maps the view tree into 7
 * slots, builds the four callbacks, and calls invalidateAll. The full rebind in executeBindings
 * puts click listeners on the back button and a text view, and text watchers on the name and code
 * fields. Each callback reads mClickListener when it fires and calls viewClick with an index: 0
 * and 3 for clicks, 1 and 2 for text edits.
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
import com.brirozo.internationalvideoo.view.activity.UserCertifyActivity;

public class ActivityUserVertifyBindingImpl extends ActivityUserVertifyBinding implements OnClickListener.Listener, AfterTextChanged.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only top and title have id entries, in slots 5 and 6. Slots 0 to 4 hold the root, back,
        // name, code and the text view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top, 5);
        sViewsWithIds.put(R.id.title, 6);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView textView4;
    // click and text callbacks
    @Nullable
    private final View.OnClickListener mCallback11;
    @Nullable
    private final TextViewBindingAdapter.AfterTextChanged mCallback13;
    @Nullable
    private final TextViewBindingAdapter.AfterTextChanged mCallback14;
    @Nullable
    private final View.OnClickListener mCallback12;
    // dirty flag: 0x1 = click listener changed, 0x2 = full rebind
    private  long mDirtyFlags = -1L;

    public ActivityUserVertifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityUserVertifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives back, code, name, title and top from slots 1, 3, 2, 6 and 5, along
        // with 0 local observable fields.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (EditText) bindings[3]
            , (EditText) bindings[2]
            , (TextView) bindings[6]
            , (RelativeLayout) bindings[5]
            );
        // Views taken from slots 0 to 4 have their tags cleared after being read from the array.
        this.back.setTag(null);
        this.code.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView4 = (TextView) bindings[4];
        this.textView4.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new OnClickListener(this, 4);
        // Text ids 2 and 3 share one numbering with click ids 1 and 4, and each id is handled by
        // only one of the two dispatch methods.
        mCallback13 = new AfterTextChanged(this, 2);
        mCallback14 = new AfterTextChanged(this, 3);
        mCallback12 = new OnClickListener(this, 1);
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
            setClickListener((UserCertifyActivity.UserCertifyEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable UserCertifyActivity.UserCertifyEvent ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Only 0x1 is set, so the rebind this schedules clears the flags and leaves the
            // listeners and watchers as they are.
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
        synchronized(this) {
            // Reads and clears the flags under the lock, so flags raised while views are updated
            // wait for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserCertifyActivity.UserCertifyEvent clickListener = mClickListener;

        // Example: after construction the flags are 0x2, so both listeners and both watchers are
        // installed. After setClickListener they are 0x1, and 0x1 & 0x2 is 0, so this block is
        // skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.back.setOnClickListener(mCallback12);
            // Installs only the after-change callback on the code field; the before, on-change and
            // attribute-change slots are null.
            TextViewBindingAdapter.setTextWatcher(this.code, null, null, mCallback14, null);
            this.textView4.setOnClickListener(mCallback11);
            TextViewBindingAdapter.setTextWatcher(this.name, null, null, mCallback13, null);
        }
    }

    // click callback id 1 -> viewClick(0), id 4 -> viewClick(3)
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        UserCertifyActivity.UserCertifyEvent clickListener = mClickListener;
        // Ids 2 and 3 never arrive here because they belong to the text callbacks; any unmatched
        // id does nothing.
        switch (sourceId) {
            case 1:
                if (clickListener != null) {
                    clickListener.viewClick(0x0);
                }
                break;
            case 4:
                if (clickListener != null) {
                    clickListener.viewClick(0x3);
                }
                break;
        }
    }

    // text callback id 2 (name) -> viewClick(1), id 3 (code) -> viewClick(2)
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , Editable callbackArg_0) {
        // localize variables for thread safety
        UserCertifyActivity.UserCertifyEvent clickListener = mClickListener;
        // The edited text is not passed on; the handler learns only which field changed, through
        // index 1 or 2.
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
}
