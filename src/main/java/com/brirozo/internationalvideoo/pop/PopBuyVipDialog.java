/*
 * Shows the pop_buy_vip layout as a full-width dialog with a transparent window background and
 * 40-pixel side padding. Any click routed through the binding closes it. getInstance hands out a
 * single shared instance. show first removes that instance from the given FragmentManager and then
 * shows it again, swallowing any exception. The click listener is attached in onStart, after
 * onCreateView has created the binding.
 */
package com.brirozo.internationalvideoo.pop;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.brirozo.internationalvideoo.databinding.PopBuyVipBinding;

/**
 * 作者会员弹窗，只展示，关闭即可（没有购买功能）。
 */
public class PopBuyVipDialog extends DialogFragment {
    /**
     * One fragment object is shared by every caller of getInstance.
     */
    private static PopBuyVipDialog instance = null;
    private PopBuyVipBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // setPadding takes raw pixels, not dp.
        getDialog().getWindow().getDecorView().setPadding(40, 0, 40, 0);
        binding = PopBuyVipBinding.inflate(getLayoutInflater(), container, false);
        return binding.getRoot();
    }

    public static PopBuyVipDialog getInstance() {
        if (instance == null) {
            synchronized (PopBuyVipDialog.class) {
                if (instance == null) {
                    instance = new PopBuyVipDialog();
                }
            }
        }
        return instance;
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        try {
            // Queues a removal of this shared instance before super.show queues its add; any
            // failure is only printed.
            manager.beginTransaction().remove(this).commit();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        // Needs the binding from onCreateView; a new listener object is created on every start.
        binding.setClickListener(new BuyVipEvent());
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        getDialog().getWindow().setAttributes(params);
        super.onStart();
    }

    public class BuyVipEvent {
        public void viewClick(int type) {
            // The type argument is ignored; any bound click closes the dialog.
            dismiss();
        }
    }
}
