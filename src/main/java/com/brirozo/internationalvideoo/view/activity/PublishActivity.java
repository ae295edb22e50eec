/*
 * Lets the user pick a local video, enter a title and choose a category, then sends the video's
 * cover image, title and category to the presenter for upload. onCreate asks the presenter for
 * tags, and showTag turns the reply into a four-column category grid. init registers the
 * permission launcher that PublishEvent case 1 uses before doSelectVideo scans local videos on a
 * worker thread. Publishing (case 0) needs videoBean, title and type all set, then uploads either
 * directly, when the config's reward value is 0, or after a rewarded ad that ends in adFinished.
 * The presenter answers through publishSuccess, which closes the screen once the dialog button is
 * pressed.
 */
package com.brirozo.internationalvideoo.view.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.brirozo.internationalvideoo.R;
import com.brirozo.internationalvideoo.adapters.VideoTypeAdapter;
import com.brirozo.internationalvideoo.data.TagBean;
import com.brirozo.internationalvideoo.databinding.ActivityPublishBinding;
import com.brirozo.internationalvideoo.pop.SelectVideoDialog;
import com.brirozo.internationalvideoo.presenter.impl.PublishAPresenterImpl;
import com.brirozo.internationalvideoo.presenter.inter.IPublishAPresenter;
import com.brirozo.internationalvideoo.view.inter.IPublishAView;
import com.plugin.mylibrary.base.ADFinishListener;
import com.plugin.mylibrary.base.BaseActivity;
import com.plugin.mylibrary.base.RcvOnClickListener;
import com.plugin.mylibrary.data.AppConfigBean;
import com.plugin.mylibrary.data.VideoBean;
import com.plugin.mylibrary.pop.MyTipsDialog;
import com.plugin.mylibrary.utils.ADUtil;
import com.plugin.mylibrary.utils.AppUtil;
import com.plugin.mylibrary.utils.StateBarUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

public class PublishActivity extends BaseActivity implements IPublishAView, ADFinishListener {

    /**
     * Set in getViewBinding; init, the click handlers and showTag all read it.
     */
    private ActivityPublishBinding binding;
    private VideoTypeAdapter videoTypeAdapter;
    /**
     * Holds the list from the most recent scan; each doSelectVideo run replaces it.
     */
    private List<VideoBean> videoBeanList;
    /**
     * Stays null until a video under the size limit is picked, and case 0 refuses to publish while
     * it is null.
     */
    private VideoBean videoBean;
    /**
     * Registered in init and launched by PublishEvent case 1, so init must run before any
     * select-video click.
     */
    private ActivityResultLauncher<String[]> resultLauncher;
    private IPublishAPresenter mIPublishAPresenter;
    /**
     * Both start empty, and case 0 rejects an empty string; type is set by a category tap and
     * title only by viewClick(3).
     */
    private String type = "", title = "";
    private boolean isPublish = false;
    //广告相关
    private int adType = 0;//0=全屏广告，1=激励视频广告


    //广告回调
    @Override
    public void adFinished(String customId, int source) {
        // Only the rewarded path uploads here; customId and source are not used.
        if (adType == 1) uploadImg();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StateBarUtils.changeStateBarColor(0, this);
        mIPublishAPresenter = new PublishAPresenterImpl(this);
        // The reply arrives in showTag, which builds the category grid.
        mIPublishAPresenter.getVideoTag();
    }

