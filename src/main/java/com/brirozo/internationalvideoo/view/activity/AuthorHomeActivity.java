/*
 * Author home screen that inflates its binding, applies the top margin to the top view, and builds
 * its presenter in onCreate. Every click bound through AuthorHomeEvent opens the shared
 * PopBuyVipDialog instance, whatever view id the layout passes in.
 */
package com.brirozo.internationalvideoo.view.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.brirozo.internationalvideoo.databinding.ActivityAuthorHomeBinding;
import com.brirozo.internationalvideoo.pop.PopBuyVipDialog;
import com.brirozo.internationalvideoo.presenter.impl.AuthorHomeAPresenterImpl;
import com.brirozo.internationalvideoo.presenter.inter.IAuthorHomeAPresenter;
import com.brirozo.internationalvideoo.view.inter.IAuthorHomeAView;
import com.plugin.mylibrary.base.BaseActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class AuthorHomeActivity extends BaseActivity implements IAuthorHomeAView {
    private ActivityAuthorHomeBinding binding;
    private IAuthorHomeAPresenter mIAuthorHomeAPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mIAuthorHomeAPresenter = new AuthorHomeAPresenterImpl(this);
    }

    @Override
    public ViewBinding getViewBinding() {
        return binding = ActivityAuthorHomeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init() {
        binding.setClickListener(new AuthorHomeEvent());
        setTopMargin(binding.top, false);
    }

    public class AuthorHomeEvent {
        /**
         * The id argument is ignored, so every view wired to this handler shows the same dialog,
         * with a null tag.
         */
        public void viewClick(int id) {
            PopBuyVipDialog.getInstance().show(getSupportFragmentManager(), null);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }
}
