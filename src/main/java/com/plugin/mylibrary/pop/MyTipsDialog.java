/*
 * Shows a generic two-button message dialog from one shared instance. Callers chain the setters on
 * getInstance and then call show. The texts are copied into the views in onResume and cancelable
 * is applied in onCreateView, so values set before show take effect. Because the instance is
 * shared, any value a caller does not set stays as the previous caller left it.
 */
package com.plugin.mylibrary.pop;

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

import com.example.mylibrary.databinding.CurrencyDialogViewBinding;

public class MyTipsDialog extends DialogFragment {
    private static MyTipsDialog instance = null;
    private CurrencyDialogViewBinding binding;
    /**
     * Must be set before any button is tapped, since TipsEvent calls it without a null check.
     */
    private ViewClickListener clickListener;

    /**
     * Read only in onCreateView, so changing it while the dialog is open has no effect until it is
     * next shown.
     */
    private Boolean cancelable = true;
    private String title = "温馨提示";
    private String msg = "";
    private String cancelText = "取消";
    private String confirmText = "确定";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().getDecorView().setPadding(40, 0, 40, 0);
        getDialog().setCancelable(cancelable);
        binding = CurrencyDialogViewBinding.inflate(getLayoutInflater(), container, false);
        return binding.getRoot();
    }
    public MyTipsDialog setIsCancelable(Boolean cancelable){
        this.cancelable=cancelable;
        return this;
    }

    public static MyTipsDialog getInstance() {
        if (instance == null) {
            synchronized (MyTipsDialog.class) {
                if (instance == null) {
                    instance = new MyTipsDialog();
                }
            }
        }
        instance.isHidden();
        return instance;
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        try {
            // Detaches a still-attached copy of the shared instance before showing it again.
            // Failures are printed and swallowed.
            manager.beginTransaction().remove(this).commit();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public MyTipsDialog setClickListener(ViewClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    public MyTipsDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public MyTipsDialog setMsg(String msg) {
        this.msg = msg;
        return this;
    }

    public MyTipsDialog setCancelText(String cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public MyTipsDialog setConfirmText(String confirmText) {
        this.confirmText = confirmText;
        return this;
    }

    @Override
    public void onStart() {
        // The layout's buttons call TipsEvent.viewClick with their own codes. The window is made
        // full width, and its gravity is left at the default.
        binding.setClickListener(new TipsEvent());
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        getDialog().getWindow().setAttributes(params);
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.generalDialogTitle.setText(title);
        binding.generalDialogMessage.setText(msg);
        binding.generalDialogCancel.setText(cancelText);
        binding.generalDialogDetermine.setText(confirmText);
    }
    /**
     * Every tap closes the dialog first and then forwards the layout's code unchanged, so the
     * caller decides what each code means.
     */
    public class TipsEvent{
        public void viewClick(int type){
            dismiss();
            clickListener.viewClick(type);
        }
    }

    public interface ViewClickListener {
        void viewClick(int type);
    }
}
