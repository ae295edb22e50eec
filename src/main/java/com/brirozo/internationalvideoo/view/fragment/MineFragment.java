/*
 * Shows the user's profile page and a grid of their works. showUserInfo reads
 * UserInfoBean.getInstance(): with no user it shows a logged-out placeholder, and otherwise it
 * fills in the profile and asks the presenter for the current page of works. Results come back
 * through showUserWorks. The fragment registers with EventBus in onCreate and unregisters in
 * onDestroy, so each UserInfoEvent re-runs showUserInfo. Pull-to-refresh sets page back to 1 and
 * calls MyAppUtil.getUserInfo(this), while load-more raises page and requests that page. Layout
 * clicks go to MineEvent.viewClick, which sends users without a session to LoginActivity first.
 */
package com.brirozo.internationalvideoo.view.fragment;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.brirozo.internationalvideoo.R;
import com.brirozo.internationalvideoo.adapters.UserWorkAdapter;
import com.brirozo.internationalvideoo.data.UserInfoBean;
import com.brirozo.internationalvideoo.data.UserInfoEvent;
import com.brirozo.internationalvideoo.data.UserWorkBean;
import com.brirozo.internationalvideoo.databinding.FragmentMineBinding;
import com.brirozo.internationalvideoo.presenter.impl.MineFPresenterImpl;
import com.brirozo.internationalvideoo.presenter.inter.IMineFPresenter;
import com.brirozo.internationalvideoo.utils.MyAppUtil;
import com.brirozo.internationalvideoo.view.activity.LoginActivity;
import com.brirozo.internationalvideoo.view.activity.SettingActivity;
import com.brirozo.internationalvideoo.view.activity.UpdateUserInfoActivity;
import com.brirozo.internationalvideoo.view.inter.IMineFView;
import com.plugin.mylibrary.base.BaseFragment;
import com.plugin.mylibrary.base.RcvOnClickListener;
import com.plugin.mylibrary.utils.ImageLoadUtil;
import com.plugin.mylibrary.utils.ResUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends BaseFragment implements IMineFView {
    private FragmentMineBinding binding;
    private UserInfoBean userBean;
    private int loadType = 1;//1-我的作品，2-关注
    /**
     * One-based page index passed to getUserWorks. onRefresh resets it to 1 and onLoadMore adds
     * one. showUserWorks checks whether it is 1 to decide the empty state, and passes it to the
     * adapter's update.
     */
    private int page = 1;
    /**
     * Created on the first non-empty result; every later result goes through update instead.
     */
    private UserWorkAdapter userWorkAdapter;
    private IMineFPresenter mIMineFPresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lets UserInfoEvent posts reach onUserInfoEvent.
        EventBus.getDefault().register(this);
        // The presenter gets this fragment as its view, which is how its results reach
        // showUserWorks.
        mIMineFPresenter = new MineFPresenterImpl(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so no further events reach a destroyed
        // fragment.
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN delivery runs the handler on the main thread, so it may touch the binding's views
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserInfoEvent(UserInfoEvent event) {
        showUserInfo();
    }

    @Override
    public ViewBinding getViewBinding() {
        // init and showUserInfo both read this field, so it has to be assigned before init runs.
        binding = FragmentMineBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void init() {
        setTopMargin(binding.top, true);
        binding.setClickListener(new MineEvent());
        showUserInfo();
        // Both grids have three columns and vertical scrolling turned off.
        binding.list.setLayoutManager(new GridLayoutManager(getContext(), 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        binding.likeList.setLayoutManager(new GridLayoutManager(getContext(), 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        setRefreshAndLoad(binding.refresh, true, true);
    }

    /**
     * 显示用户信息
     */
    private void showUserInfo() {
        // The singleton is read again on every call, so an event fired after a login or logout
        // shows the current state; null means no user is signed in.
        userBean = UserInfoBean.getInstance();
        String spec = "还没编辑个性签名呢~";
        if (userBean == null) {
            binding.img.setImageResource(R.mipmap.logo_round);
            binding.name.setText("未登录");
            binding.userId.setText("ID");
            binding.userSpec.setText(spec);
            binding.list.setVisibility(View.GONE);
            binding.likeList.setVisibility(View.GONE);
            binding.nodata.setVisibility(View.VISIBLE);
        } else {
            ImageLoadUtil.getInstance().doLoadImage(getContext(), userBean.getImage(), 100, binding.img);
            binding.name.setText(userBean.getNickname());
            binding.userId.setText("ID:" + userBean.getId());
            // An empty signature falls back to the placeholder text held in spec.
            binding.userSpec.setText(userBean.getSign().equals("") ? spec : userBean.getSign());
            // Asks for whatever page currently holds; the result arrives asynchronously in
            // showUserWorks.
            mIMineFPresenter.getUserWorks(page);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // page is raised before the request, so the presenter is asked for the next page.
        // finishLoadMore then runs at once, without waiting for the data.
        page++;
        mIMineFPresenter.getUserWorks(page);
        binding.refresh.finishLoadMore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        // The next works request starts from the first page again.
        MyAppUtil.getUserInfo(this);
        binding.refresh.finishRefresh();
    }

    @Override
    public void showUserWorks(UserWorkBean workBean) {
        //判断下拉加载
        if (workBean.getList().size() == 9) {
            binding.refresh.setEnableLoadMore(true);
        } else {
            binding.refresh.setEnableLoadMore(false);
        }
        // The empty view appears only when the first page is empty. An empty later page, say page
        // 3, falls through, and update is called with an empty list.
        if (page == 1 && workBean.getList().size() == 0) {
            binding.list.setVisibility(View.GONE);
            binding.nodata.setVisibility(View.VISIBLE);
            return;
        }
        binding.nodata.setVisibility(View.GONE);
        binding.list.setVisibility(View.VISIBLE);
        //显示数据
        if (userWorkAdapter == null) {
            userWorkAdapter = new UserWorkAdapter(getContext(), workBean.getList());
            binding.list.setAdapter(userWorkAdapter);
            userWorkAdapter.setItemClickListener(new RcvOnClickListener() {
                @Override
                public void onItemClick(String type, Object obj) {
                    // Every item click shows the same toast, whatever type or obj is passed.
                    showToast("当前作品审核中");
                }
            });
        } else {
            userWorkAdapter.update(workBean.getList(), page);
        }

    }

    @Override
    public void showDialog(String showText) {
    }

    /**
     * Bound to the layout through setClickListener; the layout supplies the index. Indexes 0, 2, 3
     * and 4 have actions, and any other index does nothing once the login check passes.
     */
    public class MineEvent {

        public void viewClick(int index) {
            // Every index, including the tab switches, requires a signed-in user; otherwise only
            // the login screen opens.
            if (UserInfoBean.getInstance() == null) {
                startActivity(new Intent(getContext(), LoginActivity.class));
                return;
            }
            switch (index) {
                case 0://设置
                    startActivity(new Intent(getContext(), SettingActivity.class));
                    break;
                case 2://修改个人信息
                    startActivity(new Intent(getContext(), UpdateUserInfoActivity.class));
                    break;
                case 3://我的作品
                    // The works tab is bolded and darkened, the following tab is dimmed, and only
                    // the works grid is shown.
                    loadType = 1;
                    binding.myPagerCount.setTypeface(Typeface.DEFAULT_BOLD);
                    binding.myLike.setTypeface(Typeface.DEFAULT);
                    binding.myPagerCount.setTextColor(ResUtil.getColor(R.color.gray_333));
                    binding.myLike.setTextColor(ResUtil.getColor(R.color.gray_999));
                    binding.list.setVisibility(View.VISIBLE);
                    binding.likeList.setVisibility(View.GONE);
                    break;
                case 4://关注
                    // Mirror of case 3: the following tab is emphasised and likeList replaces
                    // list.
                    loadType = 2;
                    binding.myPagerCount.setTypeface(Typeface.DEFAULT);
                    binding.myLike.setTypeface(Typeface.DEFAULT_BOLD);
                    binding.myLike.setTextColor(ResUtil.getColor(R.color.gray_333));
                    binding.myPagerCount.setTextColor(ResUtil.getColor(R.color.gray_999));
                    binding.list.setVisibility(View.GONE);
                    binding.likeList.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }
}
