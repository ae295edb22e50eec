/*
 * The wallet screen only creates its presenter and inflates its layout. init, refresh, load-more
 * and showDialog are all empty, so nothing beyond the static layout is loaded or shown.
 */
package com.brirozo.internationalvideoo.view.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.brirozo.internationalvideoo.databinding.ActivityWalletBinding;
import com.brirozo.internationalvideoo.presenter.impl.WalletAPresenterImpl;
import com.brirozo.internationalvideoo.presenter.inter.IWalletAPresenter;
import com.brirozo.internationalvideoo.view.inter.IWalletAView;
import com.plugin.mylibrary.base.BaseActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 我的钱包界面
 */
public class WalletActivity extends BaseActivity implements IWalletAView {
    private IWalletAPresenter mIWalletAPresenter;
    private ActivityWalletBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is created with this activity as its view, but no method here calls it.
        mIWalletAPresenter = new WalletAPresenterImpl(this);
    }

    @Override
    public ViewBinding getViewBinding() {
        // The binding is stored but not read anywhere else in this class.
        binding = ActivityWalletBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void init() {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void showDialog(String error) {

    }
}
