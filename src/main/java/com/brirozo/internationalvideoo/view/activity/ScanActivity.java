/*
 * Opens a QR-code scanner as soon as the screen initializes and shows the scanned link in
 * binding.result. init registers a camera permission launcher, then either launches it or, when
 * the permission is already held, calls startScan at once; a grant also leads to startScan. The
 * scanner reports back through onActivityResult with request code 120. A cancelled or empty result
 * closes the activity. ScanEvent handles the back button and copying the shown text.
 */
package com.brirozo.internationalvideoo.view.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.brirozo.internationalvideoo.databinding.ActivityScanBinding;
import com.brirozo.internationalvideoo.presenter.impl.ScanAPresenterImpl;
import com.brirozo.internationalvideoo.presenter.inter.IScanAPresenter;
import com.brirozo.internationalvideoo.view.inter.IScanAView;
import com.plugin.mylibrary.base.BaseActivity;
import com.plugin.mylibrary.pop.MyTipsDialog;
import com.plugin.mylibrary.utils.AppUtil;
import com.plugin.mylibrary.utils.StateBarUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.Map;

public class ScanActivity extends BaseActivity implements IScanAView {

    private ActivityScanBinding binding;
    private IScanAPresenter mIScanAPresenter;
    private ActivityResultLauncher<String[]> resultLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StateBarUtils.changeStateBarColor(1, this);
        mIScanAPresenter = new ScanAPresenterImpl(this);
    }

    @Override
    public ViewBinding getViewBinding() {
        binding = ActivityScanBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void init() {
        setTopMargin(binding.top, false);
        binding.setClickListener(new ScanEvent());
        // If camera permission is denied, a dialog appears, and pressing either button finishes
        // the activity, since scanning cannot go on. Button 1 first opens this app's system
        // settings page.
        resultLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new ActivityResultCallback<Map<String, Boolean>>() {
            @Override
            public void onActivityResult(Map<String, Boolean> result) {
                if (Boolean.TRUE.equals(result.get(Manifest.permission.CAMERA))) {
                    startScan();
                } else {
                    MyTipsDialog.getInstance().setTitle("温馨提示").setMsg("您已拒绝相机权限，前往设置相机权限后方可使用功能").setCancelText("取消").setConfirmText("设置").setClickListener(new MyTipsDialog.ViewClickListener() {
                        @Override
                        public void viewClick(int type) {
                            if (type == 1) {
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                intent.setData(Uri.fromParts("package", getPackageName(), null));
                                startActivity(intent);
                            }
                            finish();
                        }
                    }).show(getSupportFragmentManager(), null);
                }
            }
        });

        // The launcher has to be registered before launch, which is why registration comes first
        // in this same method.
        if (AppUtil.isNeedRequestPermission(context, new String[]{Manifest.permission.CAMERA})) {
            resultLauncher.launch(new String[]{Manifest.permission.CAMERA});
        } else {
            startScan();
        }
    }

    private void startScan() {
        // 120 is the request code that onActivityResult matches. The options limit decoding to QR
        // codes.
        ScanUtil.startScan(this, 120, new HmsScanAnalyzerOptions.Creator().setHmsScanTypes(HmsScan.QRCODE_SCAN_TYPE).setPhotoMode(false).create());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A non-OK result or a missing intent, for example when the user backs out of the scanner,
        // closes this screen as well.
        if (resultCode != RESULT_OK || data == null) {
            finish();
            return;
        }
        HmsScan hmsScan;
        //扫码结果处理
        if (requestCode == 120) {
            // The result is read from the "SCAN_RESULT" extra. Only the link value is shown, so a
            // QR code without a link displays an empty string.
            hmsScan = data.getParcelableExtra("SCAN_RESULT");
            String result = (hmsScan.getLinkUrl() == null) ? "" : hmsScan.getLinkUrl().linkvalue;
            binding.result.setText(result);
        }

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
    public class ScanEvent {
        public void viewClick(int viewId) {
            switch (viewId) {
                case 0:
                    finish();
                    break;
                case 1:
                    // Copies the trimmed result text and shows the toast even when the text is
                    // empty.
                    AppUtil.copyDataToClipboard(context, binding.result.getText().toString().trim());
                    showToast("复制成功");
                    break;
            }
        }
    }


}
