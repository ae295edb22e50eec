/*
 * Each instance fixes a sourceId at construction. afterTextChanged then calls the stored listener
 * with that id and the unchanged Editable, and does nothing else.
 */
package com.example.mylibrary.generated.callback;

import android.text.Editable;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Data binding bridge. It forwards afterTextChanged to one shared listener, tagged with sourceId
 * so the listener can tell which bound view fired.
 */
public final class AfterTextChanged implements TextViewBindingAdapter.AfterTextChanged {
    final Listener mListener;
    final int mSourceId;
    public AfterTextChanged(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void afterTextChanged(android.text.Editable s) {
        // The listener is not null-checked, so the constructor must receive a non-null one or
        // every text change throws.
        mListener._internalCallbackAfterTextChanged(mSourceId, s);
    }

    public interface Listener {
        void _internalCallbackAfterTextChanged(int sourceId , Editable s);
    }
}
