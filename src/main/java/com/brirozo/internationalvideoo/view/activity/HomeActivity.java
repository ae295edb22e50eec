/*
 * Runs the main screen: a pager of four pages (a draw feed, a grid, tools and profile), a progress
 * ring that leads to reward ads, and an animated coin total. Startup happens in stages: init
 * begins ad setup, adInitSuccess starts the small-video setup, adVideoInitFinish posts a message
 * 500 ms later, and the handler then builds the pages and the tab highlighting. The feed's
 * continue and pause callbacks drive the ring. When the ring finishes, showAdDialog offers a
 * restart or one of two ad types, and adFinished sends the ad result with taskType to the
 * presenter. Tab taps, the language toggle and other actions arrive through MainEvent, and other
 * screens reach this one through EventBus events.
 */
package com.brirozo.internationalvideoo.view.activity;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.DPWidgetGridParams;
import com.bytedance.sdk.dp.IDPAdListener;
import com.bytedance.sdk.dp.IDPDrawListener;
import com.bytedance.sdk.dp.IDPGridListener;
import com.bytedance.sdk.dp.IDPWidget;
import com.brirozo.internationalvideoo.R;
import com.brirozo.internationalvideoo.data.FragmentEvent;
import com.brirozo.internationalvideoo.data.UserInfoBean;
import com.brirozo.internationalvideoo.data.UserInfoEvent;
import com.brirozo.internationalvideoo.databinding.ActivityMainBinding;
import com.brirozo.internationalvideoo.div.CustomProgress;
import com.brirozo.internationalvideoo.pop.PopJiangLiDialog;
import com.brirozo.internationalvideoo.presenter.impl.MainAPresenterImpl;
import com.brirozo.internationalvideoo.presenter.inter.IMainAPresenter;
import com.brirozo.internationalvideoo.view.fragment.MineFragment;
import com.brirozo.internationalvideoo.view.fragment.ToolsFragment;
import com.brirozo.internationalvideoo.view.inter.IMainAView;
import com.plugin.mylibrary.base.ADFinishListener;
import com.plugin.mylibrary.base.ADInitFinishListener;
import com.plugin.mylibrary.base.ADVideoInitListener;
import com.plugin.mylibrary.base.BaseActivity;
import com.plugin.mylibrary.data.AppConfigBean;
import com.plugin.mylibrary.utils.ADUtil;
import com.plugin.mylibrary.utils.AppUtil;
import com.plugin.mylibrary.utils.ResUtil;
import com.plugin.mylibrary.utils.SPSearchUtil;
import com.plugin.mylibrary.utils.StateBarUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the presenter's view and implements three ADUtil callback interfaces; init and
 * showAdDialog register it with the ADUtil singleton.
 */
@SuppressLint("HandlerLeak")
public class HomeActivity extends BaseActivity implements IMainAView, ADVideoInitListener, ADFinishListener, ADInitFinishListener {

