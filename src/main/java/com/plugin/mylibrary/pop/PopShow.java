/*
 * Provides a shared dialog shell with a transparent window background and 40-pixel side padding
 * but no content of its own, because onCreateView returns no view. getInstance hands out the
 * single instance, and show detaches it before showing it again, printing any failure rather than
 * throwing it.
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

public class PopShow extends DialogFragment {
    private static PopShow instance = null;

    public static PopShow getInstance() {
        if (instance == null) {
            synchronized (PopShow.class) {
                if (instance == null) {
                    instance = new PopShow();
                }
            }
        }
        instance.isHidden();
        return instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().getDecorView().setPadding(40, 0, 40, 0);
        return null;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
        getDialog().getWindow().setAttributes(params);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        try {
            // Removing first keeps a still-attached instance from being added a second time. An
            // exception from either step is only printed.
            manager.beginTransaction().remove(this).commit();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An inner class, so viewClick can close the enclosing dialog. It forwards nothing to a
     * caller.
     */
    public class PopShowGoodsEvent {
        public void viewClick() {
            dismiss();
        }
    }
}
