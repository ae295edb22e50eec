/*
 * Shows a contact screen with a remote image and a chat contact ID that the user can copy to the
 * clipboard with a tap. It calls changeStateBarColor with 1 on create and with 0 in onDestroy,
 * which leaves the value that PublishActivity also sets on create. The back view finishes the
 * activity.
 */
package com.brirozo.internationalvideoo.view.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.brirozo.internationalvideoo.databinding.ActivityServiceBinding;
import com.brirozo.internationalvideoo.presenter.impl.ServiceAPresenterImpl;
import com.brirozo.internationalvideoo.presenter.inter.IServiceAPresenter;
import com.brirozo.internationalvideoo.view.inter.IServiceAView;
import com.plugin.mylibrary.base.BaseActivity;
import com.plugin.mylibrary.utils.AppUtil;
import com.plugin.mylibrary.utils.ImageLoadUtil;
import com.plugin.mylibrary.utils.StateBarUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class ServiceActivity extends BaseActivity implements IServiceAView {

    private ActivityServiceBinding binding;
    private IServiceAPresenter mIServiceAPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StateBarUtils.changeStateBarColor(1, this);
        mIServiceAPresenter = new ServiceAPresenterImpl(this);
    }

    @Override
    public ViewBinding getViewBinding() {
        binding = ActivityServiceBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void init() {
        setTopMargin(binding.top, false);
        // Loads the contact image from a fixed remote address into binding.img.
        ImageLoadUtil.getInstance().doLoadImage(this, "https://cdn.example/appupload/prompt/kefu003.jpg",0, binding.img);
        binding.wx.setText("客服微信号:ServiceWx01");
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the bare ID rather than the labelled text in binding.wx, so the clipboard
                // holds only the ID.
                AppUtil.copyDataToClipboard(context, "ServiceWx01");
                showToast("复制成功");
            }
        });

    }

    @Override
    public void showDialog(String msg) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets the status bar value after the base class has finished tearing down.
        StateBarUtils.changeStateBarColor(0, this);
    }
}
