/*
 * Shows a non-cancelable first-launch consent dialog that only lets the user confirm after ticking
 * the agreement box. Callers take the one shared instance from getInstance, set a listener and
 * call show. onStart wires the layout's clicks to FirstStartEvent, and onResume fills in the
 * notice and the two tappable document titles. Each outcome reaches the caller as an int code.
 */
package com.plugin.mylibrary.pop;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.example.mylibrary.R;
import com.example.mylibrary.databinding.PopFirstLayBinding;
import com.plugin.mylibrary.utils.ResUtil;

/**
 * 首次启动协议
 */
public class FirstStartDialog extends DialogFragment {
    private static FirstStartDialog instance = null;
    private PopFirstLayBinding binding;
    // A copy that the system restores (after a rotation) has no caller's listener: its buttons then only close it.
    private ViewClickListener clickListener = type -> { };
    /**
     * Flipped by layout code 3 and checked by code 2. It starts false, so confirm is refused until
     * the box has been ticked.
     */
    private boolean isAgree = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().getDecorView().setPadding(40, 0, 40, 0);
        getDialog().setCancelable(false);
        binding = PopFirstLayBinding.inflate(getLayoutInflater(), container, false);
        return binding.getRoot();
    }

    public static FirstStartDialog getInstance() {
        if (instance == null) {
            synchronized (FirstStartDialog.class) {
                if (instance == null) {
                    instance = new FirstStartDialog();
                }
            }
        }
        instance.isHidden();
        return instance;
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        try {
            // Queues a removal of this instance before showing it, so a shared instance still
            // attached from an earlier show is taken off before show adds it again. An exception
            // from either step is only printed, leaving the caller with no dialog and no error.
            manager.beginTransaction().remove(this).commit();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Every click path reports to this listener; set it before show.
     */
    public FirstStartDialog setClickListener(ViewClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    @Override
    public void onStart() {
        binding.setClickListener(new FirstStartEvent());
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        getDialog().getWindow().setAttributes(params);
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.content.setText("欢迎使用" + ResUtil.getString(R.string.app_name) + "APP\n在您使用" + ResUtil.getString(R.string.app_name) + "APP提供的服务时，我们会根据服务需要获取权限以保证您的正常使用。部分如下: 为了保障您的顺利使用，使用本应用会产生联网行为，联网行为包括数据业务联网以及WLAN联网；读取和存储文件，为了加载存储APP运行时必须的配置文件，以免重复请求数据。以及用于用户上传作品更改头像时选择文件。我们将严格按照法律法规的要求进行信息的收集,同时承诺未经允许绝不会泄露用户信息须的配置文件，以免重复请求数据。");
        SpannableString more = new SpannableString("了解更多信息请点击参考" + ResUtil.getString(R.string.app_name) + "《用户协议》和《隐私政策》");
        ForegroundColorSpan span = new ForegroundColorSpan(ResUtil.getColor(R.color.red));
        ForegroundColorSpan span2 = new ForegroundColorSpan(ResUtil.getColor(R.color.red));
        // The prefix before the app name is 11 characters and each bracketed title is 6. With an
        // app name of n characters, the first title spans 11+n to 17+n and, after the
        // one-character joiner, the second spans 18+n to 24+n, the end of the string. For n = 4
        // that is 15–21 and 22–28.
        more.setSpan(span, 11 + ResUtil.getString(R.string.app_name).length(), 5 + 11 + ResUtil.getString(R.string.app_name).length() + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        more.setSpan(span2, 7 + 11 + ResUtil.getString(R.string.app_name).length(), 7 + 6 + 11 + ResUtil.getString(R.string.app_name).length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        // Tapping the first title reports 3 to the caller, which means something different from
        // layout code 3: that one toggles the tick box and never reaches the listener.
        ClickableSpan agreement = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                clickListener.viewClick(3);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan secret = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                clickListener.viewClick(4);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        more.setSpan(agreement, 11 + ResUtil.getString(R.string.app_name).length(), 5 + 11 + ResUtil.getString(R.string.app_name).length() + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        more.setSpan(secret, 7 + 11 + ResUtil.getString(R.string.app_name).length(), 7 + 6 + 11 + ResUtil.getString(R.string.app_name).length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        binding.firstMore.setText(more);
        // Without LinkMovementMethod the TextView would not pass taps on to the ClickableSpans.
        binding.firstMore.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Layout code 1 closes and reports 1. Code 2 closes and reports 2 only after agreement, and
     * otherwise reports -1 with the dialog left open. Code 3 toggles the tick box. Other codes are
     * ignored.
     */
    public class FirstStartEvent {
        public void viewClick(int type) {
            switch (type) {
                case 1:
                    dismiss();
                    clickListener.viewClick(type);
                    break;
                case 2:
                    if (isAgree) {
                        dismiss();
                        clickListener.viewClick(type);
                        return;
                    }
                    clickListener.viewClick(-1);
                    break;
                case 3:
                    isAgree = !isAgree;
                    binding.status.setImageResource(isAgree ? R.mipmap.icon_select_yes : R.mipmap.icon_select_no);
                    break;
            }
        }
    }

    public interface ViewClickListener {
        void viewClick(int type);
    }
}
