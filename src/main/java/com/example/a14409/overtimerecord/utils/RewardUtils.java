/*
 * Loads a rewarded video ad through the TTAdSdk, shows it on request, and falls back to a locally
 * downloaded video when no ad is ready. The pieces share static state: initGDTAd stores the loaded
 * ad and a readiness flag, ShowRewardVideo reads and clears them, and the close callback calls
 * initGDTAd again so the next ad is fetched. ShowRewardVideo also stores the activity and WebView
 * that AddUserCoin later uses to call back into the page's JavaScript. getHttpSMRewardVideo fills
 * the app files directory with the fallback video that PlaySMRewardVideo looks for.
 */
package com.example.a14409.overtimerecord.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.example.a14409.overtimerecord.bean.RewardVideoBean;
import com.example.a14409.overtimerecord.http.NetUtils;
import com.example.a14409.overtimerecord.ui.activity.RewardVideoWvActivity;
import com.snmi.baselibrary.utils.ApiUtils;
import com.snmi.baselibrary.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

public class RewardUtils {

    /**
     * Ad unit code id passed to the AdSlot; initGDTAd returns without loading if it is empty.
     */
    public static String CSJ_REWARD_VIP_CODE_ID_CHOUJINAG = "945987923";

    /**
     * Set true only in onRewardVideoCached and cleared on each init, on load error and on ad load,
     * so ShowRewardVideo shows the SDK ad only after its video is cached.
     */
    private static boolean mIsLoaded;
    private static TTAdNative mTTAdNative;
    /**
     * Holds the most recently loaded ad; ShowRewardVideo nulls it after showing, so each loaded ad
     * is shown at most once.
     */
    private static TTRewardVideoAd mttRewardVideoAd;
    /**
     * Limits the download-active report to once per download; cleared at init, on idle and on
     * download failure.
     */
    private static boolean mHasShowDownloadActive;

    /**
     * mActivity and webView are written by ShowRewardVideo and read by AddUserCoin; AddUserCoin
     * does nothing until both are set.
     */
    private static Activity mActivity;
    private static WebView webView;
    public static int type = 0;
    /**
     * Holds the coin amount passed to the most recent ShowRewardVideo call.
     */
    public static int coin;


    /**
     * Time of the previous isFastClick call in milliseconds; zero makes the first call return
     * true.
     */
    private static long lastClickTime = 0L;
    private static final int MIN_CLICK_DELAY_TIME = 1000;

    /**
     * Set true when the video completes or a reward-verify callback arrives, and false when the
     * user skips the video.
     */
    public static boolean isShowed;

    /**
     * Requests one reward video ad and wires its callbacks. The webView parameter shadows the
     * static field and is only checked for null and passed to the reload in onAdClose.
     */
    public static void initGDTAd(final Activity activity, final WebView webView) {
        if (TextUtils.isEmpty(CSJ_REWARD_VIP_CODE_ID_CHOUJINAG)) {
            return;
        }
        if (webView == null) {
            return;
        }
        MobclickAgent.onEvent(activity, "ad init");
        ApiUtils.report("ad init");
        // A new TTAdNative is created on each call, including every reload after an ad closes.
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(CSJ_REWARD_VIP_CODE_ID_CHOUJINAG)
                //模板广告需要设置期望个性化模板广告的大小,单位dp，激励视频场景，只要设置的值大于0即可
                .setExpressViewAcceptedSize(500, 500)
                .setUserID("user123")//用户id,必传参数
                .setMediaExtra("media_extra")//附加参数，可选
                .setOrientation(1)//必填参数，期望视频的播放方向
                .build();

        // Cleared before the request so a flag left by an earlier ad cannot let ShowRewardVideo
        // show before the new ad is cached.
        mIsLoaded = false;//重置
        mHasShowDownloadActive = false;

        //加载广告
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                mIsLoaded = false;
                MobclickAgent.onEvent(activity, "ad init onError");
                ApiUtils.report("ad init onError");
                Log.d("mrs", "=============code=========" + code);
                Log.d("mrs", "=============message=========" + message);
            }

