/*
 * Acts as a single entry point for the host app. It is a singleton that implements ISdk by
 * forwarding every call, with its arguments unchanged, to the object that
 * SdkManager.getInstance().initChannel() returns, and it passes back that object's return value.
 * It keeps no state of its own, so user, role, payment, login and callback data all live on that
 * channel object and are read back by the same route. Only attachBaseContext does more: it shows a
 * toast when there is no network and hands the Application to SdkManager.init before forwarding.
 */
package com.sdk.leoapplication;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.Toast;

import com.sdk.leoapplication.callback.LogoutListener;
import com.sdk.leoapplication.callback.SdkAdCallBack;
import com.sdk.leoapplication.callback.SdkCallback;
import com.sdk.leoapplication.callback.SdkResultCallback;
import com.sdk.leoapplication.model.userbean.PayParam;
import com.sdk.leoapplication.model.userbean.RoleParam;
import com.sdk.leoapplication.model.userbean.UserInfo;
import com.sdk.leoapplication.model.userbean.VipInfo;
import com.sdk.leoapplication.proxy.sdk.ISdk;
import com.sdk.leoapplication.util.NetworkUtil;
import com.sdk.leoapplication.view.floatball.FloatBallView;

import org.json.JSONObject;

/**
 * Declared final with a private constructor, so outside code can neither subclass it nor make a
 * second instance besides INSTANCE.
 */
public final class SDK implements ISdk {

    /**
     * 初始化一次 饿汉模式
     */
    private static final SDK INSTANCE = new SDK();

    /**
     * Returns the same object on every call with no locking or null check, because the JVM sets
     * INSTANCE once when the class is initialized.
     */
    public static SDK getInstance() {
        return INSTANCE;
    }

    private SDK() {
        //构造方法 私有 外部无法new 实现单例
    }

    @Override
    public void init(Bundle savedInstanceState, final Context context, Activity activity, final SdkCallback callback) {
        // Forwards the Bundle, Context, Activity and callback as received. Since this returns
        // nothing, any outcome can only come back through the callback or through state later read
        // from the channel.
        SdkManager.getInstance().initChannel().init(savedInstanceState, context, activity, callback);
    }

    @Override
    public RoleParam getEnterRoleParam() {
        // A getter separate from getRoleParam. Both read from the channel object, and this facade
        // does not relate the two.
        return SdkManager.getInstance().initChannel().getEnterRoleParam();
    }

    @Override
    public void onStart() {
        // This forward and the lifecycle forwards after it pass no arguments and add nothing
        // around the channel call. Their order is simply the order in which the host invokes them.
        SdkManager.getInstance().initChannel().onStart();
    }

    @Override
    public void onPause() {
        SdkManager.getInstance().initChannel().onPause();
    }

    @Override
    public void onResume() {
        SdkManager.getInstance().initChannel().onResume();
    }

    @Override
    public void onStop() {
        SdkManager.getInstance().initChannel().onStop();
    }

    @Override
    public void onDestroy() {
        SdkManager.getInstance().initChannel().onDestroy();
    }

    @Override
    public void onRestart() {
        SdkManager.getInstance().initChannel().onRestart();
    }

    @Override
    public void setPayParam(PayParam payParam) {
        // The PayParam is kept on the channel, and getPayParam reads it back from the object
        // initChannel returns rather than from any field here.
        SdkManager.getInstance().initChannel().setPayParam(payParam);
    }

    @Override
    public PayParam getPayParam() {
        return SdkManager.getInstance().initChannel().getPayParam();
    }

    @Override
    public Activity getActivity() {
        return SdkManager.getInstance().initChannel().getActivity();
    }

    @Override
    public boolean getIsBackGround() {
        return SdkManager.getInstance().initChannel().getIsBackGround();
    }