    @Override
    public ViewBinding getViewBinding() {
        binding = ActivityPublishBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void init() {
        setTopMargin(binding.topPar, false);
        binding.setClickListener(new PublishEvent());
        // Category tags are laid out four per row.
        binding.list.setLayoutManager(new GridLayoutManager(this, 4));
        //动态权限申请对象
        resultLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> {
            //兼容性版本判断
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                //做回调处理
                if (Boolean.TRUE.equals(result.get(Manifest.permission.READ_MEDIA_VIDEO)))
                    doSelectVideo();
                else {
                    // On Android 13 and above only READ_MEDIA_VIDEO is checked. If it was not
                    // granted, a dialog offers to open this app's system settings page, and button
                    // 1 does so.
                    MyTipsDialog.getInstance().setTitle("温馨提示").setMsg("你可以前往设置-权限-打开相应权限！").setCancelText("取消").setConfirmText("设置").setClickListener(new MyTipsDialog.ViewClickListener() {
                        @Override
                        public void viewClick(int type) {
                            if (type == 1) {
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                // Uri.fromParts gives a "package:" URI with this app's name, which
                                // ACTION_APPLICATION_DETAILS_SETTINGS needs to open this app's own
                                // page.
                                intent.setData(Uri.fromParts("package", getPackageName(), null));
                                startActivity(intent);
                            }
                        }
                    }).show(getSupportFragmentManager(), null);
                }
            } else {
                // Below Android 13 both storage permissions must come back granted. A missing map
                // entry counts as denied, because Boolean.TRUE.equals(null) is false.
                if (Boolean.TRUE.equals(result.get(Manifest.permission.READ_EXTERNAL_STORAGE)) && Boolean.TRUE.equals(result.get(Manifest.permission.WRITE_EXTERNAL_STORAGE)))
                    doSelectVideo();
                else {
                    MyTipsDialog.getInstance().setTitle("温馨提示").setMsg("你可以前往设置-权限-打开相应权限！").setCancelText("取消").setConfirmText("设置").setClickListener(new MyTipsDialog.ViewClickListener() {
                        @Override
                        public void viewClick(int type) {
                            if (type == 1) {
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                intent.setData(Uri.fromParts("package", getPackageName(), null));
                                startActivity(intent);
                            }
                        }
                    }).show(getSupportFragmentManager(), null);
                }
            }
        });

    }

    /**
     * 执行选择视频的操作
     */
    private void doSelectVideo() {
        // The loading view goes up before the worker thread starts and comes down in the success
        // callback.
        showLoading("正在检索本地视频...");
        // The local video scan runs off the main thread.
        new Thread() {
            @Override
            public void run() {
                super.run();
                AppUtil.getAllVideos(context, new AppUtil.VideoLoadFinishInterface() {
                    @Override
                    public void success(List<VideoBean> list) {
                        videoBeanList = list;
                        hideLoading();
                        SelectVideoDialog.getInstance().setList(videoBeanList).setVideoSelectListener(new SelectVideoDialog.VideoSelectInterface() {
                            @Override
                            public void videoSelected(VideoBean videoBean) {
                                // 10 * 1024 * 1024 = 10,485,760 bytes. A file of exactly that size
                                // is already rejected, so only files strictly under 10 MiB pass;
                                // a rejected one leaves the earlier choice as it was.
                                if (videoBean.getSize() >= (10 * 1024 * 1024))
                                    showToast("上传文件大小不能超过10M");
                                else {
                                    // The parameter shadows the field, so the pick is stored
                                    // through PublishActivity.this. The placeholder is then
                                    // swapped for the cover thumbnail.
                                    PublishActivity.this.videoBean = videoBean;
                                    binding.img.setVisibility(View.VISIBLE);
                                    binding.selectDefault.setVisibility(View.GONE);
                                    binding.img.setImageBitmap(PublishActivity.this.videoBean.getVideoImg());
                                }
                            }
                        }).show(getSupportFragmentManager(), null);
                    }
                });
            }
        }.start();

    }

    /**
     * 上传视频封面
     */
    private void uploadImg() {
        // Compresses the chosen video's cover bitmap and hands it to the presenter with the
        // current title and type. Both callers are reached only after case 0 has checked that
        // videoBean is not null.
        mIPublishAPresenter.uploadImg(AppUtil.compressImage(videoBean.getVideoImg(), this), title, type);
    }


    @Override
    public void publishSuccess() {
        // The dialog cannot be cancelled, so the only way out is a button, and any button finishes
        // the activity.
        MyTipsDialog.getInstance().setTitle("发布成功").setIsCancelable(false).setMsg("您的作品上传成功，审核后即可展示").setClickListener(new MyTipsDialog.ViewClickListener() {
            @Override
            public void viewClick(int type) {
                finish();
            }
        }).show(getSupportFragmentManager(), null);
    }


    @Override
    public void showTag(TagBean tagBean) {
        // A new adapter is built from the tag list each time this is called.
        videoTypeAdapter = new VideoTypeAdapter(this, tagBean.getList());
        videoTypeAdapter.setItemClickListener(new RcvOnClickListener() {
            @Override
            public void onItemClick(String tag, Object data) {
                // The tapped item's title becomes the category. The list then collapses with the
                // up icon, the same state case 2 leaves when it hides the list.
                TagBean.DataBean dataBean = (TagBean.DataBean) data;
                type = dataBean.getTitle();
                binding.typeName.setText(dataBean.getTitle());
                binding.typeStatus.setImageResource(R.mipmap.icon_up);
                binding.list.setVisibility(View.GONE);
            }
        });
        binding.list.setAdapter(videoTypeAdapter);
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

    //点击事件类
    public class PublishEvent {
        public void viewClick(int viewId) {
            // Each viewId is a click code: 0 publishes, 1 picks a video, 2 toggles the category
            // list and 3 captures the title. Any other value does nothing.
            switch (viewId) {
                case 0:
                    if (videoBean == null) {
                        showToast("请先选择要发布的作品");
                    } else if (title.equals("")) {
                        showToast("请填写作品标题");
                    } else if (type.equals("")) {
                        showToast("请选择发布分类");
                    } else {
                        // A reward value of 0 uploads at once; any other value first asks whether
                        // to watch an ad.
                        if (AppConfigBean.getInstance().getConfig().getReward() == 0)
                            uploadImg();
                        else {
                            MyTipsDialog.getInstance().setTitle("发布作品").setMsg("观看广告即可免费发布作品，是否确定发布？").setClickListener(new MyTipsDialog.ViewClickListener() {
                                @Override
                                public void viewClick(int type) {
                                    // 0 is the cancel button: nothing is shown or published. 1
                                    // plays the rewarded video, and adFinished then uploads.
                                    if (type == 0) return;
                                    // The clicked button is stored for adFinished, and this
                                    // activity is registered as the ad listener before any ad
                                    // starts.
                                    adType = type;
                                    ADUtil.getInstance().setAdFinishListener(PublishActivity.this);
                                    if (type == 0) {
                                        if (ADUtil.getInstance().isTimeShowCSJ())
                                            ADUtil.getInstance().initTTFullScreenAD(PublishActivity.this);
                                        else
                                            ADUtil.getInstance().initFullScreenAD(PublishActivity.this);
                                    } else {
                                        // isTimeShowCSJ chooses which of the two rewarded video
                                        // loaders runs; the listener set above is this activity in
                                        // both cases.
                                        if (ADUtil.getInstance().isTimeShowCSJ())
                                            ADUtil.getInstance().initTTVideoAD(PublishActivity.this);
                                        else ADUtil.getInstance().initTencentVideoAd(PublishActivity.this);
                                    }
                                }
                            }).show(getSupportFragmentManager(), null);
                        }
                    }
                    break;
                case 1:
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // The request is only launched when the permission is still needed; if it
                        // is already held, the picker opens at once. The launcher callback in init
                        // handles the answer.
                        if (AppUtil.isNeedRequestPermission(context, new String[]{Manifest.permission.READ_MEDIA_VIDEO})) {
                            resultLauncher.launch(new String[]{Manifest.permission.READ_MEDIA_VIDEO});
                        } else {
                            doSelectVideo();
                        }
                    } else {
                        // Below Android 13 both storage permissions are requested together,
                        // matching the callback's need for both to be granted.
                        if (AppUtil.isNeedRequestPermission(context, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
                            resultLauncher.launch(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE});
                        } else {
                            doSelectVideo();
                        }
                    }
                    break;
                case 2:
                    // Toggles the category list, with the down icon while it is shown and the up
                    // icon while it is hidden.
                    if (binding.list.getVisibility() == View.GONE) {
                        binding.typeStatus.setImageResource(R.mipmap.icon_down);
                        binding.list.setVisibility(View.VISIBLE);
                    } else {
                        binding.typeStatus.setImageResource(R.mipmap.icon_up);
                        binding.list.setVisibility(View.GONE);
                    }
                    break;
                case 3:
                    // Trims the text so that leading and trailing spaces never reach the upload.
                    title = binding.imgTitle.getText().toString().trim();
                    break;
            }
        }
    }


}
