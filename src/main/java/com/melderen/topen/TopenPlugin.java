/*
 * Connects an ad SDK's banner, interstitial, rewarded-video and native ads to the host's
 * PluginAdvertProxy contract. The host forwards application and activity lifecycle calls, and
 * onCreate must run before initChannel, because initChannel builds the loading dialog from the
 * stored activity. initChannel starts the SDK, reads the placement ids from the SDK config and
 * preloads the rewarded video. The show methods then move onto the UI thread, create or reuse an
 * SDK ad object, and turn listener events into calls on the caller's SdkAdCallBack plus events
 * posted to AdvertActionController. Ad objects, containers and callbacks live in fields shared
 * across calls, so a later call reuses or replaces what an earlier one built.
 */
package com.melderen.topen;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.banner.api.ATBannerListener;
import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;
import com.anythink.core.api.DeviceInfoCallback;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoListener;
import com.gz.lib.LogUtils;
import com.sdk.leoapplication.Loading;
import com.sdk.leoapplication.SdkManager;
import com.sdk.leoapplication.callback.SdkAdCallBack;
import com.sdk.leoapplication.controller.AdvertActionController;
import com.sdk.leoapplication.proxy.adverting.PluginAdvertProxy;
import com.sdk.leoapplication.util.JJUtils;
import com.sdk.leoapplication.util.LogUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class TopenPlugin extends PluginAdvertProxy{
    /**
     * Native-ad callback, stored by either showNativeAd overload before showNative runs; the
     * banner and interstitial paths capture their own parameter instead.
     */
    private SdkAdCallBack callback;
    /**
     * Bottom-centred banner container, added to the activity by the first banner show and set back
     * to null by closeBannerAd, so the next show builds a new one.
     */
    private FrameLayout frameLayout;
    /**
     * Reused across banner shows until closeBannerAd destroys it and sets it to null; onDestroy
     * also destroys it if present.
     */
    ATBannerView mBannerView ;
    /**
     * Created at the first interstitial show with the id current at that moment, then reused for
     * every later show.
     */
    private ATInterstitial mInterstitialAd;
    /**
     * Replaced by a new instance in both videoAdLoad and loadReward; the listener of whichever ran
     * last is the one that reports events.
     */
    private ATRewardVideoAd mRewardVideoAd;
    /**
     * Set only by the preload listener in videoAdLoad; showVideoAd needs it true together with
     * isAdReady before it plays directly.
     */
    private boolean adLoaded = false;
    /**
     * Shared by the banner and native paths: showNative overwrites it with wrap-content params,
     * and a banner is given whichever value is current when it is shown.
     */
    FrameLayout.LayoutParams layoutParams;
    private Context mContext;
    private Activity mActivity;
    /**
     * Replaced on each showVideoAd, so events from a preloaded or reloaded video go to the most
     * recent caller; null until the first show, which is why the listeners check it.
     */
    private SdkAdCallBack rewardCallBack;
    /**
     * Placement ids read in initChannel; a null or empty id makes that kind of show report
     * adLoadFail, or for native return silently.
     */
    private String bannerId;
    private String interstitialId;
    private String videoId;
    private String nativeId;
    /**
     * Native ad state: atNative is rebuilt per request, while the ad view and container are
     * created once and reused.
     */
    NativeAd mNativeAd;
    FrameLayout adContainer;
    ATNativeAdView anyThinkNativeAdView;
    ATNative atNative;
    /**
     * Native view size in pixels, computed in showNative and used by showNativeAd() when it adds
     * the view.
     */
    int adViewWidth;
    int adViewHeight;
    /**
     * Dialog shown while a rewarded video is being prepared; the reward listeners and the timeout
     * in showVideoAd dismiss it.
     */
    private Loading loading;

    @Override
    public void applicationOnCreate(Application application) {
        /**
         * application 的 onCreate 初始化sdk
         */
        // 关闭网络请求日志
        ATSDK.setNetworkLogDebug(false);
        // 打印TopOn SDK版本号
        LogUtils.i("adlog", "TopOn SDK version: " + ATSDK.getSDKVersionName());
        // 进行集成检测
        ATSDK.integrationChecking(application);
        // Device info arrives asynchronously through this callback and is only logged.
        ATSDK.testModeDeviceInfo(application, new DeviceInfoCallback() {
            @Override
            public void deviceInfo(String info) {
                Log.i("adlog", "deviceInfo: " + info);
            }
        });

    }


    @Override
    public void attachBaseContext(Application application) {

    }

    /**
     * Every show method posts to mActivity and builds views from mContext, and initChannel builds
     * the loading dialog from mActivity, so this must run first.
     */
    @Override
    public void onCreate(Bundle savedInstanceState, Context context, Activity activity) {
        this.mActivity = activity;
        this.mContext = context;

    }

    /**
     * The host forwards these lifecycle events, but this plugin needs none of them.
     */
    @Override
    public void onNewIntent(Intent intent) {

    }


    @Override
    public void onStart() {

    }

    @Override
    public void onRestart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    /**
     * Only the banner is destroyed here; the interstitial, reward and native objects are left as
     * they are.
     */
    @Override
    public void onDestroy() {
        if (mBannerView!=null){
            mBannerView.destroy();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }

    @Override
    public void initChannel(Context context, JSONObject cpInfo) {
        // The app id and key read from the host's SDK config are the credentials that ATSDK.init
        // needs before any ad can load.
        LogUtils.i("TopenPlugin" ,"ad_appid:" + SdkManager.readSdkConfig("ad_appid"));
        // 初始化SDK
        ATSDK.init(context, SdkManager.readSdkConfig("ad_appid"), SdkManager.readSdkConfig("ad_appkey"));
        bannerId  = SdkManager.readSdkConfig("banner");
        interstitialId  = SdkManager.readSdkConfig("insert_screen");
        videoId  = SdkManager.readSdkConfig("video");
        nativeId  = SdkManager.readSdkConfig("nativeId");
        Log.i("adlog","bannerId:"+bannerId+",interstitialId="+interstitialId+",videoId="+videoId+",nativeId="+nativeId);

        // Preloads the rewarded video so the first showVideoAd can play at once; with no video id
        // no ad object is created and showVideoAd returns early.
        if (!TextUtils.isEmpty(videoId)){
            videoAdLoad(videoId);
        }
        // Built from mActivity, which onCreate must already have stored; showVideoAd shows it and
        // the reward listeners dismiss it.
        loading = new Loading(mActivity, JJUtils.getStyleResId(context,"CustomDialog"));
        AdvertActionController.postAdEvent("topon_init",null,null);
    }





    /**
     * Shows a bottom-centred wrap-content banner on the UI thread, since it creates views and adds
     * them to the activity.
     */
    @Override
    public void showBannerAd(SdkAdCallBack callback) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A null or empty id fails at once with adLoadFail, before any view is created.
                if (bannerId==null||bannerId.equals("")){
                    LogUtil.w("bannerId  is  null");
                    callback.adLoadFail();
                    AdvertActionController.postAdAction("0","adLoadFail");
                    return;
                }
                if (mBannerView==null){
                    mBannerView = new ATBannerView(mContext);
                }
                // Created once; later calls reuse this container and its params, even when the
                // sized overload created it.
                if (frameLayout==null){
                    frameLayout = new FrameLayout(mContext);
                    layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                            FrameLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams.gravity = Gravity.BOTTOM|Gravity.CENTER;
                    mActivity.addContentView(frameLayout, layoutParams);
                }

                // 设置mBannerView的广告位ID
                mBannerView.setPlacementId(bannerId);
                // layoutParams holds whatever was set last, which can be the native container's
                // params if showNative ran in between.
                mBannerView.setLayoutParams(layoutParams);
                // 将mBannerView添加到layout中
                if (mBannerView.getParent() == null) {
                    // Attach only when detached: the view is reused across calls, and
                    // ViewGroup.addView throws for a child that already has a parent.
                    frameLayout.addView(mBannerView);
                }
                // 设置Banner的广告监听
                mBannerView.setBannerAdListener(new ATBannerListener() {
                    // The listener is replaced on each show, so only the latest caller's callback
                    // receives banner events.
                    @Override
                    public void onBannerLoaded() {
                        // banner广告加载成功回调
                        callback.adLoadSuccess();
                        AdvertActionController.postAdAction("0","adLoadSuccess");
                    }

                    @Override
                    public void onBannerFailed(AdError adError) {
                        // banner广告加载失败回调
                        Log.i("adlog","onBannerFailed:"+adError.getCode()+"/"+adError.getFullErrorInfo());
                        callback.adLoadFail();
                        AdvertActionController.postAdAction("0","adLoadFail");
                    }

                    @Override
                    public void onBannerClicked(ATAdInfo atAdInfo) {
                        // banner广告点击回调
                        callback.adClick();
                        AdvertActionController.postAdAction("0","adClick");
                    }

                    @Override
                    public void onBannerShow(ATAdInfo atAdInfo) {
                        // banenr广告展示回调
                        callback.adShow();
                        AdvertActionController.postAdAction("0","adShow");
                    }

                    @Override
                    public void onBannerClose(ATAdInfo atAdInfo) {
                        // banner广告关闭回调
                        callback.adClose();
                        // Close detaches the banner but keeps the object, so the next show finds
                        // getParent null and adds it again.
                        if (mBannerView != null) {
                            if (mBannerView.getParent() != null) {
                                ((ViewGroup) mBannerView.getParent()).removeView(mBannerView);
                            }
                        }
                        AdvertActionController.postAdAction("0","adClose");

                    }


                    // A successful auto-refresh is not reported to the callback.
                    @Override
                    public void onBannerAutoRefreshed(ATAdInfo adInfo) {

                    }

                    @Override
                    public void onBannerAutoRefreshFail(AdError adError) {
                        // banner广告自动刷新失败回调
                        Log.i("adlog","onBannerAutoRefreshFail:"+adError.getCode()+"/"+adError.getFullErrorInfo());
                        // A failed auto-refresh is reported as adFail, which keeps it apart from
                        // the adLoadFail of the first load.
                        callback.adFail();
                        AdvertActionController.postAdAction("0","adFail");
                    }
                });
                // 加载banner广告
                mBannerView.loadAd();
            }
        });


    }

    /**
     * Same flow as the other overload, but the container is sized by width and height, in pixels.
     */
    @Override
    public void showBannerAd(int width, int height, SdkAdCallBack callback) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (bannerId==null||bannerId.equals("")){
                    LogUtil.w("bannerId  is  null");
                    callback.adLoadFail();
                    AdvertActionController.postAdAction("0","adLoadFail");
                    return;
                }
                if (mBannerView==null){
                    mBannerView = new ATBannerView(mContext);
                }
                // The size applies only when the container is first created. Example: a call with
                // 600x100 followed by one with 300x50 leaves both using 600x100, unless
                // closeBannerAd ran in between.
                bannerAdFrameLayout(width, height);




                // 设置mBannerView的广告位ID
                mBannerView.setPlacementId(bannerId);
                // Same shared layoutParams as in the other overload, so the last writer, banner or
                // native, decides the banner's params.
                mBannerView.setLayoutParams(layoutParams);
                // 将mBannerView添加到layout中
                if (mBannerView.getParent() == null) {
                    frameLayout.addView(mBannerView);
                }
                // 设置Banner的广告监听
                mBannerView.setBannerAdListener(new ATBannerListener() {
                    @Override
                    public void onBannerLoaded() {
                        // banner广告加载成功回调
                        callback.adLoadSuccess();
                        AdvertActionController.postAdAction("0","adLoadSuccess");
                    }

                    @Override
                    public void onBannerFailed(AdError adError) {
                        // banner广告加载失败回调
                        Log.i("adlog","onBannerFailed:"+adError.getCode()+"/"+adError.getFullErrorInfo());
                        callback.adLoadFail();
                        AdvertActionController.postAdAction("0","adLoadFail");
                    }

                    @Override
                    public void onBannerClicked(ATAdInfo atAdInfo) {
                        // banner广告点击回调
                        callback.adClick();
                        AdvertActionController.postAdAction("0","adClick");
                    }

                    @Override
                    public void onBannerShow(ATAdInfo atAdInfo) {
                        // banenr广告展示回调
                        callback.adShow();
                        AdvertActionController.postAdAction("0","adShow");
                    }

                    @Override
                    public void onBannerClose(ATAdInfo atAdInfo) {
                        // banner广告关闭回调
                        callback.adClose();
                        if (mBannerView != null) {
                            if (mBannerView.getParent() != null) {
                                ((ViewGroup) mBannerView.getParent()).removeView(mBannerView);
                            }
                        }
                        AdvertActionController.postAdAction("0","adClose");

                    }


                    @Override
                    public void onBannerAutoRefreshed(ATAdInfo adInfo) {

                    }

                    @Override
                    public void onBannerAutoRefreshFail(AdError adError) {
                        // banner广告自动刷新失败回调
                        Log.i("adlog","onBannerAutoRefreshFail:"+adError.getCode()+"/"+adError.getFullErrorInfo());
                        callback.adFail();
                        AdvertActionController.postAdAction("0","adFail");
                    }
                });
                // 加载banner广告
                mBannerView.loadAd();
            }
        });

    }

    /**
     * Creates the container at the given pixel size, anchored bottom-centre; does nothing if a
     * container already exists.
     */
    private void bannerAdFrameLayout(int width,int height) {
        if (frameLayout==null){
            frameLayout = new FrameLayout(mContext);
            layoutParams = new FrameLayout.LayoutParams(width, height);
            layoutParams.gravity = Gravity.BOTTOM|Gravity.CENTER;
            mActivity.addContentView(frameLayout, layoutParams);
        }
    }

    @Override
    public void closeBannerAd() {
        // Does nothing when no banner exists; otherwise both fields are cleared so the next show
        // rebuilds the view and the container.
        if ( mBannerView != null){
            frameLayout.removeView(mBannerView);
            mBannerView.destroy();
            mBannerView = null;
            frameLayout = null;
        }
    }

    /**
     * All three interstitial entry points share one path; the width and height of the sized
     * overload are ignored.
     */
    @Override
    public void showInterstitialAd(SdkAdCallBack callback) {
        showInterstitial(callback);
    }

    @Override
    public void showInterstitialAd(int width, int height, SdkAdCallBack callback) {
        showInterstitial(callback);
    }

    @Override
    public void showInterstitialVideoAd(SdkAdCallBack callback) {
        showInterstitial(callback);
    }

    private void showInterstitial(SdkAdCallBack callback){
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (interstitialId==null||interstitialId.equals("")){
                    LogUtil.w("interstitialId  is  null");
                    callback.adLoadFail();
                    AdvertActionController.postAdAction("1","adLoadFail");
                    return;
                }
                // Lazily created, so interstitialId is read only at the first show.
                if (mInterstitialAd==null){
                    mInterstitialAd = new ATInterstitial(mContext, interstitialId);
                }

                // 设置广告监听
                mInterstitialAd.setAdListener(new ATInterstitialListener() {

                    // The listener is set again on each call, so the latest callback receives
                    // these events.
                    @Override
                    public void onInterstitialAdLoaded() {
                        // 广告加载成功
                        callback.adLoadSuccess();
                        AdvertActionController.postAdAction("1","adLoadSuccess");
                    }

                    @Override
                    public void onInterstitialAdLoadFail(AdError adError) {
                        // 广告加载失败
                        LogUtil.w("onInterstitialAdLoadFail:"+adError.getFullErrorInfo());
                        callback.adLoadFail();
                        AdvertActionController.postAdAction("1","adLoadFail");
                    }

                    @Override
                    public void onInterstitialAdClicked(ATAdInfo atAdInfo) {
                        // 广告被点击
                        callback.adClick();
                        AdvertActionController.postAdAction("1","adClick");
                    }

                    @Override
                    public void onInterstitialAdShow(ATAdInfo atAdInfo) {
                        // 广告展示
                        callback.adShow();
                        AdvertActionController.postAdAction("1","adShow");
                    }

                    @Override
                    public void onInterstitialAdClose(ATAdInfo atAdInfo) {
                        // 广告关闭
                        callback.adClose();
                        AdvertActionController.postAdAction("1","adClose");
                        // Reloads after close, so the next show can find isAdReady true and play
                        // at once.
                        mInterstitialAd.load();
                    }

                    @Override
                    public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {
                        // 广告视频播放开始
                    }

                    @Override
                    public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {
                        // 广告视频播放结束

                    }

                    @Override
                    public void onInterstitialAdVideoError(AdError adError) {
                        // 广告视频播放失败
                        LogUtil.w("onInterstitialAdVideoError:"+adError.getFullErrorInfo());
                        callback.adFail();
                        AdvertActionController.postAdAction("1","adFail");
                    }
                });
                // When the ad is ready it plays now; otherwise load() alone displays nothing, and
                // a later call finds the ad ready and shows it.
                if (mInterstitialAd.isAdReady()) {
                    mInterstitialAd.show(mActivity);
                } else {
                    mInterstitialAd.load();
                }
            }
        });


    }


    /**
     * Preload path: builds an ad object for the id, attaches a listener that records readiness in
     * adLoaded and forwards events only once a show has set rewardCallBack, then starts loading.
     */
    public void videoAdLoad(String id){
        mRewardVideoAd = null;

        if (mRewardVideoAd == null) {
            mRewardVideoAd = new ATRewardVideoAd(mContext, id);
        }
        mRewardVideoAd.setAdListener(new ATRewardVideoListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
                Log.i("adlog","onRewardedVideoAdLoaded");
                // Together with isAdReady, this flag opens the direct-play branch in showVideoAd.
                adLoaded = true;
            }

            @Override
            public void onRewardedVideoAdFailed(AdError adError) {
                Log.i("adlog","onRewardedVideoAdFailed:"+adError.getCode()+"/"+adError.getFullErrorInfo());
                if (rewardCallBack!=null){
                    rewardCallBack.adLoadFail();
                    AdvertActionController.postAdAction("3","adLoadFail");
                }
               adLoaded = false;
            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo atAdInfo) {
                if (rewardCallBack!=null){
                    rewardCallBack.adShow();
                    AdvertActionController.postAdAction("3","adShow");
                }
                // Playback has started, so the dialog opened by showVideoAd is no longer needed.
                if (loading.isShowing()){
                    loading.dismiss();
                }
            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo atAdInfo) {

            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError , ATAdInfo adInfo) {
                Log.i("adlog","onRewardedVideoAdPlayFailed:"+adError.getCode()+"/"+adError.getFullErrorInfo());
                if (rewardCallBack!=null){
                    rewardCallBack.adFail();
                    AdvertActionController.postAdAction("3","adFail");
                }
            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo atAdInfo) {
                if (rewardCallBack!=null){
                    rewardCallBack.adClose();
                    AdvertActionController.postAdAction("3","adClose");
                }
                // Reloads on the same object with this same listener, so a later show may find it
                // ready.
                mRewardVideoAd.load();
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo atAdInfo) {
                if (rewardCallBack!=null){
                    rewardCallBack.adClick();
                    AdvertActionController.postAdAction("3","adClick");
                }
            }

            @Override
            public void onReward(ATAdInfo atAdInfo) {
                if (rewardCallBack!=null){
                    rewardCallBack.adReWord();
                    AdvertActionController.postAdAction("3","adReWord");
                }
            }
        });
        mRewardVideoAd.load();
    }

    @Override
    public void showVideoAd(SdkAdCallBack callback) {
        LogUtils.i("adlog_ad","activity:"+mActivity);
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Stored before the id check, so the early failure and both reward listeners
                // report to this caller.
                rewardCallBack = callback;
                if (videoId==null||videoId.equals("")){
                    LogUtil.w("videoId  is  null");
                    rewardCallBack.adLoadFail();
                    AdvertActionController.postAdAction("3","adLoadFail");
                    return;
                }
                // The dialog stays up until playback starts, a loadReward load finishes or fails,
                // or the 10-second timeout below fires.
                if (loading != null){
                    loading.show();
                }
                LogUtils.i("adlog_ad","videoAd:"+mRewardVideoAd.isAdReady()+",adload:"+adLoaded);
                // Direct play needs both the SDK's readiness and the preload flag; otherwise
                // loadReward replaces the ad object.
                if (mRewardVideoAd.isAdReady() && adLoaded) {
                    if (rewardCallBack!=null){
                        rewardCallBack.adLoadSuccess();
                    }
                    AdvertActionController.postAdAction("3","adLoadSuccess");
                    mRewardVideoAd.show(mActivity);
                    // 10秒后仍在加载中则视为展示失败
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (loading.isShowing()){
                                loading.dismiss();
                                rewardCallBack.adLoadFail();
                                AdvertActionController.postAdAction("3","adLoadFail");
                            }
                        }
                    },10000L);
                } else {
                    // Falls back to a fresh ad object for the same id, which plays only if the SDK
                    // already reports it ready.
                    loadReward(videoId);
                }
            }
        });
    }

    /**
     * Replaces the preloaded ad object and its listener with a new one for the same id. From here
     * on, events come from this listener, which reports every event even when rewardCallBack is
     * null.
     */
    private void loadReward(String videoId) {
        mRewardVideoAd = null;
        mRewardVideoAd = new ATRewardVideoAd(mContext, videoId);
        mRewardVideoAd.setAdListener(new ATRewardVideoListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
                // Load success only closes the dialog and reports the result; it does not start
                // playback.
                LogUtils.i("adlog","onRewardedVideoAdLoaded");
                if (loading.isShowing()){
                    loading.dismiss();
                }
                if (rewardCallBack!=null){
                    rewardCallBack.adLoadSuccess();
                }
                AdvertActionController.postAdAction("3","adLoadSuccess");

            }

            @Override
            public void onRewardedVideoAdFailed(AdError adError) {
                LogUtils.i("adlog","onRewardedVideoAdFailed:"+adError.getCode()+"/"+adError.getFullErrorInfo());
                if (rewardCallBack!=null){
                    rewardCallBack.adLoadFail();
                }
                if (loading.isShowing()){
                    loading.dismiss();
                }
                AdvertActionController.postAdAction("3","adLoadFail");
            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo atAdInfo) {
                if (rewardCallBack!=null){
                    rewardCallBack.adShow();
                }
                if (loading.isShowing()){
                    loading.dismiss();
                }
                LogUtils.i("adlog_ad","showVideo show:"+TopenPlugin.this.videoId);
                AdvertActionController.postAdAction("3","adShow");
            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo atAdInfo) {

            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError , ATAdInfo adInfo) {
                LogUtils.i("adlog","onRewardedVideoAdPlayFailed:"+adError.getCode()+"/"+adError.getFullErrorInfo());
                if (rewardCallBack!=null){
                    rewardCallBack.adFail();
                }
                AdvertActionController.postAdAction("3","adFail");
            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo atAdInfo) {
                if (rewardCallBack!=null){
                    rewardCallBack.adClose();
                }
                // Reloads after close so the placement can be ready for the next show.
                mRewardVideoAd.load();
                AdvertActionController.postAdAction("3","adClose");
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo atAdInfo) {
                if (rewardCallBack!=null){
                    rewardCallBack.adClick();
                }
                AdvertActionController.postAdAction("3","adClick");
            }

            @Override
            public void onReward(ATAdInfo atAdInfo) {
                if (rewardCallBack != null){
                    rewardCallBack.adReWord();
                }
                AdvertActionController.postAdAction("3","adReWord");
            }
        });
        // If the SDK reports the placement ready, it plays now. Otherwise the dialog closes,
        // adLoadFail is reported, and a load starts whose success the listener above reports
        // without playing.
        if (mRewardVideoAd.isAdReady()) {
            mRewardVideoAd.show(mActivity);
        } else {
            if (loading.isShowing()){
                loading.dismiss();
            }
            if (rewardCallBack!=null){
                rewardCallBack.adLoadFail();
            }
            AdvertActionController.postAdAction("3","adLoadFail");
            mRewardVideoAd.load();
        }

    }


    /**
     * Both overloads store the callback and make the same request; the width and height of the
     * sized overload are ignored.
     */
    @Override
    public void showNativeAd(SdkAdCallBack callback) {
        this.callback = callback;
        showNative();
    }

    @Override
    public void showNativeAd(int width, int height, SdkAdCallBack callback) {
        this.callback = callback;
        showNative();
    }

    /**
     * Requests a native ad on the UI thread; rendering happens in showNativeAd() once the
     * load-success callback fires.
     */
    public void showNative(){
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Unlike the other ad kinds, a missing id returns without notifying the callback.
                if (nativeId==null||nativeId.equals("")){
                    LogUtil.w("nativeId  is  null");
                    return;
                }
                // Created once and anchored bottom-centre; this also overwrites the layoutParams
                // field that the banner path uses.
                if (adContainer==null){
                    adContainer = new FrameLayout(mContext);
                    layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                            FrameLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams.gravity = Gravity.BOTTOM|Gravity.CENTER;
                    mActivity.addContentView(adContainer, layoutParams);
                }

                // A new ATNative is built for every request, so showNativeAd() reads the ad from
                // the latest one.
                atNative = new ATNative(mContext, nativeId, new ATNativeNetworkListener() {
                    @Override
                    public void onNativeAdLoaded() {
                        /**
                         *   当你请求广告成功的回调
                         **/
                        LogUtils.i("adlog", "onNativeAdLoaded");
                        // The callback captured here is the field read when the runnable ran, i.e.
                        // the one set by the showNativeAd call that started this request.
                        callback.adLoadSuccess();
                        AdvertActionController.postAdAction("4","adLoadSuccess");
                        showNativeAd();
                    }

                    @Override
                    public void onNativeAdLoadFail(AdError adError) {
                        /**
                         *  当你请求广告失败的回调
                         **/
                        LogUtils.i("adlog", "onNativeAdLoadFail:" + adError.getFullErrorInfo());
                        callback.adLoadFail();
                        AdvertActionController.postAdAction("4","adLoadFail");

                    }
                });

                // The ad view is reused across requests, and each new ad renders into it.
                if (anyThinkNativeAdView == null) {
                    anyThinkNativeAdView = new ATNativeAdView(mContext);
                }

                if (atNative != null) {

                    // 按屏幕宽度减去两侧边距计算广告尺寸
                    int margin = dip2px(10);
                    // Example: a 1080 px wide screen at density 3.0 gives margin 30, width 1080 -
                    // 60 = 1020, and height dip2px(340) = 1020 minus 60 = 960.
                    adViewWidth = mContext.getResources().getDisplayMetrics().widthPixels - margin * 2;

                    adViewHeight = dip2px(340) - margin * 2;
                    Map<String, Object> localmap = new HashMap<>();
                    localmap.put("key_width", adViewWidth);
                    // Given to the request as local extras under key_width and key_height, in
                    // pixels.
                    localmap.put("key_height", adViewHeight);

                    atNative.setLocalExtra(localmap);
                    atNative.makeAdRequest();

                }
            }
        });

    }

    /**
     * Converts dp to px with the display density, adding 0.5 before the int cast to round to the
     * nearest value for positive input. Example: 10 dp at density 2.75 gives 27.5 + 0.5 = 28.
     */
    public int dip2px (float dpValue){
        final float scale = mContext.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }


    /**
     * Relies on atNative having just loaded: it takes the ad, renders it into the reused view and
     * attaches the view once at the size computed in showNative.
     */
    public void showNativeAd(){
        /**
         * 原生广告加载成功后的展示入口
         **/
        mNativeAd = atNative.getNativeAd();
        mNativeAd.renderAdContainer(anyThinkNativeAdView);
        // Later ads render into the already attached view, so it is added only on the first
        // success.
        if (anyThinkNativeAdView.getParent() == null) {
            adContainer.addView(anyThinkNativeAdView, new FrameLayout.LayoutParams(adViewWidth, adViewHeight));
        }
    }
}
