/*
 * Shows the signed-in user's avatar, phone, nickname and signature, and lets the user change the
 * avatar, nickname or signature. Clicks from the layout reach the UpdateEvent handler. To change
 * the avatar, it checks the image-read permission that matches the running Android version, asks
 * for it through the launcher registered in init when needed, then scans local photos on a worker
 * thread into a single-select dialog. The chosen image is compressed and handed to the presenter
 * for upload, and uploadSuccess passes the returned file id back to the presenter to set as the
 * avatar. The screen redraws whenever a UserInfoEvent is posted on EventBus, which is registered
 * in onCreate and unregistered in onDestroy.
 */
package com.brirozo.internationalvideoo.view.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.brirozo.internationalvideoo.data.UserInfoBean;
import com.brirozo.internationalvideoo.data.UserInfoEvent;
import com.brirozo.internationalvideoo.databinding.ActivityUpdateUserInfoBinding;
import com.brirozo.internationalvideoo.pop.SelectImageDialog;
import com.brirozo.internationalvideoo.presenter.impl.UpdateUserInfoAPresenterImpl;
import com.brirozo.internationalvideoo.presenter.inter.IUpdateUserInfoAPresenter;
import com.brirozo.internationalvideoo.view.inter.IUpdateUserInfoAView;
import com.plugin.mylibrary.base.BaseActivity;
import com.plugin.mylibrary.data.ImgsBean;
import com.plugin.mylibrary.pop.EditInfoDialog;
import com.plugin.mylibrary.pop.MyTipsDialog;
import com.plugin.mylibrary.utils.AppUtil;
import com.plugin.mylibrary.utils.ImageLoadUtil;
import com.plugin.mylibrary.utils.StateBarUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UpdateUserInfoActivity extends BaseActivity implements IUpdateUserInfoAView {

    private ActivityUpdateUserInfoBinding binding;
    /**
     * Re-read from the UserInfoBean singleton on every showUserInfo call, so it reflects the
     * latest data after each UserInfoEvent rather than a copy taken at startup.
     */
    private UserInfoBean userBean;
    private IUpdateUserInfoAPresenter mIUpdateUserInfoAPresenter;
    /**
     * Registered in init; androidx requires registerForActivityResult to be called before the
     * activity reaches STARTED, so it cannot be created lazily inside a click handler.
     */
    private ActivityResultLauncher<String[]> resultLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the call that passes 0 in onDestroy.
        StateBarUtils.changeStateBarColor(1,this);
        // Subscribing for the whole lifetime lets profile edits made elsewhere, such as in
        // SetNameActivity, refresh this screen; the matching unregister in onDestroy keeps
        // EventBus from holding a destroyed activity.
        EventBus.getDefault().register(this);
        mIUpdateUserInfoAPresenter = new UpdateUserInfoAPresenterImpl(this);
    }

    /**
     * Delivered on the main thread because showUserInfo writes straight into views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserInfoEvent(UserInfoEvent event) {
        showUserInfo();
    }

    /**
     * Uses binding, so it only works after getViewBinding has run; init calls it once, and later
     * calls come from UserInfoEvent. An empty signature is replaced by placeholder text instead of
     * leaving the field blank.
     */
    private void showUserInfo(){
        userBean = UserInfoBean.getInstance();
        ImageLoadUtil.getInstance().doLoadImage(this,userBean.getImage(), 100,binding.img);
        binding.phone.setText(userBean.getPhone());
        binding.name.setText(userBean.getNickname());
        binding.desc.setText(userBean.getSign().equals("") ? "还没有编辑个性签名呢":userBean.getSign());
    }

    @Override
    public ViewBinding getViewBinding() {
        // The only place binding is assigned, so init, showUserInfo and the click handler all
        // depend on this having run first.
        binding = ActivityUpdateUserInfoBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void init() {
        setTopMargin(binding.top,false);
        binding.setClickListener(new UpdateEvent());
        // The callback receives a map of permission name to grant result, and checks only the
        // permission that matches the SDK level. A denial opens a tips dialog whose button code 1
        // sends the user to this app's system settings page.
        resultLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(),
                (Map<String, Boolean> result) -> {
                    // From API 33 (TIRAMISU), Android reads images through READ_MEDIA_IMAGES
                    // instead of READ_EXTERNAL_STORAGE, so each branch checks the permission it
                    // actually requested.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        //Android 13+
                        if (Boolean.TRUE.equals(result.get(Manifest.permission.READ_MEDIA_IMAGES))) {
                            doSelectImg();
                        } else {
                            MyTipsDialog.getInstance().setTitle("温馨提示")
                                    .setMsg("你可以前往设置-权限-打开图片权限！").setCancelText("取消")
                                    .setConfirmText("设置").setClickListener(new MyTipsDialog.ViewClickListener() {
                                        @Override
                                        public void viewClick(int btnCode) {
                                            if (btnCode == 1){
                                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                                // The package: URI built from this app's package
                                                // name makes the settings screen open on this app's
                                                // own details page.
                                                intent.setData(Uri.fromParts("package", getPackageName(), null));
                                                startActivity(intent);
                                            }
                                        }
                                    }).show(getSupportFragmentManager(),null);
                        }
                    } else {
                        if (Boolean.TRUE.equals(result.get(Manifest.permission.READ_EXTERNAL_STORAGE))){
                            doSelectImg();
                        }else {
                            MyTipsDialog.getInstance().setTitle("温馨提示")
                                    .setMsg("你可以前往设置-权限-打开相应权限！").setCancelText("取消")
                                    .setConfirmText("设置").setClickListener(new MyTipsDialog.ViewClickListener() {
                                        @Override
                                        public void viewClick(int btnCode) {
                                            if (btnCode == 1){
                                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                                intent.setData(Uri.fromParts("package", getPackageName(), null));
                                                startActivity(intent);
                                            }
                                        }
                                    }).show(getSupportFragmentManager(),null);
                        }
                    }
                });
        // Runs last, after the binding and listener are in place, to fill the views with the
        // current user data.
        showUserInfo();
    }

    /**
     * The middle step of the avatar change: the presenter first uploads the file, then receives
     * the file id here and updates the profile image, and the result comes back through
     * updateSuccess.
     */
    @Override
    public void uploadSuccess(String fileId) {
        mIUpdateUserInfoAPresenter.updateUserImg(fileId);
    }

    @Override
    public void updateSuccess() {
        showToast("修改成功");
    }

    @Override
    public void updateSignSuccess() {
        showToast("个性签名修改成功");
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

    /**
     * Maps button codes to actions: 0 closes the screen, 1 changes the avatar, 2 opens nickname
     * editing and 4 edits the signature. Code 3 and any other value fall through and do nothing.
     */
    public class UpdateEvent{
        public void viewClick(int btnCode){
            switch (btnCode){
                case 0:
                    finish();
                    break;
                case 1:
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // Asks for the permission only when the utility reports it is still
                        // needed. Otherwise it goes straight to the picker, so a user who already
                        // granted access sees no prompt.
                        if (AppUtil.isNeedRequestPermission(context, new String[]{Manifest.permission.READ_MEDIA_IMAGES})) {
                            resultLauncher.launch(new String[]{Manifest.permission.READ_MEDIA_IMAGES});
                        } else {
                            doSelectImg();
                        }
                    } else {
                        if (AppUtil.isNeedRequestPermission(context, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE})) {
                            resultLauncher.launch(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE});
                        } else {
                            doSelectImg();
                        }
                    }
                    break;
                case 2:
                    startActivity(new Intent(context,SetNameActivity.class));
                    break;
                case 4:
                    // The text entered in the dialog goes to the presenter's updateDesc, and
                    // success is reported through updateSignSuccess.
                    EditInfoDialog.getInstance().setTitle("个性签名").setClickListener(new EditInfoDialog.ViewClickListener() {
                        @Override
                        public void viewClick(String msg) {
                            mIUpdateUserInfoAPresenter.updateDesc(msg);
                        }
                    }).show(getSupportFragmentManager(),null);
                    break;
            }
        }
    }

    /**
     * The loading indicator is shown on the calling thread before the photo scan starts on a new
     * thread, so the UI stays responsive while local images are listed.
     */
    private void doSelectImg() {
        showLoading("加载图片中...");
        new Thread() {
            public void run() {
                super.run();
                AppUtil.getAllLocalPhotos(context, new AppUtil.ImageLoadFinishInterface() {
                    @Override
                    public void success(List<ImgsBean> list) {
                        hideLoading();
                        // setLimit(1) together with the single-select listener means exactly one
                        // image is picked and passed on.
                        SelectImageDialog.getInstance().setList(list).setLimit(1).setSingleSelectListener(new SelectImageDialog.ImageSingleSelectInterface() {
                            @Override
                            public void ImageSelected(ImgsBean bean) {
                                // The image at the bean's getVideoImg path is compressed before
                                // upload, and the presenter's uploadImg later triggers
                                // uploadSuccess with the file id.
                                mIUpdateUserInfoAPresenter.uploadImg(AppUtil.compressImage(bean.getVideoImg(), context));
                            }
                        }).show(getSupportFragmentManager(), null);
                    }
                });
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the subscription made in onCreate, so no UserInfoEvent reaches this instance
        // after it is destroyed.
        EventBus.getDefault().unregister(this);
        StateBarUtils.changeStateBarColor(0,this);
    }
}