            // The overload that receives the ad does nothing; readiness is signalled only by the
            // no-argument overload below.
            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
            }

            @Override
            public void onRewardVideoCached() {
                mIsLoaded = true;
                MobclickAgent.onEvent(activity, "ad init onRewardVideoCached");
                ApiUtils.report("ad init onRewardVideoCached");
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                mttRewardVideoAd = ad;
                // Loading alone does not make the ad showable; ShowRewardVideo waits until
                // onRewardVideoCached sets the flag.
                mIsLoaded = false;
                mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        MobclickAgent.onEvent(activity, "ad init onAdShow");
                        ApiUtils.report("ad init onAdShow 展示");
                        Log.d("mrs", "==========激励视频广告展示回调===========");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        MobclickAgent.onEvent(activity, "ad init onAdVideoBarClick");
                        ApiUtils.report("ad init onAdVideoBarClick");
                        Log.d("mrs", "==========激励视频下载bar点击回调===========");
                    }

                    // Calling initGDTAd again here starts loading the next ad as soon as the
                    // current one closes, with the same activity and WebView.
                    @Override
                    public void onAdClose() {
                        MobclickAgent.onEvent(activity, "ad init onAdClose");
                        ApiUtils.report("ad init onAdClose");
                        Log.d("mrs", "==========激励视频广告关闭回调===========");
                        initGDTAd(activity, webView);
                    }

                    @Override
                    public void onVideoComplete() {
                        Log.d("mrs", "==========激励视频播放完成回调===========");
                        Log.d("mrs complete", "overlookVideo");
                        try {
                            isShowed = true;
                            Log.d("mrs onreward", "overlookVideo");
                        } catch (Exception e) {
                            ToastUtils.allShow(e.toString());
                        }

                    }

                    @Override
                    public void onVideoError() {
                        Log.d("mrs", "==========激励播放错误回调===========");
                    }

                    // isShowed is set true on every call, whatever rewardVerify, rewardAmount or
                    // errorCode hold.
                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                        // Set whatever the verification flag rewardVerify says.
                        isShowed = true;
                    }

                    @Override
                    public void onSkippedVideo() {
                        isShowed = false;
                        MobclickAgent.onEvent(activity, "ad init onSkippedVideo");
                        ApiUtils.report("ad init onSkippedVideo");
                        Log.d("mrs", "==========激励视频广告跳过回调===========");
                    }

                    @Override
                    public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                    }
                });

                //设置下载监听
                mttRewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {
                        mHasShowDownloadActive = false;
                    }

                    // The SDK calls this repeatedly while bytes arrive; the flag makes the event
                    // report happen once until idle or failure resets it.
                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                        if (!mHasShowDownloadActive) {
                            mHasShowDownloadActive = true;
                            MobclickAgent.onEvent(activity, "ad init onDownloadActive");
                            ApiUtils.report("ad init onDownloadActive");
                            Log.d("mrs", "==========下载中，点击下载区域暂停===========");
                        }
                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                        MobclickAgent.onEvent(activity, "ad init onDownloadPaused");
                        ApiUtils.report("ad init onDownloadPaused");
                        Log.d("mrs", "==========下载暂停，点击下载区域继续===========");
                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                        mHasShowDownloadActive = false;
                        MobclickAgent.onEvent(activity, "ad init onDownloadFailed");
                        ApiUtils.report("ad init onDownloadFailed");
                        Log.d("mrs", "==========下载失败，点击下载区域重新下载===========");
                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        MobclickAgent.onEvent(activity, "ad init onDownloadFinished");
                        ApiUtils.report("ad init onDownloadFinished");
                        Log.d("mrs", "==========下载完成，点击下载区域重新下载===========");
                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {
                        MobclickAgent.onEvent(activity, "ad init onInstalled");
                        ApiUtils.report("ad init onInstalled");
                        Log.d("mrs", "==========安装完成，点击下载区域打开===========");
                    }
                });
            }
        });
    }

    /**
     * 距上次点击是否已超过最短间隔
     *
     * @return
     */
    public static boolean isFastClick() {
        // Returns true when at least 1000 ms passed since the previous call; the timestamp is
        // updated even when it returns false. Example: calls at 5000, 5400 and 6500 ms return
        // true, false and true.
        long time = System.currentTimeMillis();
        boolean isFast = time-lastClickTime >= MIN_CLICK_DELAY_TIME;
        lastClickTime = time;
        return isFast;
    }


    /**
     * Records the activity, WebView and coin amount, then on the UI thread shows the cached SDK ad
     * if one is ready or else starts the local fallback video. Any exception is only logged.
     */
    public static void ShowRewardVideo(final Activity activity, String userId, WebView webView,int conins) {

        RewardUtils.webView = webView;
        RewardUtils.mActivity = activity;

        coin = conins;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (mttRewardVideoAd != null && mIsLoaded) {
                        MobclickAgent.onEvent(activity, "ad init ShowRewardVideo");
                        ApiUtils.report("ad init ShowRewardVideo");

                        //展示广告，并传入广告展示的场景
                        mttRewardVideoAd.showRewardVideoAd(activity, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");
                        // Nulled so a second call cannot show the same ad; a fresh ad comes from
                        // the reload in onAdClose.
                        mttRewardVideoAd = null;
                    } else {
                        MobclickAgent.onEvent(activity, "ad  not init");
                        ApiUtils.report("ad not init");
                        // No cached ad, either never loaded or already shown, so the local video
                        // is tried instead.
                        PlaySMRewardVideo(activity);
                    }
                } catch (Exception e) {
                    Log.d("errorsssss", e.toString());
                }

            }
        });

    }


    /**
     * Posts to the WebView's thread and runs the page's handlePlayCallBack function; the returned
     * value is ignored.
     */
    public static void AddUserCoin() {
        if (mActivity != null) {
            if (webView != null) {
                webView.post(new Runnable() {
                    @Override
                    public void run() {

                        String jsMethodName = "javascript:handlePlayCallBack()";

                        webView.evaluateJavascript(jsMethodName, new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String value) {

                            }
                        });
                    }
                });
            }
        }
    }

    public static void PlaySMRewardVideo(Activity activity) {
        // Same file name and directory that getHttpSMRewardVideo downloads to.
        String videoPath = activity.getFilesDir().getAbsolutePath() + "/" + "reward.mp4";
        if (new File(videoPath).exists()) {
            Log.d("aa", "========当前视频存在============");
            // 播放视频
            Intent intent = new Intent(activity, RewardVideoWvActivity.class);
            // Request code 10010 lets the caller's onActivityResult recognise the return. When the
            // file is absent, nothing is shown and the absence is only logged.
            activity.startActivityForResult(intent, 10010);
        } else {
            Log.d("aa", "========当前视频不存在============");
        }
    }


    /**
     * On an IO thread, fetches a JSON description of the fallback video, stores its dplink and
     * banner2 values, and downloads the video to the files directory as reward.mp4. The task
     * returns null, and onSuccess ignores it.
     */
    public static void getHttpSMRewardVideo(final Activity activity) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() throws IOException {
                Request request = new Request.Builder().url("https://rap2api.taobao.org/app/mock/274395/taobao/getRewardVideo").build();
                Response response = NetUtils.getOkHttpClient().newCall(request).execute();
                String json = response.body().string();
                RewardVideoBean bean = GsonUtils.fromJson(json, RewardVideoBean.class);
                // Only a parsed body with code 200 and non-null data is acted on; any other
                // response leaves stored values and the file unchanged.
                if (bean != null && bean.getCode() == 200) {
                    if (bean.getData() != null) {
                        SPUtils.getInstance().put("dplink", bean.getData().getDplink());
                        SPUtils.getInstance().put("banner2", bean.getData().getBanner_02());
                        DownloadVideoUtil.download(bean.getData().getVideo(), activity.getFilesDir().getAbsolutePath(), "reward.mp4", new DownloadVideoUtil.OnDownloadListener() {
                            @Override
                            public void onDownloadSuccess(File file) {
                                // The stored path is written only after the download succeeds;
                                // progress and failure callbacks do nothing.
                                SPUtils.getInstance().put("videoPath", file.getAbsolutePath());
                            }

                            @Override
                            public void onDownloading(int progress) {
                            }

                            @Override
                            public void onDownloadFailed(Exception e) {
                            }
                        });
                    }
                }
                return null;
            }

            @Override
            public void onSuccess(String result) {

            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
            }
        });
    }

}