    /**
     * Set in getViewBinding and read by init and by every callback, so it must be assigned before
     * init runs.
     */
    private ActivityMainBinding binding;
    /**
     * Created in onCreate; adFinished passes each finished ad to it to request the reward.
     */
    private IMainAPresenter mIMainAPresenter;
    /**
     * Rebuilt on each handler message. The adapter returns pages from it by position, so its order
     * (feed, grid, tools, mine) must match the tab indexes used in onPageSelected and MainEvent.
     */
    private List<Fragment> fragmentList;
    /**
     * Time of the last back press that showed the exit toast. Starting at 0 means the first press
     * is always more than 2000 ms after it.
     */
    private long lastMillis = 0;
    /**
     * Snapshot taken in showUserInfo; the coin animation compares each frame against its coin
     * value.
     */
    private UserInfoBean userInfoBean;
    /**
     * Set just before an ad starts, so adFinished can send with the result which kind of ad was
     * watched.
     */
    private int taskType = 1;// 1激励视频奖励 2全屏广告奖励
    /**
     * Rotation for the finish icon. startZhuan loads it and the ring's circleFinished callback
     * starts it.
     */
    private Animation animation;
    /**
     * Updated right after each animation starts, so the next animation counts from this value.
     */
    private int lastCoin = 0;//上次的金币数，用于变化

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Status bar style 0; ImageDecodeActivity sets this same value again when it closes.
        StateBarUtils.changeStateBarColor(0, this);
        // Registration lets onFragmentEvent and onUserInfoEvent receive events on the main thread.
        EventBus.getDefault().register(this);
        // Passes this activity to the presenter as its view.
        mIMainAPresenter = new MainAPresenterImpl(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreate, so a destroyed activity stops receiving events.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public ViewBinding getViewBinding() {
        // Stores the binding as it returns it; that assignment is what lets init and the callbacks
        // use binding.
        return binding = ActivityMainBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init() {
        // The loading message stays up until getHomeFragment hides it, once the handler builds the
        // pages.
        showLoading("载入中...");
        binding.setClickListener(new MainEvent());
        // ybParent starts hidden unless the config's showHb is 1; onPageSelected applies the same
        // rule when the user returns to page 0.
        if (AppConfigBean.getInstance().getConfig().getShowHb() == 1) {
            binding.ybParent.setVisibility(View.VISIBLE);
        }
        // When the ring completes, it is swapped for the spinning finish icon, paused so it holds
        // still, and the reward dialog opens.
        binding.progress.setCircleListener(new CustomProgress.circleListener() {
            @Override
            public void circleFinished() {
                binding.progress.setVisibility(View.GONE);
                binding.finishPar.setVisibility(View.VISIBLE);
                binding.finish.startAnimation(animation);
                binding.progress.pauseAnim();
                showAdDialog();
            }
        });
        // The listener is set before initCSJ is called, so a result delivered during that call
        // still has a receiver.
        ADUtil.getInstance().setAdInitFinishListener(this);
        ADUtil.getInstance().initCSJ(this);
        ADUtil.getInstance().setAdVideoInitListener(this);
        // Shows the coin total right away, or 0 when no user is logged in.
        showUserInfo();
    }

    /**
     * Prepares the ring for a new pass. When showHb is 0 it returns early, so the ring is not
     * armed and the finish rotation is not loaded. Otherwise it sets a maximum of 100, passes 100
     * to setAnimProgress and loads a linear rotation, so the finish icon turns at a steady speed.
     */
    private void startZhuan() {
        if (AppConfigBean.getInstance().getConfig().getShowHb() == 0)
            return;
        binding.progress.setMaxProgress(100);
        // Stops the lap still running before the ring starts again.
        binding.progress.pauseAnim();
        binding.progress.setAnimProgress(100);
        animation = AnimationUtils.loadAnimation(this, R.anim.rotate_anim);
        animation.setInterpolator(new LinearInterpolator());
    }

    /**
     * Opens the reward dialog and acts on the choice: 0 restarts the ring with its lap count
     * cleared, 1 plays a rewarded video and 2 plays a full-screen ad. For either ad, a user with
     * no UserInfoBean is sent to LoginActivity instead. isTimeShowCSJ decides which of two loaders
     * runs.
     */
    private void showAdDialog() {
        PopJiangLiDialog.getInstance().setClickListener(new PopJiangLiDialog.ViewClickListener() {
            @Override
            public void viewClick(int type) {
                switch (type) {
                    case 0:
                        // Clearing the count matters because MainEvent case -4 reopens this dialog
                        // only when the count is 3.
                        binding.progress.setCircleCount(0);
                        binding.progress.setVisibility(View.VISIBLE);
                        binding.finishPar.setVisibility(View.GONE);
                        startZhuan();
                        // startZhuan leaves the ring paused, so it is resumed here to run again at
                        // once.
                        binding.progress.resumeAnim();
                        break;
                    case 1:
                        if (UserInfoBean.getInstance() == null) {
                            startActivity(new Intent(context, LoginActivity.class));
                            return;
                        } else {
                            binding.progress.pauseAnim();
                            // Set before the ad starts so that adFinished reports the
                            // rewarded-video type along with the result.
                            taskType = 1;
                            // This activity is registered as the finish listener again each time,
                            // so adFinished receives this ad's result.
                            ADUtil.getInstance().setAdFinishListener(HomeActivity.this);
                            if (ADUtil.getInstance().isTimeShowCSJ()) {
                                ADUtil.getInstance().initTTVideoAD(HomeActivity.this);
                            } else {
                                ADUtil.getInstance().initTencentVideoAd(HomeActivity.this);
                            }
                        }
                        break;
                    case 2:
                        if (UserInfoBean.getInstance() == null) {
                            startActivity(new Intent(context, LoginActivity.class));
                            return;
                        } else {
                            binding.progress.pauseAnim();
                            // Marks the full-screen type for the reward request that adFinished
                            // makes.
                            taskType = 2;
                            ADUtil.getInstance().setAdFinishListener(HomeActivity.this);
                            if (ADUtil.getInstance().isTimeShowCSJ()) {
                                ADUtil.getInstance().initTTFullScreenAD(HomeActivity.this);
                            } else {
                                ADUtil.getInstance().initFullScreenAD(HomeActivity.this);
                            }
                        }
                        break;
                }
                // For an ad the ring stays paused: the reward (getRewardSuccess) starts it again.
            }
        }).show(getSupportFragmentManager(), null);
    }

    @Override
    public void adVideoInitFinish(boolean result, String msg) {
        // Whatever the result or message, message 0 is posted after 500 ms. The handler ignores
        // the message code and builds the pages.
        handler.sendEmptyMessageDelayed(0, 500);
    }

    @SuppressLint("SetTextI18n")
    private void showUserInfo() {
        userInfoBean = UserInfoBean.getInstance();
        if (userInfoBean == null) {
            // With no user, the label is a fixed 0 with no animation, and lastCoin keeps its old
            // value.
            binding.coin.setText("0");
        } else {
            ValueAnimator animator = ValueAnimator.ofInt(lastCoin, userInfoBean.getCoin());
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                @SuppressLint("SetTextI18n")
                public void onAnimationUpdate(ValueAnimator animation) {
                    binding.coin.setText("" + animation.getAnimatedValue());
                    binding.coin.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    binding.coin.setTextColor(ResUtil.getColor(R.color.red));
                    // The check compares the frame value with the live coin value, so only the
                    // final frame restores the plain style.
                    if ((Integer) animation.getAnimatedValue() == userInfoBean.getCoin()) {
                        binding.coin.setTextColor(ResUtil.getColor(R.color.white));
                        binding.coin.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    }
                }
            });
            animator.setDuration(3000);
            animator.start();
            // Stored as soon as the animation starts, so a new call during the 3000 ms counts from
            // this target, not from the value on screen.
            lastCoin = userInfoBean.getCoin();
        }
    }

    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // getHomeFragment also hides the loading dialog and calls startZhuan, so the ring is
            // armed by the time the pages are set.
            Fragment homeFragment = getHomeFragment();
            Fragment listFragment = getListFragment();
            fragmentList = new ArrayList<>();
            fragmentList.add(homeFragment);
            fragmentList.add(listFragment);
            fragmentList.add(new ToolsFragment());
            fragmentList.add(new MineFragment());
            // The adapter hands back the prepared instances by position instead of creating new
            // ones.
            binding.viewPager.setAdapter(new FragmentStateAdapter(HomeActivity.this) {
                @NonNull
                @Override
                public Fragment createFragment(int position) {
                    return fragmentList.get(position);
                }

                @Override
                public int getItemCount() {
                    return fragmentList.size();
                }
            });
            // A limit equal to the page count keeps all four pages created, so switching tabs does
            // not rebuild them.
            binding.viewPager.setOffscreenPageLimit(fragmentList.size());
            // Swiping is off, so pages change only through setCurrentItem, called from MainEvent
            // or onFragmentEvent.
            binding.viewPager.setUserInputEnabled(false);
            binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    // The ybParent area and the language button appear only on the first page, and
                    // ybParent still follows showHb.
                    if (position == 0) {
                        if (AppConfigBean.getInstance().getConfig().getShowHb() == 1) {
                            binding.ybParent.setVisibility(View.VISIBLE);
                        }
                        binding.changeLanguage.setVisibility(View.VISIBLE);
                    } else {
                        binding.ybParent.setVisibility(View.GONE);
                        binding.changeLanguage.setVisibility(View.GONE);
                    }
                    // Each case gives the selected tab its _y icon and a red label, and resets
                    // every other tab to its plain icon and a gray label.
                    switch (position) {
                        case 0:
                            binding.homeImg.setImageResource(R.mipmap.icon_home_y);
                            binding.typeImg.setImageResource(R.mipmap.icon_lb);
                            binding.quanziImg.setImageResource(R.mipmap.icon_tools);
                            binding.mineImg.setImageResource(R.mipmap.icon_mine);
                            binding.homeText.setTextColor(ResUtil.getColor(R.color.red));
                            binding.typeText.setTextColor(ResUtil.getColor(R.color.gray_999));
                            binding.quanziText.setTextColor(ResUtil.getColor(R.color.gray_999));
                            binding.mineText.setTextColor(ResUtil.getColor(R.color.gray_999));
                            break;
                        case 1:
                            binding.homeImg.setImageResource(R.mipmap.icon_home);
                            binding.typeImg.setImageResource(R.mipmap.icon_lb_y);
                            binding.quanziImg.setImageResource(R.mipmap.icon_tools);
                            binding.mineImg.setImageResource(R.mipmap.icon_mine);
                            binding.homeText.setTextColor(ResUtil.getColor(R.color.gray_999));
                            binding.typeText.setTextColor(ResUtil.getColor(R.color.red));
                            binding.quanziText.setTextColor(ResUtil.getColor(R.color.gray_999));
                            binding.mineText.setTextColor(ResUtil.getColor(R.color.gray_999));
                            break;
                        case 2:
                            binding.homeImg.setImageResource(R.mipmap.icon_home);
                            binding.typeImg.setImageResource(R.mipmap.icon_lb);
                            binding.quanziImg.setImageResource(R.mipmap.icon_tools_y);
                            binding.mineImg.setImageResource(R.mipmap.icon_mine);
                            binding.homeText.setTextColor(ResUtil.getColor(R.color.gray_999));
                            binding.typeText.setTextColor(ResUtil.getColor(R.color.gray_999));
                            binding.boxText.setTextColor(ResUtil.getColor(R.color.gray_999));
                            binding.quanziText.setTextColor(ResUtil.getColor(R.color.red));
                            binding.mineText.setTextColor(ResUtil.getColor(R.color.gray_999));
                            break;
                        case 3:
                            binding.homeImg.setImageResource(R.mipmap.icon_home);
                            binding.typeImg.setImageResource(R.mipmap.icon_lb);
                            binding.quanziImg.setImageResource(R.mipmap.icon_tools);
                            binding.mineImg.setImageResource(R.mipmap.icon_mine_y);
                            binding.homeText.setTextColor(ResUtil.getColor(R.color.gray_999));
                            binding.typeText.setTextColor(ResUtil.getColor(R.color.gray_999));
                            binding.quanziText.setTextColor(ResUtil.getColor(R.color.gray_999));
                            binding.mineText.setTextColor(ResUtil.getColor(R.color.red));
                            break;
                    }
                }
            });
        }
    };

    private Fragment getHomeFragment() {
        // Builds the first page from the DPSdk draw widget, with the close button hidden, the
        // title moved below the status bar, no guide, and video-only content. Its continue and
        // pause callbacks resume and pause the progress ring, so the ring follows video playback.
        // Any exception is logged and replaced by an empty Fragment, which keeps the page count at
        // four.
        hideLoading();
        try {
            DPWidgetDrawParams params = DPWidgetDrawParams.obtain()
                    .hideClose(true, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    })
                    .titleTopMargin(AppUtil.px2dip(context, AppUtil.getStatusBarHeight(context)))
                    .adListener(new IDPAdListener() {
                        @Override
                        public void onDPAdClicked(Map<String, Object> map) {
                            super.onDPAdClicked(map);
                            Log.e("wck", "onDPAdClicked广告点击: ");
                        }
                    })
                    .showGuide(false)
                    .customCategory("热门")
                    .listener(new IDPDrawListener() {
                        @Override
                        public void onDPVideoContinue(Map<String, Object> data) {
                            super.onDPVideoContinue(data);
                            binding.progress.resumeAnim();
                        }

                        @Override
                        public void onDPVideoPause(Map<String, Object> data) {
                            super.onDPVideoPause(data);
                            binding.progress.pauseAnim();
                        }
                    })
                    .drawContentType(1); // 只要视频
            IDPWidget widget = DPSdk.factory().createDraw(params);
            // The ring is armed only after the widget is created; an exception above skips this
            // call.
            startZhuan();
            return widget.getFragment();
        } catch (Exception e) {
            Log.e("wck", "getHomeFragment: 初始化首页异常" + e.getMessage());
            return new Fragment();
        }
    }

    private Fragment getListFragment() {
        // Builds the second page as a grid with card style 2 and pull-to-refresh. On failure it
        // logs the error and returns an empty Fragment, so the pager keeps its indexes.
        try {
            DPWidgetGridParams params = DPWidgetGridParams.obtain()
                    .cardStyle(2)
                    .enableRefresh(true)
                    .listener(new IDPGridListener() {
                        @Override
                        public void onDPGridItemClick(Map<String, Object> map) {
                            super.onDPGridItemClick(map);

                        }
                    });
            IDPWidget widget = DPSdk.factory().createGrid(params);
            return widget.getFragment();
        } catch (Exception e) {
            Log.e("wck", "getListFragment初始化列表页异常: " + e.getMessage());
            return new Fragment();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFragmentEvent(FragmentEvent event) {
        // Lets other screens switch tabs by index; the index follows the order of fragmentList.
        binding.viewPager.setCurrentItem(event.getWhich());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserInfoEvent(UserInfoEvent event) {
        // Replays the coin animation from the last total shown to the new one.
        showUserInfo();
    }

    @Override
    public void adInitFailed(String error) {

    }

    @Override
    public void adFinished(String customId, int source) {
        // Passes each finished ad's id and source to the presenter along with taskType;
        // getRewardSuccess below resets the ring once the reward is confirmed.
        mIMainAPresenter.getRewardValue(customId, source, taskType);
    }

    @Override
    public void adInitSuccess() {
        // After ad setup succeeds, the small-video setup starts for this activity.
        ADUtil.getInstance().initCSJSmallVideo(HomeActivity.this);
    }

    @Override
    public void getRewardSuccess() {
        showToast("任务完成");
        // This is the same reset as dialog choice 0, except that resumeAnim is not called.
        // startZhuan leaves the ring paused until the feed's continue callback resumes it.
        binding.progress.setCircleCount(0);
        binding.progress.setVisibility(View.VISIBLE);
        binding.finishPar.setVisibility(View.GONE);
        startZhuan();
    }

    //连按两次返回键退出
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // A second back press within 2000 ms closes the activity. The first press only shows a
            // toast. Closing removes isCHN, so the language flag falls back to its default of
            // true.
            if (System.currentTimeMillis() - lastMillis > 2000) {
                lastMillis = System.currentTimeMillis();
                showToast("再次点击退出" + ResUtil.getString(R.string.app_name));
            } else {
                SPSearchUtil.remove("isCHN");
                finish();
            }
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Click handler attached to the layout binding; each view passes a type code to viewClick.
     */
    public class MainEvent {

        // 负数为自定义操作，其余为底部标签页下标
        public void viewClick(int type) {
            switch (type) {
                case -4:
                    // Reopening the reward dialog by tap needs a lap count of exactly 3; any other
                    // count shows a keep-watching toast.
                    if (binding.progress.getCircleCount() == 3) {
                        showAdDialog();
                    } else {
                        showToast("进度未完成，请继续观看视频吧");
                    }
                    break;
                case -3:
                    // Login gate: with no UserInfoBean, LoginActivity opens instead of the task
                    // center.
                    if (UserInfoBean.getInstance() == null) {
                        startActivity(new Intent(context, LoginActivity.class));
                    } else
                        startActivity(new Intent(context, TaskCenterActivity.class));
                    break;
                case -5:
                    // Hides the ybParent content and its close button together.
                    binding.hbPar.setVisibility(View.GONE);
                    binding.hbClose.setVisibility(View.GONE);
                    break;
                case -2:
                    // isCHN defaults to true, so the first toggle switches to English, and setLang
                    // then stores the flipped value.
                    if (SPSearchUtil.getBoolean("isCHN", true)) {
                        setLang(Locale.ENGLISH);
                    } else {
                        setLang(Locale.SIMPLIFIED_CHINESE);
                    }
                    break;
                default:
                    // Any non-negative code is treated as a tab index. The default label sits
                    // before case -1, but switch matching does not depend on the order of the
                    // labels.
                    binding.viewPager.setCurrentItem(type);
                    break;
                case -1:
                    if (UserInfoBean.getInstance() == null) {
                        startActivity(new Intent(context, LoginActivity.class));
                    } else {
                        startActivity(new Intent(context, PublishActivity.class));
                    }
                    break;
            }
        }
    }

    /**
     * Flips isCHN, applies the locale to the app's resources and restarts HomeActivity so that
     * every screen is rebuilt with the new strings. With no stored flag, true is read and false is
     * stored, so the next toggle reads false and picks Chinese.
     */
    private void setLang(Locale locale) {
        SPSearchUtil.put("isCHN", !SPSearchUtil.getBoolean("isCHN", true));
        Resources resources = getResources();//获得res资源对象
        Configuration config = resources.getConfiguration();//获得设置对象
        DisplayMetrics dm = resources.getDisplayMetrics();//获得屏幕参数：主要是分辨率，像素等。
        config.locale = locale;
        resources.updateConfiguration(config, dm);
        Intent refresh = new Intent(this, HomeActivity.class);
        // NEW_TASK together with CLEAR_TASK finishes the activities in the current task, including
        // this one, before the new instance starts.
        refresh.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(refresh);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

    }

    @Override
    public void showDialog(String msg) {

    }
}
