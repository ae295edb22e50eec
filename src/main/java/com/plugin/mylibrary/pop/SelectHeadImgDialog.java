/*
 * Shows a full-width choice dialog anchored to the bottom of the screen and passes the tapped
 * option's code to the caller. The shared instance from getInstance takes a listener through
 * setClickListener before show. onStart wires the layout clicks to SelectHeadImgEvent and places
 * the window. It leaves cancelable at the DialogFragment default, so the back key can close it
 * without the listener being told.
 */
package com.plugin.mylibrary.pop;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.example.mylibrary.databinding.SelectHeadImgDialogBinding;

public class SelectHeadImgDialog extends DialogFragment {
    private static SelectHeadImgDialog instance = null;
    private SelectHeadImgDialogBinding binding;
    private ViewClickListener clickListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Adds 40 pixels of bottom padding as well as the side padding, so the sheet sits above
        // the bottom edge instead of touching it.
        getDialog().getWindow().getDecorView().setPadding(40, 0, 40, 40);
        binding= SelectHeadImgDialogBinding.inflate(getLayoutInflater(),container,false);
        return binding.getRoot();
    }

    public static SelectHeadImgDialog getInstance() {
        if (instance == null) {
            synchronized (SelectHeadImgDialog.class) {
                if (instance == null) {
                    instance = new SelectHeadImgDialog();
                }
            }
        }
        instance.isHidden();
        return instance;
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        try {
            manager.beginTransaction().remove(this).commit();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public SelectHeadImgDialog setClickListener(ViewClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    @Override
    public void onStart() {
        binding.setClickListener(new SelectHeadImgEvent());
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Set in onStart before super.onStart shows the window, so the dialog opens already pinned
        // to the bottom.
        params.gravity = Gravity.BOTTOM;
        getDialog().getWindow().setAttributes(params);
        super.onStart();
    }
    public class SelectHeadImgEvent{
        /**
         * Closes first, then reports the code. The listener must already be set, since it is
         * called without a null check.
         */
        public void viewClick(int type){
            dismiss();
            clickListener.viewClick(type);
        }
    }
    public interface ViewClickListener {
        void viewClick(int type);
    }
}
