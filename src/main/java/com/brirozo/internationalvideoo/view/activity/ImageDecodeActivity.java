/*
 * Turns Base64 text typed by the user into an image. The click handler trims and decodes the text,
 * builds a bitmap from the bytes and shows it with a success toast. If either step fails, it opens
 * a tips dialog instead. The screen sets status bar style 1 when created and puts back style 0
 * when destroyed.
 */
package com.brirozo.internationalvideoo.view.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brirozo.internationalvideoo.databinding.ActivityImageDecodeBinding;
import com.brirozo.internationalvideoo.presenter.impl.ImageDecodeAPresenterImpl;
import com.brirozo.internationalvideoo.presenter.inter.IImageDecodeAPresenter;
import com.brirozo.internationalvideoo.view.inter.IImageDecodeAView;
import com.plugin.mylibrary.base.BaseActivity;
import com.plugin.mylibrary.pop.MyTipsDialog;
import com.plugin.mylibrary.utils.StateBarUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class ImageDecodeActivity extends BaseActivity implements IImageDecodeAView{

    private ActivityImageDecodeBinding binding;
    private IImageDecodeAPresenter mIImageDecodeAPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 1 applies while this screen is open; onDestroy restores 0, the style HomeActivity
        // sets.
        StateBarUtils.changeStateBarColor(1,this);
        mIImageDecodeAPresenter=new ImageDecodeAPresenterImpl(this);
    }

    @Override
    public ViewBinding getViewBinding() {
        return binding=ActivityImageDecodeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init() {
        setTopMargin(binding.top,false);
        binding.setClickListener(new ImageDecodeEvent());
    }

    public class ImageDecodeEvent{

        // 0 关闭页面，1 解码 Base64 图片
        public void viewClick(int type){
            switch(type){
                case 0:
                    finish();
                    break;
                case 1:
                    try {
                        // Surrounding whitespace is trimmed first. Text that is not valid Base64
                        // makes decode throw, and the catch below handles it.
                        byte[] bytes = Base64.decode(binding.content.getText().toString().trim(), Base64.DEFAULT);
                        // decodeByteArray returns null when the bytes are not a supported image.
                        // That includes empty input, which decodes to zero bytes.
                        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                        if (bitmap == null) {
                            MyTipsDialog.getInstance().setTitle("解密失败").setMsg("密文错误，请输入正确的图片Base64密文").setConfirmText("确定").setClickListener(new MyTipsDialog.ViewClickListener() {
                                @Override
                                public void viewClick(int type) {

                                }
                            }).show(getSupportFragmentManager(), null);
                        } else {
                            binding.img.setImageBitmap(bitmap);
                            showToast("解密成功");
                        }
                    }catch (Exception e){
                        // The same dialog as the null case, so both kinds of failure show the same
                        // message.
                        e.printStackTrace();
                        MyTipsDialog.getInstance().setTitle("解密失败").setMsg("密文错误，请输入正确的图片Base64密文").setConfirmText("确定").setClickListener(new MyTipsDialog.ViewClickListener() {
                            @Override
                            public void viewClick(int type) {

                            }
                        }).show(getSupportFragmentManager(), null);
                    }
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        StateBarUtils.changeStateBarColor(0, this);
    }

    @Override
    public void showDialog(String msg) {
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }
}
