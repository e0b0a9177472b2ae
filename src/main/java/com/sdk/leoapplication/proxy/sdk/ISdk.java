/*
 * Lists every call the game can make of the SDK, in four groups: lifecycle forwarding, account and
 * payment, result delivery, and ad display. It also holds plain getters and setters of session
 * state. ChannelSdk implements all of it, and AdvertActionController sends its ad results through
 * ChannelSdk's sendResult.
 */
package com.sdk.leoapplication.proxy.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.sdk.leoapplication.callback.LogoutListener;
import com.sdk.leoapplication.callback.SdkAdCallBack;
import com.sdk.leoapplication.callback.SdkCallback;
import com.sdk.leoapplication.callback.SdkResultCallback;
import com.sdk.leoapplication.model.userbean.PayParam;
import com.sdk.leoapplication.model.userbean.RoleParam;
import com.sdk.leoapplication.model.userbean.UserInfo;
import com.sdk.leoapplication.model.userbean.VipInfo;
import com.sdk.leoapplication.view.floatball.FloatBallView;

import org.json.JSONObject;

/**
 * What the game can ask of the SDK: the facade SDK and each channel implement it.
 */
public interface ISdk {

    /**
     * In ChannelSdk, the result callback must be set first for INIT_SUCCESS to reach the game.
     */
    void init(Bundle savedInstanceState, Context context, Activity activity, SdkCallback callback);

    void initChannelSDK();

    void attachBaseContext(Application app);

    void applicationOnCreate(Application app);

    void onStart();

    void onRestart();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();

    void onNewIntent(Intent intent);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onRequestPermissionsResult(int requestCode, String[] permission, int[] grantResults);

    void onConfigurationChanged(Configuration newConfig);

    void onSaveInstanceState(Bundle outState);

    /**
     * Returns true when the SDK used the back key; MainActivity then skips the default handling.
     */
    boolean onBackPressed();

    void login();

    void logout();

    void pay(PayParam param);

    void role(String type, RoleParam roleParam);

    void setResultCallback(SdkResultCallback callback);

    /**
     * code is one of the SdkResultCallback constants, and the body's fields depend on the code.
     */
    void sendResult(int code, JSONObject result);

    void sendInitSuccess();

    void sendLoginSuccess();

    void sendLogoutSuccess();

    void sendPaySuccess(PayParam payParam);

    /**
     * format is a tag: "0" banner, "1" interstitial, "2" interstitial video, "3" rewarded video,
     * "4" native.
     */
    void advertingShow(String format, SdkAdCallBack callback);

    void advertingShow(String format, int width, int height, SdkAdCallBack callback);

    void adCloseBanner();

    Application getApplication();

    Activity getActivity();

    /**
     * True while the activity is stopped, between onStop and the next onStart.
     */
    boolean getIsBackGround();

    void setPayParam(PayParam payParam);

    PayParam getPayParam();

    void setUserInfo(UserInfo userInfo);

    UserInfo getUserInfo();

    /**
     * Null when no user is signed in.
     */
    String getSessionId();

    void setVipInfo(VipInfo vipInfo);

    VipInfo getVipInfo();

    void setRoleParam(RoleParam roleParam);

    RoleParam getRoleParam();

    /**
     * The role from the last enter-game report, unchanged by reports of other types.
     */
    RoleParam getEnterRoleParam();

    boolean isIslock();

    void setIslock(boolean islock);

    boolean isInitSuccess();

    void setInitStatus(boolean initStatus);

    boolean isAutoLogin();

    void setAutoLogin(boolean autoLogin);

    boolean ismIsAccount();

    void setmIsAccount(boolean isAccount);

    boolean isReLogin();

    void setReLogin(boolean reLogin);

    void setLogoutListener(LogoutListener listener);

    LogoutListener getLogoutListener();

    void setFloatBallView(FloatBallView floatBallView);

    FloatBallView getFloatBallView();

    boolean isSdkLogoutFlag();

    void setSdkLogoutFlag(boolean sdkLogoutFlag);

    void setIsLogin(boolean isLogin);

    boolean isLogin();
}
