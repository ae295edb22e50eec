/*
 * Fragment counterpart of BaseActivity. onCreateView ignores the inflater and container and
 * returns the root of the subclass's ViewBinding, and onViewCreated calls init once the view
 * exists. It also offers the loading dialog, toasts, status-bar spacing and refresh wiring, all
 * resolved through getContext().
 */
package com.plugin.mylibrary.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.plugin.mylibrary.utils.AppUtil;
import com.plugin.mylibrary.utils.LoadingDialogUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public abstract class BaseFragment extends Fragment implements OnRefreshLoadMoreListener {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The subclass must inflate its binding itself, because the inflater and container passed
        // in are never used.
        return getViewBinding().getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    public abstract ViewBinding getViewBinding();

    protected abstract void init();

    public void showLoading(String msg) {
        // getContext() is null while the fragment is detached, so these helpers work only while it
        // is attached.
        LoadingDialogUtil.getInstance().showLoading(getContext(), msg, null);
    }

    public void hideLoading() {
        LoadingDialogUtil.hideLoading();
    }

    public void showToast(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 让出状态栏高度，flag 为 true 时用内边距（背景延伸到状态栏下），否则用上外边距
     */
    protected void setTopMargin(View v, boolean flag) {
        int height = AppUtil.getStatusBarHeight(getContext());
        if (flag) {
            v.setPadding(v.getPaddingLeft(), v.getPaddingTop() + height, v.getPaddingRight(), v.getPaddingBottom());
        } else {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            params.topMargin += height;
            // As in BaseActivity, each call adds the status bar height again, and the cast
            // requires margin-based layout params.
            v.setLayoutParams(params);
        }
    }

    protected void setRefreshAndLoad(SmartRefreshLayout refresh, boolean enableRefresh, boolean enableLoadMore) {
        refresh.setEnableRefresh(enableRefresh);
        refresh.setEnableLoadMore(enableLoadMore);
        // This fragment becomes the listener, so subclasses must implement onRefresh and
        // onLoadMore.
        refresh.setOnRefreshLoadMoreListener(this);
    }
}
