/*
 * Shows a non-cancelable app update prompt and then the download progress inside the same dialog.
 * Before show, the caller sets a listener and the version data on the shared instance. onResume
 * fills in the version and description, the layout's buttons go through UpdateEvent, and the
 * caller drives the bar through updateProgress. The listener hears 1 when the update is started, 2
 * when progress reaches the full size, and -1 when any other layout code closes the dialog.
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

import com.example.mylibrary.databinding.PopUpdateLayBinding;
import com.plugin.mylibrary.data.AppConfigBean;

public class UpdateDialog extends DialogFragment {
    private static UpdateDialog instance = null;
    private PopUpdateLayBinding binding;
    private ViewClickListener clickListener;
    /**
     * Must be set through setData before show, because showData reads it on every resume without a
     * null check.
     */
    private AppConfigBean.VersionData updateBean;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().getDecorView().setPadding(40, 0, 40, 0);
        getDialog().setCancelable(false);
        binding = PopUpdateLayBinding.inflate(getLayoutInflater(), container, false);
        return binding.getRoot();
    }

    public static UpdateDialog getInstance() {
        if (instance == null) {
            synchronized (UpdateDialog.class) {
                if (instance == null) {
                    instance = new UpdateDialog();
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

    public UpdateDialog setClickListener(ViewClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    @Override
    public void onStart() {
        binding.setClickListener(new UpdateEvent());
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.CENTER;
        getDialog().getWindow().setAttributes(params);
        super.onStart();
    }

    public UpdateDialog setData(AppConfigBean.VersionData bean) {
        this.updateBean = bean;
        return this;
    }

    @Override
    public void onResume() {
        super.onResume();
        showData();
    }

    private void showData() {
        binding.verCode.setText("V" + updateBean.getVersion());
        // Each occurrence of "sn" in the description becomes a line break, so "Fix crashsnFaster
        // start" shows as two lines.
        binding.content.setText(updateBean.getDesc().replace("sn","\n"));
    }

    /**
     * The bar takes ints, so both longs are narrowed for it, while the text shows them in full:
     * 512 of 1024 reads 512/1024B. Completion is reported only when current equals size exactly,
     * as at 1024 of 1024.
     */
    public void updateProgress(long current, long size) {
        binding.popUpdateProgress.setMax((int) size);
        binding.popUpdateProgress.setProgress((int) current);
        binding.popUpdateText.setText(current + "/" + size + "B");
        if(current==size){
            clickListener.viewClick(2);
        }
    }

    public class UpdateEvent {
        public void viewClick(int type) {
            // Code 0 swaps the two buttons for the progress area and keeps the dialog open, so
            // updateProgress has a visible bar to fill.
            if (type == 0) {
                binding.firstCancel.setVisibility(View.GONE);
                binding.firstConfirm.setVisibility(View.GONE);
                binding.updatePar.setVisibility(View.VISIBLE);
                clickListener.viewClick(1);
            } else {
                dismiss();
                clickListener.viewClick(-1);
            }
        }
    }

    public interface ViewClickListener {
        void viewClick(int type);
    }
}
