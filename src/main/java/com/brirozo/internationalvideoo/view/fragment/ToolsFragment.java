/*
 * Builds the tools page. init binds ToolsEvent, sets the top margin, fills the banner and loads an
 * ad banner into binding.bottom. The banner shows the img of each entry in the app config's slide
 * group_one, in order, and its height is scaled from the window width. Tapping any slide posts
 * FragmentEvent(0) on EventBus for some other subscriber to handle. ToolsEvent.viewClick opens one
 * of four activities by index. The refresh, load-more and showDialog callbacks do nothing.
 */
package com.brirozo.internationalvideoo.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brirozo.internationalvideoo.data.FragmentEvent;
import com.brirozo.internationalvideoo.databinding.FragmentToolsBinding;
import com.brirozo.internationalvideoo.presenter.impl.ToolsFPresenterImpl;
import com.brirozo.internationalvideoo.presenter.inter.IToolsFPresenter;
import com.brirozo.internationalvideoo.view.activity.CreateImgActivity;
import com.brirozo.internationalvideoo.view.activity.ImageDecodeActivity;
import com.brirozo.internationalvideoo.view.activity.ImageEncodeActivity;
import com.brirozo.internationalvideoo.view.activity.ScanActivity;
import com.brirozo.internationalvideoo.view.inter.IToolsFView;
import com.plugin.mylibrary.base.BaseFragment;
import com.plugin.mylibrary.data.AppConfigBean;
import com.plugin.mylibrary.utils.ADUtil;
import com.plugin.mylibrary.utils.AppUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ToolsFragment extends BaseFragment implements IToolsFView {
    private FragmentToolsBinding binding;
    private IToolsFPresenter mIToolsFPresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is built with this fragment as its view.
        mIToolsFPresenter = new ToolsFPresenterImpl(this);
    }

    @Override
    public ViewBinding getViewBinding() {
        // init reads this field, so it has to be assigned before init runs.
        binding = FragmentToolsBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void init() {
        binding.setClickListener(new ToolsEvent());
        setTopMargin(binding.top, false);
        showBannerData();
        // The ad banner is loaded into the binding.bottom container using the hosting activity.
        ADUtil.getInstance().initTTBanner(getActivity(), binding.bottom);
    }

    /**
     * Expects AppConfigBean's slide and group_one to be populated; if group_one is empty, the
     * banner gets an empty image list.
     */
    public void showBannerData() {
        List<String> datas = new ArrayList<>();
        for (AppConfigBean.SlideData.DataBean data : AppConfigBean.getInstance().getSlide().getGroup_one()) {
            datas.add(data.getImg());
        }
        binding.homeBanner.setBannerStyle(0);
        binding.homeBanner.setImageLoader(new AppUtil.BannerImageLoader(20));
        binding.homeBanner.setImages(datas);
        binding.homeBanner.setBannerAnimation(Transformer.Tablet);
        // Each slide stays for 3000 ms before the banner moves on.
        binding.homeBanner.setDelayTime(3000);
        binding.homeBanner.setIndicatorGravity(6);
        binding.homeBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // The position is ignored, so every slide posts the same FragmentEvent(0).
                EventBus.getDefault().post(new FragmentEvent(0));
            }
        });
        /**根据banner的尺寸自适应配置尺寸*/
        ViewGroup.LayoutParams banner_params = binding.homeBanner.getLayoutParams();
        banner_params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        //图片为1029px*432px，图片比例换算，乘它横屏比例，=实际高度
        banner_params.height = AppUtil.getWindowWidth(getActivity()) * 432 / 1029;
        binding.homeBanner.setLayoutParams(banner_params);
        // Started last, after the images, listener and size are all in place.
        binding.homeBanner.start();
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

    }

    @Override
    public void showDialog(String showText) {

    }

    public class ToolsEvent {
        /**
         * Indexes 1 to 4 each open a different activity, and any other index does nothing. Unlike
         * MineFragment, no login check comes first.
         */
        public void viewClick(int index) {
            switch (index) {
                case 1://二维码扫描
                    startActivity(new Intent(getContext(), ScanActivity.class));
                    break;
                case 2://二维码制作
                    startActivity(new Intent(getContext(), CreateImgActivity.class));
                    break;
                case 3://图片隐写
                    startActivity(new Intent(getContext(), ImageEncodeActivity.class));
                    break;
                case 4://图片解析
                    startActivity(new Intent(getContext(), ImageDecodeActivity.class));
                    break;
            }
        }
    }


}
