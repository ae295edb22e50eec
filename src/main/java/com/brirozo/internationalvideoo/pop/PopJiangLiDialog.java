/*
 * Shows the pop_jiangli layout as a full-width dialog. After dismissing, it forwards each bound
 * click's type to a caller-supplied ViewClickListener. Callers chain
 * getInstance().setClickListener(...).show(...). The listener lives on the shared instance, so the
 * last one set applies to every caller. onStart attaches a JiangLiEvent to the binding and widens
 * the window; JiangLiEvent.viewClick dismisses first, then calls the listener.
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

import com.brirozo.internationalvideoo.databinding.PopJiangliBinding;

/**
 * 奖励弹窗：0 关闭/继续，1 看激励视频领取，2 看全屏广告领取。
 */
public class PopJiangLiDialog extends DialogFragment {
    /**
     * Shared fragment object, so the listener and state persist across showings.
     */
    private static PopJiangLiDialog instance = null;
    private PopJiangliBinding binding;
    private ViewClickListener clickListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Side padding is 40 raw pixels, not dp.
        getDialog().getWindow().getDecorView().setPadding(40, 0, 40, 0);
        binding = PopJiangliBinding.inflate(getLayoutInflater(), container, false);
        return binding.getRoot();
    }

    public static PopJiangLiDialog getInstance() {
        if (instance == null) {
            synchronized (PopJiangLiDialog.class) {
                if (instance == null) {
                    instance = new PopJiangLiDialog();
                }
            }
        }
        return instance;
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        try {
            // Queues removal of the shared instance before super.show queues the add; exceptions
            // are printed and the dialog may not appear.
            manager.beginTransaction().remove(this).commit();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns this for chaining. Call it before any click can happen, because viewClick calls the
     * listener without a null check.
     */
    public PopJiangLiDialog setClickListener(ViewClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    @Override
    public void onStart() {
        // Requires the binding from onCreateView; a fresh event object is bound on each start.
        binding.setClickListener(new JiangLiEvent());
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        getDialog().getWindow().setAttributes(params);
        super.onStart();
    }

    public class JiangLiEvent {
        public void viewClick(int type) {
            dismiss();
            // Runs after dismiss, with the type passed through unchanged.
            clickListener.viewClick(type);
        }
    }

    public interface ViewClickListener {
        void viewClick(int type);
    }
}
