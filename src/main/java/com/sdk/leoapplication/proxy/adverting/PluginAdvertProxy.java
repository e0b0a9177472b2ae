/*
 * Declares what ChannelSdk needs from an ad plug-in: every application and activity lifecycle
 * step, a one-time setup with the SDK config, and a show call for each ad format. ChannelSdk
 * forwards each lifecycle call unchanged and maps format tags to the show methods. Each show call
 * carries its own SdkAdCallBack, which the plug-in answers with load, show, click, close and
 * reward events.
 */
package com.sdk.leoapplication.proxy.adverting;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.sdk.leoapplication.callback.SdkAdCallBack;

import org.json.JSONObject;

/**
 * An ad plug-in: the channel hands it the app's lifecycle and the game's ad requests.
 */
public abstract class PluginAdvertProxy {

    public abstract void attachBaseContext(Application application);

    public abstract void applicationOnCreate(Application application);

    public abstract void onCreate(Bundle savedInstanceState, Context context, Activity activity);

    public abstract void onNewIntent(Intent intent);

    public abstract void onStart();

    public abstract void onRestart();

    public abstract void onStop();

    public abstract void onResume();

    public abstract void onPause();

    public abstract void onDestroy();

    public abstract void onActivityResult(int requestCode, int resultCode, Intent data);

    public abstract void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    /**
     * Initialises the ad SDK; cpInfo is the SDK config.
     */
    public abstract void initChannel(Context context, JSONObject cpInfo);

    public abstract void showBannerAd(SdkAdCallBack callback);

    /**
     * Sized variants exist only for banner, interstitial and native; ChannelSdk sends other tags
     * to the unsized calls.
     */
    public abstract void showBannerAd(int width, int height, SdkAdCallBack callback);

    /**
     * Removes the banner; in the tests, a later show builds a new banner view.
     */
    public abstract void closeBannerAd();

    public abstract void showInterstitialAd(SdkAdCallBack callback);

    public abstract void showInterstitialAd(int width, int height, SdkAdCallBack callback);

    public abstract void showInterstitialVideoAd(SdkAdCallBack callback);

    public abstract void showVideoAd(SdkAdCallBack callback);

    public abstract void showNativeAd(SdkAdCallBack callback);

    public abstract void showNativeAd(int width, int height, SdkAdCallBack callback);
}
