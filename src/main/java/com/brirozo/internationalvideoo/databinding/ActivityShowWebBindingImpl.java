/*
 * Builds the web screen binding from its layout. mapBindings finds the root and five views by id
 * and puts them in six slots; the constructor hands five of them to the parent and keeps the root.
 * With no variables, the single dirty bit only tracks whether a bind is pending, and
 * executeBindings clears it without changing any view.
 */
package com.brirozo.internationalvideoo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brirozo.internationalvideoo.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds activity_show_web. There are no variables, so executeBindings has nothing to do.
 */
public class ActivityShowWebBindingImpl extends ActivityShowWebBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers decide the casts in the private constructor: 1 is the top bar, 2
        // back, 3 title, 4 refresh and 5 the web view, with slot 0 the root.
        sViewsWithIds.put(R.id.goods_details_top, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.refresh, 4);
        sViewsWithIds.put(R.id.web_view, 5);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    private  long mDirtyFlags = -1L;

    public ActivityShowWebBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 must cover slot 5, the highest one used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityShowWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameter order (back, goodsDetailsTop, refresh, title, webView) differs
        // from the slot order, so the slots are passed as 2, 1, 4, 3, 5.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[1]
            , (SmartRefreshLayout) bindings[4]
            , (TextView) bindings[3]
            , (WebView) bindings[5]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the root carried a layout tag, and clearing it frees the tag for other code.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there is nothing finer to invalidate.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock keeps hasPendingBindings accurate for other
            // threads; the value read is not used after this.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
