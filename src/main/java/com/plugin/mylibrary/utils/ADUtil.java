/*
 * Wraps two ad SDKs, the TT/CSJ one and the GDT one, behind one lazily created shared instance
 * that loads and shows reward, splash, full-screen, dialog and banner ads. Callers register
 * listeners first, then call an init method for the SDK, then an ad method, passing an Activity
 * that also implements BaseView so the loaders can show and hide loading and toasts. Every ad
 * result goes to ADFinishListener.adFinished: GDT paths pass 2, TT paths pass 1, and the reward
 * paths also pass the generated reward id. A stored "csj" flag is flipped by the reward and
 * full-screen paths, and some banner and dialog failures fall over from one SDK to the other.
 */
package com.plugin.mylibrary.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPSdkConfig;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.example.mylibrary.R;
import com.plugin.mylibrary.base.ADFinishListener;
import com.plugin.mylibrary.base.ADInitFinishListener;
import com.plugin.mylibrary.base.ADVideoInitListener;
import com.plugin.mylibrary.base.BaseView;
import com.plugin.mylibrary.data.AppConfigBean;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ADUtil {
    /**
     * Public, and in this class assigned only by getInstance; every field below, including the
     * listeners and baseView, is shared by all callers, so a later set or init call replaces what
     * an earlier one stored.
     */
    public static ADUtil instance;
    /**
     * Receives every ad result and is called without a null check, so it must be set through
     * setAdFinishListener before any ad method's callbacks fire.
     */
    private ADFinishListener adFinishListener;
    private ADInitFinishListener adInitFinishListener;
    private ADVideoInitListener adVideoInitListener;
    /**
     * Set by casting the Activity in each loader that shows loading or toasts; the callbacks read
     * this field, not a captured local.
     */
    private BaseView baseView;
    /**
     * Set to true by the GDT reward callback and to the SDK's validity flag by the TT reward
     * callback.
     */
    private boolean isSuccess = false;
    /**
     * Per-load reward id: each reward load replaces it with a random string followed by the
     * millisecond clock, sends it to the SDK inside JSON under "trans_id_self", and hands the same
     * field to adFinished when the ad closes.
     */
    private String rewardCustomId = "";
    /**
     * Returns the id generated by the most recent reward load of either SDK, or whatever
     * setRewardCustomId last stored.
     */
    public String getRewardCustomId() {
        return rewardCustomId;
    }

    /**
     * Overwritten by the next initTencentVideoAd or initTTVideoAD call.
     */
    public void setRewardCustomId(String rewardCustomId) {
        this.rewardCustomId = rewardCustomId;
    }
    //优量汇激励视频广告位
    private String mRewardVideoADId = "4045242104193166";
    //优量汇Banner广告位
    private String gdtBannerADId = "7055244195209619";
    //优量汇开屏广告位
    private String splashADId = "9085245134783304";
    //优量汇全屏视频广告位
    private String fullScreenADId = "4015249175608879";
    //优量汇弹窗广告位
    private String dialogADId = "1095849135708284";
    //优量汇信息流广告位
    private String nativeExpressADId = "1094774630230164";
    //穿山甲Banner广告位
    private String ttBannerADId = "952034605";
    //穿山甲开屏广告位
    private String ttSplashADId = "888242417";
    //穿山甲激励视频广告位
    private String ttVideoADId = "952034822";
    //穿山甲全屏视频广告位
    private String ttFullScreenADId = "952034621";
    //穿山甲插屏广告位
    private String ttDialogADId = "952034629";

    private String ttExpressADId = "1094774630230164";

    private String ttDrawVideoADId = "951456530";

    private NativeExpressAD nativeExpressAD;
    private NativeUnifiedAD drawVideoAD;

    /**
     * Recreated by each TT loader from the Activity passed to it.
     */
    private TTAdNative mTTAdNative;
    //优量汇激励视频
    private RewardVideoAD mRewardVideoAD;
    //优量汇banner广告
    private UnifiedBannerView tencentBannerAd;
    //穿山甲banner广告
    private TTNativeExpressAd ttBannerAd;
    //优量汇开屏广告
    private SplashAD splashAD;
    //优量汇插屏广告
    private UnifiedInterstitialAD unifiedInterstitialAD;
    //穿山甲激励视频广告
    private TTRewardVideoAd ttRewardVideoAd;
    //穿山甲全屏视图频广告

    private TTFullScreenVideoAd ttFullScreenVideoAd;

    /**
     * Creates the instance on the first call and returns that same object on every later one.
     */
    public static ADUtil getInstance() {
        if (instance == null) {
            instance = new ADUtil();
        }
        return instance;
    }

    /**
     * Reads the "csj" flag through SPSearchUtil, defaulting to true when it was never written, the
     * same default changeAdType flips from.
     */
    public boolean isTimeShowCSJ() {
        return SPSearchUtil.getBoolean("csj", true);
    }

    /**
     * Writes back the negation of the stored "csj" flag with the same default, so on a fresh
     * install the first call stores false and the second true again; the reward and full-screen
     * paths of both SDKs call it on close or failure, while splash, dialog and banner paths do
     * not.
     */
    public void changeAdType() {
        SPSearchUtil.put("csj",!SPSearchUtil.getBoolean("csj",true));
    }

    /**
     * Starts the TT SDK with a texture-view, single-process, non-debug config named after the
     * app_name string; the result goes to adInitFinishListener, which must be set first, and a
     * failure passes the message with the code appended, e.g. message "timeout" and code 4000
     * become "timeout4000".
     */
    public void initCSJ(Context context) {
        TTAdSdk.init(context, new TTAdConfig.Builder().appId("YOUR_CSJ_APP_ID")
                .useTextureView(true).appName(ResUtil.getString(R.string.app_name)).titleBarTheme(1)
                .allowShowNotify(true).debug(false).supportMultiProcess(false).build(), new TTAdSdk.InitCallback() {
            @Override
            public void success() {
                adInitFinishListener.adInitSuccess();
            }

            @Override
            public void fail(int code, String msg) {
                adInitFinishListener.adInitFailed(msg + code);
                Log.e("wck", "success广告SDK初始化失败: " + code + msg);
            }
        });
    }

    /**
     * Starts DPSdk in debug mode without its own app-log init, using the named settings file, and
     * forwards the SDK's success flag and message unchanged to adVideoInitListener, which must be
     * set beforehand.
     */
    public void initCSJSmallVideo(Context context) {
        DPSdkConfig config = new DPSdkConfig.Builder().debug(true).needInitAppLog(false).initListener(new DPSdkConfig.InitListener() {
            @Override
            public void onInitComplete(boolean success, String msg) {
                adVideoInitListener.adVideoInitFinish( success,  msg);
            }
        }).build();

        DPSdk.init(context, "SDK_Setting_5384903.json",config);


    }


    /**
     * Registers the GDT SDK with its app id; no callback is given, so unlike initCSJ nothing is
     * reported back.
     */
    public void initTencent(Context context) {
        GDTAdSdk.init(context, "YOUR_GDT_APP_ID");
    }

    /**
     * Loads a GDT reward video and plays it as soon as it loads. The Activity is cast to BaseView,
     * so one that does not implement it throws ClassCastException here; the loading indicator
     * stays up until a load succeeds or errors.
     */
    public void initTencentVideoAd(final Activity activity) {
        baseView = (BaseView) activity;
        baseView.showLoading("");
        // A fresh id per load; the retry in onADLoad re-enters this method and so replaces it
        // again.
        rewardCustomId = MD5Util.getRandomString() + System.currentTimeMillis();
        Map<String, String> extMap = new HashMap();
        extMap.put("trans_id_self", rewardCustomId);
        mRewardVideoAD = new RewardVideoAD(activity, mRewardVideoADId, new RewardVideoADListener() {

            @Override
            public void onADLoad() {
                // An ad already shown or no longer valid is not played; the whole method runs
                // again instead, building a new RewardVideoAD with a new id and showing the
                // loading indicator again.
                if (!mRewardVideoAD.hasShown() && mRewardVideoAD.isValid()) {
                    baseView.hideLoading();
                    mRewardVideoAD.showAD();
                } else {
                    initTencentVideoAd(activity);
                }
            }

            @Override
            public void onVideoCached() {

            }

            @Override
            public void onADShow() {

            }

            @Override
            public void onADExpose() {

            }

            @Override
            public void onReward(Map<String, Object> map) {
                // Only records the reward; reporting waits for onADClose.
                isSuccess = true;

            }

            @Override
            public void onADClick() {

            }

            @Override
            public void onVideoComplete() {

            }

            @Override
            public void onADClose() {
                Log.e("wck", "onADClose: 优量汇激励视频关闭");
                // Reports the current reward id with 2, the value every GDT path sends, then flips
                // the "csj" flag.
                adFinishListener.adFinished(rewardCustomId, 2);
                changeAdType();
            }

            @Override
            public void onError(AdError adError) {
                baseView.hideLoading();
                baseView.showToast("广告加载失败，请稍后重试！");
                // A failure reports with no reward id but still with 2, and flips the flag just as
                // a close does.
                adFinishListener.adFinished("", 2);
                changeAdType();
            }
        });

        // The JSON of extMap, holding only "trans_id_self", becomes the server-side verification
        // custom data and is set ahead of loadAD, which starts the request whose callbacks are
        // defined above.
        ServerSideVerificationOptions options = new ServerSideVerificationOptions.Builder().setCustomData(GsonUtil.getInstance().toJson(extMap)).build();
        mRewardVideoAD.setServerSideVerificationOptions(options);
        mRewardVideoAD.loadAD();

    }


    /**
     * Loads a GDT banner into frameLayout; it neither uses baseView nor reports to
     * adFinishListener, and initTTBanner calls it when the TT banner fails to load.
     */
    public void initTencentBannerAd(Activity activity, FrameLayout frameLayout) {
        tencentBannerAd = new UnifiedBannerView(activity, gdtBannerADId, new UnifiedBannerADListener() {
            @Override
            public void onNoAD(AdError adError) {
                Log.e("wck", "onNoAD: 优量汇banner加载失败" + adError.getErrorCode() + adError.getErrorMsg());

            }

            @Override
            public void onADReceive() {
                Log.e("wck", "onADReceive: 优量汇banner加载成功");
                // Visibility is turned on before the validity check, so the retry branch leaves
                // the layout visible with its old contents until a new banner arrives.
                frameLayout.setVisibility(View.VISIBLE);
                if (tencentBannerAd.isValid()) {
                    frameLayout.removeAllViews();
                    frameLayout.addView(tencentBannerAd);
                } else {
                    // An invalid banner is dropped by building and loading a brand-new one for the
                    // same layout.
                    initTencentBannerAd(activity, frameLayout);
                }


            }

            @Override
            public void onADExposure() {
                Log.e("wck", "onADExposure: 优量汇banner展示");
            }

            @Override
            public void onADClosed() {
                // Only hides the container; the banner view stays inside until the next valid
                // receive clears it.
                frameLayout.setVisibility(View.GONE);
                Log.e("wck", "onADClosed: 优量汇banner被关闭");
            }

            @Override
            public void onADClicked() {
                Log.e("wck", "onADClicked: 优量汇banner被点击");
            }

            @Override
            public void onADLeftApplication() {
                Log.e("wck", "onADLeftApplication: ");
            }
        });
        tencentBannerAd.loadAD();//开始加载

    }

    /**
     * Fetches a GDT splash straight into frameLayout; dismissal and a no-ad result each end in
     * adFinished with 2, and the loading indicator is cleared on load or on no-ad.
     */
    public void initSplashAD(final Activity activity, FrameLayout frameLayout) {
        baseView = (BaseView) activity;
        baseView.showLoading("");
        splashAD = new SplashAD(activity, splashADId, new SplashADListener() {

            @Override
            public void onADDismissed() {
                Log.e("wck", "onADDismissed: 优量汇开屏关闭");
                adFinishListener.adFinished("", 2);
            }

            @Override
            public void onNoAD(AdError adError) {
                baseView.hideLoading();
                adFinishListener.adFinished("", 2);
                Log.e("wck", "onNoAD: 优量汇开屏失败" + adError.getErrorCode() + adError.getErrorMsg());
            }

            @Override
            public void onADPresent() {

            }

            @Override
            public void onADClicked() {

            }

            @Override
            public void onADLoaded(long expireTimestamp) {
                // Only the loading indicator is handled here; display is left to fetchAndShowIn.
                baseView.hideLoading();

            }

            @Override
            public void onADExposure() {

            }

            @Override
            public void onADTick(long millisUntilFinished) {

            }
        });

        // Starts the fetch into frameLayout; results come back through the listener built above.
        splashAD.fetchAndShowIn(frameLayout);
    }

    /**
     * Loads a GDT interstitial as a full-screen ad and shows it on receipt. It assigns baseView
     * without showing a loading indicator itself, and the callbacks only hide one; close, no-ad
     * and render failure each report with 2 and flip the "csj" flag.
     */
    public void initFullScreenAD(final Activity activity) {
        baseView = (BaseView) activity;

        unifiedInterstitialAD = new UnifiedInterstitialAD(activity, fullScreenADId, new UnifiedInterstitialADListener() {

            @Override
            public void onADClicked() {

            }

            @Override
            public void onADClosed() {

                adFinishListener.adFinished("", 2);
                changeAdType();
            }

            @Override
            public void onADExposure() {

            }

            @Override
            public void onADLeftApplication() {

            }

            @Override
            public void onADOpened() {
            }

            @Override
            public void onADReceive() {
                baseView.hideLoading();
                // Shows as soon as the ad arrives, without waiting for onVideoCached or
                // onRenderSuccess.
                unifiedInterstitialAD.showFullScreenAD(activity);

            }

            @Override
            public void onNoAD(AdError adError) {
                baseView.hideLoading();
                Log.e("wck", "onNoAD优量汇全屏视频加载失败: " + adError.getErrorCode() + adError.getErrorMsg());
                adFinishListener.adFinished("", 2);

                changeAdType();

            }

            @Override
            public void onVideoCached() {

            }

            @Override
            public void onRenderSuccess() {

            }

            @Override
            public void onRenderFail() {
                adFinishListener.adFinished("", 2);
                changeAdType();
            }
        }); //传入广告ID和广告监听器
        // The interstitial sits in the shared unifiedInterstitialAD field, which initDialogAD also
        // overwrites.
        unifiedInterstitialAD.loadFullScreenAD();
    }

    /**
     * Loads and shows a GDT dialog interstitial without touching baseView. On render failure, a
     * getDialogAd() of 2 hands over to initTTDialogAD, which falls back here only when it is 1, so
     * with one unchanged config value at most one handover happens.
     */
    public void initDialogAD(final Activity activity) {
        Log.e("wck", "加载优量汇弹窗广告 ");
        unifiedInterstitialAD = new UnifiedInterstitialAD(activity, dialogADId, new UnifiedInterstitialADListener() {
            @Override
            public void onADReceive() {
                Log.e("wck", "onNoAD优量汇全屏视频加载完成 ");
                // Uses show, the non-full-screen call, where initFullScreenAD uses
                // showFullScreenAD.
                unifiedInterstitialAD.show(activity);

            }

            @Override
            public void onVideoCached() {

            }

            @Override
            public void onNoAD(AdError adError) {
                Log.e("wck", "onNoAD优量汇全屏视频加载失败: " + adError.getErrorCode() + adError.getErrorMsg());
                // No-ad ends the flow with 2 and, unlike the full-screen path, leaves the "csj"
                // flag alone.
                adFinishListener.adFinished("", 2);
            }

            @Override
            public void onADOpened() {

            }

            @Override
            public void onADExposure() {

            }

            @Override
            public void onADClicked() {

            }

            @Override
            public void onADLeftApplication() {

            }

            @Override
            public void onADClosed() {
                adFinishListener.adFinished("", 2);

            }

            @Override
            public void onRenderSuccess() {

            }

            @Override
            public void onRenderFail() {
                if (AppConfigBean.getInstance().getConfig().getDialogAd() == 2) {
                    initTTDialogAD(activity);
                } else {
                    adFinishListener.adFinished("", 2);
                }

            }
        });
        unifiedInterstitialAD.loadAD();
    }





    /**
     * Loads a TT full-screen video for its slot, vertical and with the PRELOAD load type, and
     * plays it once cached. Like initFullScreenAD it assigns baseView without showing loading;
     * error and close report with 1 and flip the "csj" flag.
     */
    public void initTTFullScreenAD(final Activity activity) {
        baseView = (BaseView) activity;
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(ttFullScreenADId) //广告位id
                .setSupportDeepLink(true)

                .setOrientation(TTAdConstant.VERTICAL)
                .setAdLoadType(TTAdLoadType.PRELOAD)//推荐使用，用于标注此次的广告请求用途为预加载（当做缓存）还是实时加载

                .build();
        //请求广告
        mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                baseView.hideLoading();
                Log.e("wck", "onError: 全屏广告加载失败" + message);
                adFinishListener.adFinished("", 1);
                changeAdType();
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {

            }

            @Override
            public void onFullScreenVideoCached() {

            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                // The ad is played from the cached callback that hands over the ad object, while
                // the load callback above is empty; the field holds it only until the end of this
                // callback, where it is set to null.
                baseView.hideLoading();
                ttFullScreenVideoAd = ad;
                ttFullScreenVideoAd.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
                ttFullScreenVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        Log.e("wck", "onAdShow:全屏展示 ");

                    }

                    @Override
                    public void onAdVideoBarClick() {
                        Log.e("wck", "onAdVideoBarClick:全屏被点击 ");

                    }

                    @Override
                    public void onAdClose() {
                        Log.e("wck", "onAdClose:全屏关闭");
                        adFinishListener.adFinished("", 1);
                        changeAdType();

                    }

                    @Override
                    public void onVideoComplete() {
                        Log.e("wck", "onVideoComplete:全屏播放完成");
                    }

                    @Override
                    public void onSkippedVideo() {
                        Log.e("wck", "onSkippedVideo:全屏跳过");
                    }
                });
                ttFullScreenVideoAd = null;
            }
        });

    }

    /**
     * Same TT full-screen request as initTTFullScreenAD, but for the dialog slot and with a
     * loading indicator; close reports with 1, and nothing here flips the "csj" flag.
     */
    public void initTTDialogAD(final Activity activity) {
        baseView = (BaseView) activity;
        baseView.showLoading("");

        mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(ttDialogADId) //广告位id
                .setSupportDeepLink(true)

                .setOrientation(TTAdConstant.VERTICAL)
                .setAdLoadType(TTAdLoadType.PRELOAD)//推荐使用，用于标注此次的广告请求用途为预加载（当做缓存）还是实时加载

                .build();
        //请求广告
        mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // With getDialogAd() 1 the GDT dialog takes over; any other value ends the flow here.
                baseView.hideLoading();
                Log.e("wck", "onError: 全屏广告加载失败" + message);

                if (AppConfigBean.getInstance().getConfig().getDialogAd() == 1) {
                    initDialogAD(activity);
                } else {
                    adFinishListener.adFinished("", 1);
                }

            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {

            }

            @Override
            public void onFullScreenVideoCached() {

            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                baseView.hideLoading();
                ttFullScreenVideoAd = ad;
                ttFullScreenVideoAd.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
                ttFullScreenVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        Log.e("wck", "onAdShow:全屏展示 ");

                    }

                    @Override
                    public void onAdVideoBarClick() {
                        Log.e("wck", "onAdVideoBarClick:全屏被点击 ");

                    }

                    @Override
                    public void onAdClose() {
                        Log.e("wck", "onAdClose:全屏关闭");
                        adFinishListener.adFinished("", 1);

                    }

                    @Override
                    public void onVideoComplete() {
                        Log.e("wck", "onVideoComplete:全屏播放完成");
                    }

                    @Override
                    public void onSkippedVideo() {
                        Log.e("wck", "onSkippedVideo:全屏跳过");
                    }
                });
                ttFullScreenVideoAd = null;
            }
        });

    }


    /**
     * Loads a TT reward video for a vertical slot, with the reward id in the media extra, and
     * plays it once cached; on close it reports the current reward id with 1 and flips the "csj"
     * flag.
     */
    public void initTTVideoAD(final Activity activity) {
        baseView = (BaseView) activity;
        baseView.showLoading("");

        mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        // Regenerated on every call; the close callback reads this field when the ad closes rather
        // than a captured copy.
        rewardCustomId = MD5Util.getRandomString() + System.currentTimeMillis();
        Map<String, String> extMap = new HashMap();
        extMap.put("trans_id_self", rewardCustomId);
//设置广告参数
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(ttVideoADId) //广告位id
                .setUserID("tag123")//用户id,必传参数
                .setMediaExtra(GsonUtil.getInstance().toJson(extMap))//附加参数，可选
                .setOrientation(TTAdConstant.VERTICAL) //必填参数，期望视频的播放方向：TTAdConstant.HORIZONTAL 或 TTAdConstant.VERTICAL

                .build();
//请求广告

        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.e("wck", "onError: " + code + message);
                baseView.hideLoading();
                baseView.showToast("广告加载失败，请稍后重试！");
                changeAdType();


            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                // Only clears the loading indicator; the ad is played from the cached callback
                // below.
                baseView.hideLoading();

            }

            @Override
            public void onRewardVideoCached() {
                Log.e("wck", "onRewardVideoCached: 缓存完成");
            }

            //视频广告的缓存成功，可在此回调后进行广告展示
            @Override
            public void onRewardVideoCached(final TTRewardVideoAd ad) {
                baseView.hideLoading();

                // The null check covers the SDK handing over no ad; after show and listener setup
                // the field is set to null, so destroyADView has nothing to clear for an ad played
                // here.
                ttRewardVideoAd = ad;
                if (ttRewardVideoAd != null) {
                    ttRewardVideoAd.showRewardVideoAd(activity, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");
                    ttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                        @Override
                        public void onAdShow() {

                        }

                        @Override
                        public void onAdVideoBarClick() {

                        }

                        @Override
                        public void onAdClose() {
                            adFinishListener.adFinished(rewardCustomId, 1);
                            changeAdType();
                        }

                        @Override
                        public void onVideoComplete() {


                        }

                        @Override
                        public void onVideoError() {

                        }

                        @Override
                        public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {

                            // Stores the SDK's validity flag; the report to adFinishListener still
                            // waits for onAdClose.
                            isSuccess = isRewardValid;
                        }

                        @Override
                        public void onSkippedVideo() {

                        }

                        @Override
                        public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                        }
                    });
                    ttRewardVideoAd = null;
                } else {
                    Log.e("wck", "onRewardVideoCached: 请加载广告先");
                }

            }
        });

    }

    /**
     * Loads a TT splash sized to the full screen and puts its rendered view in frameLayout; load
     * failure, render failure, a missing view or container, and the splash closing each end in
     * adFinished with 1. The trailing 3000 is the SDK's load timeout in milliseconds.
     */
    public void initTTSplashAD(final Activity activity, FrameLayout frameLayout) {
        baseView = (BaseView) activity;
        baseView.showLoading("");
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        // The image size is the raw screen size in pixels; the express size is the same screen in dp.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(ttSplashADId)
                .setImageAcceptedSize((int) AppUtil.getPhoneWidthPixels(activity), (int) AppUtil.getPhoneHeightPixels(activity))
                .setExpressViewAcceptedSize(AppUtil.px2dip(activity,AppUtil.getPhoneWidthPixels(activity)),AppUtil.px2dip(activity,AppUtil.getPhoneHeightPixels(activity)))
                .build();
//请求广告，对请求回调的广告作渲染处理
        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadSuccess() {

            }

            @Override
            public void onSplashLoadFail(CSJAdError error) {
                baseView.hideLoading();
                adFinishListener.adFinished("", 1);

                Log.e("wck", "onSplashLoadFail穿山甲开屏失败: " + error.getCode() + error.getMsg());
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {
                baseView.hideLoading();
//获取SplashView
                View splashView = ad.getSplashView();
//把SplashView 添加到ViewGroup中,注意开屏广告view：width >=70%屏幕宽；height >=50%屏幕高
                if (splashView != null && frameLayout != null) {
                    frameLayout.removeAllViews();
                    frameLayout.addView(splashView);
                    ad.showSplashView(frameLayout);
                } else {
                    adFinishListener.adFinished("", 1);
                    return;
                }
//设置SplashView的交互监听器
                ad.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                    @Override
                    public void onSplashAdShow(CSJSplashAd csjSplashAd) {

                    }

                    @Override
                    public void onSplashAdClose(CSJSplashAd csjSplashAd, int closeType) {
                        adFinishListener.adFinished("", 1);
                    }

                    @Override
                    public void onSplashAdClick(CSJSplashAd csjSplashAd) {
                    }
                });
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError error) {
                baseView.hideLoading();
                adFinishListener.adFinished("", 1);


            }
        }, 3000);
    }

    /**
     * Loads one TT express banner with an accepted size of 345 by 100 into adLayout; a load error
     * falls back to initTencentBannerAd on the same layout, and no path here reports to
     * adFinishListener.
     */
    public void initTTBanner(final Activity context, final FrameLayout adLayout) {
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(context);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(ttBannerADId)
                .setAdCount(1)
                .setExpressViewAcceptedSize(345, 100)
                .build();
        mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int errorCode, String errorMsg) {

                initTencentBannerAd(context, adLayout);
                Log.e("wck", "onError穿山甲banner: " + errorCode + errorMsg);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {

                // The layout is made visible and cleared before the list is checked, so an empty
                // result leaves it visible but blank.
                adLayout.setVisibility(View.VISIBLE);
                adLayout.removeAllViews();
                if (list == null || list.size() == 0) {
                    Log.e("wck", "onNativeExpressAdLoad: " + (list == null ? 0 : list.size()));
                    return;
                }
                // The banner loaded before this one is let go of.
                if (ttBannerAd != null) {
                    ttBannerAd.destroy();
                }
                ttBannerAd = list.get(0);
                // render() only starts rendering; the view is added in onRenderSuccess, which
                // clears the layout again first.
                ttBannerAd.render();
                ttBannerAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        Log.e("wck", "onAdClicked: 点击");
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        Log.e("wck", "onAdShow: 展示");

                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        Log.e("wck", "onRenderFail穿山甲banner: 渲染失败" + code + msg);
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        if (adLayout != null) {
                            adLayout.removeAllViews();
                            adLayout.addView(view);
                        }

                    }
                });
                ttBannerAd.setDislikeCallback(context, new TTAdDislike.DislikeInteractionCallback() {
                    @Override
                    public void onShow() {
                    }

                    @Override
                    public void onSelected(int position, String value, boolean enforce) {
                        // Choosing a dislike reason and cancelling both hide the layout; the
                        // banner stays loaded until destroyADView or the next load destroys it.
                        adLayout.setVisibility(View.GONE);

                    }

                    @Override
                    public void onCancel() {
                        adLayout.setVisibility(View.GONE);
                        Log.e("wck", "onCancel: 用户手动关闭banner广告");

                    }
                });

            }
        });
    }

    /**
     * Replaces the single shared finish listener, so the last caller to set it receives every
     * later result, including ones from loads started earlier.
     */
    public void setAdFinishListener(ADFinishListener listener) {
        adFinishListener = listener;
    }

    /**
     * Must be set before initCSJ, whose callbacks call it without a null check.
     */
    public void setAdInitFinishListener(ADInitFinishListener listener) {
        adInitFinishListener = listener;
    }

    /**
     * Must be set before initCSJSmallVideo, whose init callback calls it without a null check.
     */
    public void setAdVideoInitListener(ADVideoInitListener listener) {
        adVideoInitListener = listener;
    }

    /**
     * Destroys the stored TT banner and drops the reward reference; GDT ads and the full-screen
     * field are not touched here.
     */
    public void destroyADView() {
        if (ttBannerAd != null) {
            ttBannerAd.destroy();
        }
        if (ttRewardVideoAd != null) {
            ttRewardVideoAd = null;
        }

    }
}
