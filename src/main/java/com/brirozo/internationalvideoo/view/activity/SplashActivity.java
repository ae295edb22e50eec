/*
 * Launch screen that either goes straight to GuideActivity or shows a splash ad first. When the
 * stored first flag is true, it skips the ad. Otherwise it registers itself with ADUtil and waits
 * for adFinished. Both paths end in adFinished.
 */
package com.brirozo.internationalvideoo.view.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.brirozo.internationalvideoo.databinding.ActivitySplashBinding;
import com.brirozo.internationalvideoo.presenter.impl.SplashAPresenterImpl;
import com.brirozo.internationalvideoo.presenter.inter.ISplashAPresenter;
import com.brirozo.internationalvideoo.view.inter.ISplashAView;
import com.plugin.mylibrary.base.ADFinishListener;
import com.plugin.mylibrary.base.BaseActivity;
import com.plugin.mylibrary.utils.ADUtil;
import com.plugin.mylibrary.utils.SPSearchUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class SplashActivity extends BaseActivity implements ISplashAView, ADFinishListener {

    private ActivitySplashBinding binding;

    private ISplashAPresenter mISplashAPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mISplashAPresenter = new SplashAPresenterImpl(this);
    }

    @Override
    public ViewBinding getViewBinding() {
        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void init() {
        // The first key defaults to true when absent, so a launch with no stored value skips the
        // ad.
        if (SPSearchUtil.getBoolean("first", true)) {
            // Passes placeholder arguments, because adFinished does not read them.
            adFinished("", 1);
        }else {
            // The listener is set before the ad starts, so the finish callback reaches this page.
            ADUtil.getInstance().setAdFinishListener(this);
            ADUtil.getInstance().initSplashAD(this, binding.splashContainer);
        }
    }

    /**
     * customId and source are ignored, so both paths end at GuideActivity. finish keeps the splash
     * page out of the back stack.
     */
    @Override
    public void adFinished(String customId, int source) {
        startActivity(new Intent(this, GuideActivity.class));
        finish();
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
