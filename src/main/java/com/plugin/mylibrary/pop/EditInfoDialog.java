/*
 * Shows a dialog fragment with a title and an input field, and hands the entered text to a
 * ViewClickListener on confirm. Its setters return the instance so they can be chained before
 * show, and one shared instance carries the title, listener and captured text from one show to the
 * next. onCreateView clears the field, onStart binds the event handler and sizes the window, and
 * viewClick then routes each button by an int code.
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

import com.example.mylibrary.databinding.PopEditInfoBinding;

public class EditInfoDialog extends DialogFragment {
    private PopEditInfoBinding binding;
    private String title;
    // A copy that the system restores (after a rotation) has no caller's listener: confirm then only closes it.
    private ViewClickListener clickListener = name -> { };
    private String content = "";

    public EditInfoDialog setTitle(String title) {
        this.title = title;
        return this;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a transparent background, only the inflated layout is drawn, inset 40 px from the
        // sides and bottom.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().getDecorView().setPadding(40, 0, 40, 40);
        binding = PopEditInfoBinding.inflate(getLayoutInflater(), container, false);
        // Each show starts with an empty field and nothing captured: the field keeps no saved text
        // from an earlier show, and a later onStart (back from another app) keeps what was typed.
        binding.content.setSaveEnabled(false);
        binding.content.setText("");
        content = "";
        return binding.getRoot();
    }

    /**
     * Reused for every show, so a title or listener set by one caller remains until the next
     * caller replaces it.
     */
    private static EditInfoDialog instance = null;

    public static EditInfoDialog getInstance() {
        if (instance == null) {
            synchronized (EditInfoDialog.class) {
                if (instance == null)
                    instance = new EditInfoDialog();
            }
        }
        instance.isHidden();
        return instance;
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        try {
            // Removing this fragment first lets the shared instance be shown again if it is still
            // attached. A failure in either step is printed and swallowed, so show returns without
            // a dialog.
            manager.beginTransaction().remove(this).commit();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public EditInfoDialog setClickListener(ViewClickListener listener) {
        clickListener = listener;
        return this;
    }

    @Override
    public void onStart() {
        binding.setClickListener(new EditInfoDialogEvent());
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.CENTER;
        getDialog().getWindow().setAttributes(params);
        super.onStart();
        // Set on every start, so a setTitle call made before a later show takes effect.
        binding.title.setText(title);
    }

    public class EditInfoDialogEvent {
        public void viewClick(int type) {
            switch (type) {
                case 0:
                    // Code 0 stores the trimmed text, so "  ab " is kept as "ab", and spaces alone
                    // become empty.
                    content = binding.content.getText().toString().trim();
                    break;
                case 1:
                    dismiss();
                    break;
                case 2:
                    // Checks the text stored by code 0, not the field itself, so typed text that
                    // code 0 never captured still counts as empty.
                    if (content.length()==0) {
                        binding.content.setError("输入内容不能为空");
                    } else {
                        // The dialog closes before the listener runs.
                        dismiss();
                        clickListener.viewClick(content);
                    }
                    break;
            }
        }
    }


    public interface ViewClickListener {
        void viewClick(String name);
    }
}