    @Override
    public void attachBaseContext(Application app) {

        // Without a network a toast tells the player, and the SDK still starts, so that it works
        // once the network is back.
        if (!NetworkUtil.isEnableNetwork(app)) {
            // The toast is created with null text, then filled by setText before show. LENGTH_LONG
            // keeps it on screen longer than the short duration.
            Toast toast = Toast.makeText(app, null, Toast.LENGTH_LONG);
            toast.setText("当前没有网络环境");
            toast.show();
        }
        // The manager receives the Application first, and this is the only place in this class
        // that calls SdkManager.init. Only after that is the channel fetched and given the same
        // app.
        SdkManager.getInstance().init(app);
        SdkManager.getInstance().initChannel().attachBaseContext(app);
    }

    @Override
    public void applicationOnCreate(Application app) {
        // Does not call SdkManager.init again; within this class the manager gets the Application
        // only in attachBaseContext.
        SdkManager.getInstance().initChannel().applicationOnCreate(app);
    }

    @Override
    public void setUserInfo(UserInfo userInfo) {
        SdkManager.getInstance().initChannel().setUserInfo(userInfo);
    }

    @Override
    public UserInfo getUserInfo() {
        return SdkManager.getInstance().initChannel().getUserInfo();
    }

    @Override
    public void setVipInfo(VipInfo vipInfo) {
        SdkManager.getInstance().initChannel().setVipInfo(vipInfo);
    }

    @Override
    public VipInfo getVipInfo() {
        return SdkManager.getInstance().initChannel().getVipInfo();
    }

    @Override
    public void setRoleParam(RoleParam roleParam) {
        SdkManager.getInstance().initChannel().setRoleParam(roleParam);
    }

    @Override
    public RoleParam getRoleParam() {
        return SdkManager.getInstance().initChannel().getRoleParam();
    }

    @Override
    public boolean isInitSuccess() {
        // Reports the flag held by the channel, which setInitStatus below writes through the same
        // route.
        return SdkManager.getInstance().initChannel().isInitSuccess();
    }

    @Override
    public Application getApplication() {
        return SdkManager.getInstance().initChannel().getApplication();
    }

    @Override
    public String getSessionId() {
        return SdkManager.getInstance().initChannel().getSessionId();
    }

    @Override
    public boolean isIslock() {
        return SdkManager.getInstance().initChannel().isIslock();
    }

    @Override
    public void setIslock(boolean islock) {
        SdkManager.getInstance().initChannel().setIslock(islock);
    }

    public boolean isIsMember() {
        return SdkManager.getInstance().initChannel().isIsMember();
    }

    public void setIsMember(boolean isMember) {
        SdkManager.getInstance().initChannel().setIsMember(isMember);
    }

    @Override
    public void setInitStatus(boolean initStatus) {
        SdkManager.getInstance().initChannel().setInitStatus(initStatus);
    }

    @Override
    public void setResultCallback(SdkResultCallback callback) {
        SdkManager.getInstance().initChannel().setResultCallback(callback);
    }

    @Override
    public void sendResult(int code, JSONObject result) {
        // Passes the code and JSONObject on untouched. The facade neither checks the code nor
        // copies the object.
        SdkManager.getInstance().initChannel().sendResult(code, result);
    }

    @Override
    public void sendInitSuccess() {
        SdkManager.getInstance().initChannel().sendInitSuccess();
    }

    @Override
    public void sendLoginSuccess() {
        SdkManager.getInstance().initChannel().sendLoginSuccess();
    }

    @Override
    public void sendLogoutSuccess() {
        SdkManager.getInstance().initChannel().sendLogoutSuccess();
    }

    @Override
    public void sendPaySuccess(PayParam payParam) {
        SdkManager.getInstance().initChannel().sendPaySuccess(payParam);
    }

    @Override
    public void role(String type, RoleParam roleParam) {
        // The type string is passed through as is; this class defines no allowed values for it.
        SdkManager.getInstance().initChannel().role(type, roleParam);
    }

    @Override
    public boolean isAutoLogin() {
        return SdkManager.getInstance().initChannel().isAutoLogin();
    }

    @Override
    public void setAutoLogin(boolean autoLogin) {
        SdkManager.getInstance().initChannel().setAutoLogin(autoLogin);
    }

