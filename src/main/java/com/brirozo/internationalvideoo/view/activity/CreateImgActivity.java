/*
 * Builds a QR code bitmap from text the user types, using HMS ScanUtil, and shows it in the
 * layout's image view. init wires CreateEvent as the click handler: id 0 closes the screen and id
 * 1 validates the text and builds the code. The loading indicator is shown and hidden around the
 * build within the same click, on the calling thread.
 */
package com.brirozo.internationalvideoo.view.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsBuildBitmapOption;
import com.huawei.hms.ml.scan.HmsScan;
import com.brirozo.internationalvideoo.databinding.ActivityCreateImgBinding;
import com.brirozo.internationalvideoo.presenter.impl.CreateImgAPresenterImpl;
import com.brirozo.internationalvideoo.presenter.inter.ICreateImgAPresenter;
import com.brirozo.internationalvideoo.view.inter.ICreateImgAView;
import com.plugin.mylibrary.base.BaseActivity;
import com.plugin.mylibrary.utils.StateBarUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class CreateImgActivity extends BaseActivity implements ICreateImgAView {
    private ActivityCreateImgBinding binding;
    private ICreateImgAPresenter mICreateImgAPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passes mode 1, where AboutActivity and CashOutActivity use mode 0.
        StateBarUtils.changeStateBarColor(1,this);
        mICreateImgAPresenter = new CreateImgAPresenterImpl(this);
    }

    @Override
    public ViewBinding getViewBinding() {
        return binding = ActivityCreateImgBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init() {
        setTopMargin(binding.top, false);
        binding.setClickListener(new CreateEvent());
    }

    public class CreateEvent {
        public void viewClick(int id) {
            switch (id) {
                case 0:
                    finish();
                    break;
                case 1:
                    // The trimmed text must be at least 10 characters. For example, "  abc  "
                    // trims to 3 characters, so the field shows an error and nothing is built.
                    if (binding.content.getText().toString().trim().length() < 10){
                        binding.content.setError("内容太少，请输入10个字符以上的内容");
                        return;
                    }
                    showLoading("生成二维码...");
                    String content = binding.content.getText().toString().trim();
                    // White background, black modules and zero margin. The bitmap below is 400 by
                    // 400 pixels.
                    HmsBuildBitmapOption options = new HmsBuildBitmapOption.Creator()
                            .setBitmapBackgroundColor(Color.WHITE)
                            .setBitmapColor(Color.BLACK)
                            .setBitmapMargin(0)
                            .create();
                    // A build exception is only logged, so the previous image stays. hideLoading
                    // after the try runs in both outcomes, so the indicator is dismissed.
                    try {
                        binding.qrCodeImg.setImageBitmap(ScanUtil.buildBitmap(content, HmsScan.QRCODE_SCAN_TYPE, 400, 400, options));
                    } catch (Exception e) {
                        Log.w("buildBitmap", e);
                    }
                    hideLoading();
                    break;
            }

        }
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
}
