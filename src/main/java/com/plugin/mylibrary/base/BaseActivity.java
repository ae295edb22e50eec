/*
 * Base for the plugin's activities. onCreate primes the ResUtil and SPSearchUtil singletons with
 * this activity, sets the subclass's ViewBinding root as the content view, applies the status bar
 * style and only then calls init. As a result, init may use both the views and those singletons.
 * Subclasses also inherit a loading dialog, toasts, status-bar spacing and pull-to-refresh wiring.
 */
package com.plugin.mylibrary.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.plugin.mylibrary.utils.AppUtil;
import com.plugin.mylibrary.utils.LoadingDialogUtil;
import com.plugin.mylibrary.utils.ResUtil;
import com.plugin.mylibrary.utils.SPSearchUtil;
import com.plugin.mylibrary.utils.StateBarUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public abstract class BaseActivity extends AppCompatActivity implements OnRefreshLoadMoreListener {
    protected Context context;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        ResUtil.getInstance(this);
        SPSearchUtil.getInstance(this);
        // getViewBinding is called here exactly once, so it must return an inflated binding by the
        // time onCreate runs.
        setContentView(getViewBinding().getRoot());
        // 透明状态栏，白色字体；子类可再改
        StateBarUtils.changeStateBarColor(0, this);
        init();
    }

    public abstract ViewBinding getViewBinding();

    protected abstract void init();

    public void showLoading(String msg) {
        LoadingDialogUtil.getInstance().showLoading(this, msg, null);
    }

    public void hideLoading() {
        LoadingDialogUtil.hideLoading();
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 让出状态栏高度，flag 为 true 时用内边距（背景延伸到状态栏下），否则用上外边距
     */
    protected void setTopMargin(View v, boolean flag) {
        int height = AppUtil.getStatusBarHeight(this);
        if (flag) {
            v.setPadding(v.getPaddingLeft(), v.getPaddingTop() + height, v.getPaddingRight(), v.getPaddingBottom());
        } else {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            // Each call adds the height again, so apply it only once per view. The cast throws if
            // the parent does not use margin layout params. For example, a 72px status bar plus an
            // existing 16px margin gives 88px.
            params.topMargin += height;
            v.setLayoutParams(params);
        }
    }

    protected void setRefreshAndLoad(SmartRefreshLayout refresh, boolean enableRefresh, boolean enableLoadMore) {
        refresh.setEnableRefresh(enableRefresh);
        refresh.setEnableLoadMore(enableLoadMore);
        // This activity becomes the listener, so subclasses must implement onRefresh and
        // onLoadMore.
        refresh.setOnRefreshLoadMoreListener(this);
    }
}
