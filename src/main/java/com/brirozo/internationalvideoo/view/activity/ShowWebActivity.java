/*
 * Shows either the user agreement or the privacy policy in a WebView. The choice comes from the
 * int extra id, and the links come from the shared AppConfigBean. The title and URL are worked out
 * once in init, and back closes the page.
 */
package com.brirozo.internationalvideoo.view.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.brirozo.internationalvideoo.databinding.ActivityShowWebBinding;
import com.brirozo.internationalvideoo.presenter.impl.ShowWebAPresenterImpl;
import com.brirozo.internationalvideoo.presenter.inter.IShowWebAPresenter;
import com.brirozo.internationalvideoo.view.inter.IShowWebAView;
import com.plugin.mylibrary.base.BaseActivity;
import com.plugin.mylibrary.data.AppConfigBean;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 用户协议与隐私政策页面
 */
public class ShowWebActivity extends BaseActivity implements IShowWebAView {

    private ActivityShowWebBinding binding;
    /**
     * Both start empty, so an id other than 0 or 1 leaves the title and the url empty.
     */
    private String url = "", title = "";
    private int id;

    private IShowWebAPresenter mIShowWebAPresenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mIShowWebAPresenter = new ShowWebAPresenterImpl(this);
    }

    @Override
    public ViewBinding getViewBinding() {
        binding = ActivityShowWebBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void init() {
        setTopMargin(binding.goodsDetailsTop, false);
        setRefreshAndLoad(binding.refresh, false, false);
        // A missing extra reads as 0, which shows the user agreement.
        id = getIntent().getIntExtra("id", 0);
        switch (id) {
            case 0:
                title = "《用户协议》";
                // getAgreement() must return a non-null object here, or init throws before
                // anything loads.
                url = AppConfigBean.getInstance().getAgreement().getYhxy();
                break;
            case 1:
                title = "《隐私政策》";
                url = AppConfigBean.getInstance().getAgreement().getYsxy();
                break;
        }
        binding.title.setText(title);
        // Loaded once in init; nothing on this page reloads it.
        binding.webView.loadUrl(url);
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void showDialog(String tip) {

    }
}
