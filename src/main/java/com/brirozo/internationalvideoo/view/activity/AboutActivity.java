/*
 * Shows the about screen with the app's version name and two links that open ShowWebActivity with
 * different ids. The presenter is created in onCreate after the base setup. The view binding is
 * created in getViewBinding and read in init, so getViewBinding must run before init touches any
 * view. Clicks reach the activity through the AboutEvent handler bound into the layout, which maps
 * view ids to actions.
 */
package com.brirozo.internationalvideoo.view.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.brirozo.internationalvideoo.databinding.ActivityAboutBinding;
import com.brirozo.internationalvideoo.presenter.impl.AboutAPresenterImpl;
import com.brirozo.internationalvideoo.presenter.inter.IAboutAPresenter;
import com.brirozo.internationalvideoo.view.inter.IAboutAView;
import com.plugin.mylibrary.base.BaseActivity;
import com.plugin.mylibrary.utils.AppUtil;
import com.plugin.mylibrary.utils.StateBarUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class AboutActivity extends BaseActivity implements IAboutAView {
    private ActivityAboutBinding binding;
    private IAboutAPresenter mIAboutAPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mIAboutAPresenter = new AboutAPresenterImpl(this);
    }

    @Override
    public ViewBinding getViewBinding() {
        // The binding is stored in the field while it is returned, so init and the click handler
        // can reach views through it later.
        return binding = ActivityAboutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init() {
        binding.setClickListener(new AboutEvent());
        setTopMargin(binding.goodsDetailsTop, false);
        binding.versionCode.setText(AppUtil.getVersionName(this));
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void showDialog(String msg) {

    }

    /**
     * Click ids from the layout: 1 closes the screen, 3 opens the agreement page with extra id 0,
     * and 4 opens the privacy page with extra id 1. Any other id does nothing.
     */
    public class AboutEvent {
        public void viewClick(int id) {
            switch (id) {
                case 1:
                    finish();
                    break;
                case 3:
                    Intent agreementIntent = new Intent(context, ShowWebActivity.class);
                    agreementIntent.putExtra("id", 0);
                    context.startActivity(agreementIntent);
                    break;
                case 4:
                    Intent privacyIntent = new Intent(context, ShowWebActivity.class);
                    privacyIntent.putExtra("id", 1);
                    context.startActivity(privacyIntent);
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Mode 0 is passed to StateBarUtils after the base teardown, as the screen closes.
        StateBarUtils.changeStateBarColor(0, this);
    }
}