    @Override
    public boolean ismIsAccount() {
        return SdkManager.getInstance().initChannel().ismIsAccount();
    }

    @Override
    public void setmIsAccount(boolean isAccount) {
        SdkManager.getInstance().initChannel().setmIsAccount(isAccount);
    }

    @Override
    public boolean isReLogin() {
        return SdkManager.getInstance().initChannel().isReLogin();
    }

    @Override
    public void setReLogin(boolean reLogin) {
        SdkManager.getInstance().initChannel().setReLogin(reLogin);
    }

    @Override
    public void setLogoutListener(LogoutListener listener) {
        // The listener is stored on the channel, and getLogoutListener below returns whatever the
        // channel holds.
        SdkManager.getInstance().initChannel().setLogoutListener(listener);
    }


    @Override
    public LogoutListener getLogoutListener() {
        return SdkManager.getInstance().initChannel().getLogoutListener();
    }

    @Override
    public void setFloatBallView(FloatBallView floatBallView) {
        SdkManager.getInstance().initChannel().setFloatBallView(floatBallView);
    }

    @Override
    public FloatBallView getFloatBallView() {
        return SdkManager.getInstance().initChannel().getFloatBallView();
    }

    @Override
    public boolean isSdkLogoutFlag() {
        return SdkManager.getInstance().initChannel().isSdkLogoutFlag();
    }

    @Override
    public void setSdkLogoutFlag(boolean sdkLogoutFlag) {
        SdkManager.getInstance().initChannel().setSdkLogoutFlag(sdkLogoutFlag);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permission, int[] grantResults) {
        // Permission and activity results go to the channel with their codes and arrays exactly as
        // received.
        SdkManager.getInstance().initChannel().onRequestPermissionsResult(requestCode, permission, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        SdkManager.getInstance().initChannel().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void login() {
        // Starts login on the channel. As this returns void, the outcome shows up through
        // callbacks or flags such as isLogin, not here.
        SdkManager.getInstance().initChannel().login();
    }

    public void Account() {
        SdkManager.getInstance().initChannel().Account();
    }

    @Override
    public void logout() {
        SdkManager.getInstance().initChannel().logout();
    }

    @Override
    public void pay(PayParam param) {
        // The PayParam given here goes straight to the channel; this class does not also store it
        // through setPayParam.
        SdkManager.getInstance().initChannel().pay(param);
    }

    @Override
    public boolean onBackPressed() {
        // Returns the channel's boolean unchanged, adding no default of its own.
        return SdkManager.getInstance().initChannel().onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        SdkManager.getInstance().initChannel().onConfigurationChanged(newConfig);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        SdkManager.getInstance().initChannel().onSaveInstanceState(outState);
    }

    @Override
    public void onNewIntent(Intent intent) {
        SdkManager.getInstance().initChannel().onNewIntent(intent);
    }

    @Override
    public void initChannelSDK() {
        // Not the same call as SdkManager.initChannel(), which supplies the object every method
        // here uses. This forwards to that object's own initChannelSDK.
        SdkManager.getInstance().initChannel().initChannelSDK();
    }

    @Override
    public void setIsLogin(boolean isLogin) {
        SdkManager.getInstance().initChannel().setIsLogin(isLogin);
    }

    @Override
    public boolean isLogin() {
        return SdkManager.getInstance().initChannel().isLogin();
    }

    @Override
    public void advertingShow(String format, SdkAdCallBack callback) {
        // Two overloads: this one passes only the format, and the next also passes width and
        // height. Both hand the SdkAdCallBack to the channel unchanged.
        SdkManager.getInstance().initChannel().advertingShow(format, callback);
    }

    @Override
    public void advertingShow(String format, int width, int height, SdkAdCallBack callback) {
        SdkManager.getInstance().initChannel().advertingShow(format, width, height, callback);
    }

    @Override
    public void adCloseBanner() {
        // Passes nothing that identifies a banner, so which one closes is left entirely to the
        // channel.
        SdkManager.getInstance().initChannel().adCloseBanner();
    }
}
