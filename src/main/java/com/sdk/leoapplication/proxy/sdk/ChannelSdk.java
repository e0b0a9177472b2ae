/*
 * Implements ISdk by holding the session state itself and handing all ad work to one
 * PluginAdvertProxy. Activity lifecycle calls go straight to the plug-in, and onStop and onStart
 * also flip the background flag. Login and pay go through ChannelService. Their outcomes, like the
 * ad events, become JSON built by json and are delivered by sendResult to the game's
 * SdkResultCallback. Call order matters: the result callback must be set before any result the
 * game needs, and init must run before login, which uses the activity kept there. The setters only
 * store values and trigger nothing else.
 */
package com.sdk.leoapplication.proxy.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.channel.service.ChannelService;
import com.melderen.topen.TopenPlugin;
import com.sdk.leoapplication.SdkManager;
import com.sdk.leoapplication.callback.LogoutListener;
import com.sdk.leoapplication.callback.SdkAdCallBack;
import com.sdk.leoapplication.callback.SdkCallback;
import com.sdk.leoapplication.callback.SdkResultCallback;
import com.sdk.leoapplication.model.userbean.PayParam;
import com.sdk.leoapplication.model.userbean.RoleParam;
import com.sdk.leoapplication.model.userbean.UserInfo;
import com.sdk.leoapplication.model.userbean.VipInfo;
import com.sdk.leoapplication.proxy.adverting.PluginAdvertProxy;
import com.sdk.leoapplication.util.LogUtil;
import com.sdk.leoapplication.view.floatball.FloatBallView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The channel behind the SDK facade. It holds the SDK's state, signs in and pays through the
 * channel service, and hands the lifecycle and the ad requests on to the TopOn ad plug-in.
 */
public class ChannelSdk implements ISdk {

    /**
     * Made together with the channel, so the plug-in exists before init and receives every
     * lifecycle call.
     */
    private final PluginAdvertProxy advertProxy = new TopenPlugin();
    /**
     * Set by both attachBaseContext and applicationOnCreate; whichever runs later overwrites it.
     */
    private Application application;
    private Context context;
    /**
     * Set only in init; login reads the package name from it, so init must come first.
     */
    private Activity activity;
    /**
     * Null until setResultCallback runs, and sendResult drops results while it is null.
     */
    private SdkResultCallback resultCallback;
    private LogoutListener logoutListener;
    private FloatBallView floatBallView;
    private PayParam payParam;
    private UserInfo userInfo;
    private VipInfo vipInfo;
    private RoleParam roleParam;
    /**
     * Changed only by an enter-game report, so it outlives later reports of other types.
     */
    private RoleParam enterRoleParam;
    private boolean islock;
    private boolean isMember;
    /**
     * Becomes true in init once the plug-in has been set up; isInitSuccess reads it.
     */
    private boolean initStatus;
    private boolean autoLogin;
    private boolean mIsAccount;
    private boolean reLogin;
    private boolean sdkLogoutFlag;
    private boolean isLogin;
    /**
     * True from onStop until the next onStart.
     */
    private boolean isBackGround;

    /**
     * Keeps the context and activity, starts the ad plug-in, then reports success to the callback
     * and as the init result.
     */
    @Override
    public void init(Bundle savedInstanceState, Context context, Activity activity, SdkCallback callback) {
        this.context = context;
        this.activity = activity;
        advertProxy.onCreate(savedInstanceState, context, activity);
        initChannelSDK();
        // The status turns true before onInitSuccess, so a callback that checks isInitSuccess sees
        // true.
        setInitStatus(true);
        callback.onInitSuccess();
        // Sent after the callback; if no result callback is set yet it is dropped, which is why
        // MainActivity sets one before init.
        sendInitSuccess();
    }

    @Override
    public void initChannelSDK() {
        // Passes the live config object, so keys removed from it before init are absent for the
        // plug-in, as the tests rely on.
        advertProxy.initChannel(context, SdkManager.getInstance().getSdkConfig());
    }

    @Override
    public void attachBaseContext(Application app) {
        application = app;
        advertProxy.attachBaseContext(app);
    }

    @Override
    public void applicationOnCreate(Application app) {
        application = app;
        advertProxy.applicationOnCreate(app);
    }

    @Override
    public void onStart() {
        isBackGround = false;
        advertProxy.onStart();
    }

    @Override
    public void onRestart() {
        advertProxy.onRestart();
    }

    @Override
    public void onResume() {
        advertProxy.onResume();
    }

    @Override
    public void onPause() {
        advertProxy.onPause();
    }

    @Override
    public void onStop() {
        isBackGround = true;
        advertProxy.onStop();
    }

    @Override
    public void onDestroy() {
        advertProxy.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        advertProxy.onNewIntent(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        advertProxy.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permission, int[] grantResults) {
        advertProxy.onRequestPermissionsResult(requestCode, permission, grantResults);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Nothing in this channel depends on the configuration.
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The channel's state lives as long as the process, not the activity.
    }

    /**
     * The channel shows no screen of its own, so the game handles the back key.
     */
    @Override
    public boolean onBackPressed() {
        return false;
    }

    /**
     * Signs in as the guest account of this app and reports it as the login result.
     */
    @Override
    public void login() {
        // The package name is the sign-in key. The callback fills UserInfo and sets the login flag
        // before LOGIN_SUCCESS is sent, so the result carries the uid and session id.
        ChannelService.signIn(activity.getPackageName(), new ChannelService.SignInCallback() {
            @Override
            public void onSignIn(String uid, String sessionId) {
                UserInfo info = new UserInfo();
                info.setUid(uid);
                info.setSessionId(sessionId);
                setUserInfo(info);
                setIsLogin(true);
                sendLoginSuccess();
            }
        });
    }

    /**
     * Switches account: logs out, then logs in again.
     */
    public void Account() {
        // logout finishes first, so the listener and LOGOUT_SUCCESS come before any LOGIN_SUCCESS
        // from the new sign-in.
        logout();
        login();
    }

    @Override
    public void logout() {
        // State is cleared before the listener runs, so the listener already sees isLogin as false
        // and a null session id.
        setUserInfo(null);
        setIsLogin(false);
        if (logoutListener != null) {
            logoutListener.onLogout();
        }
        sendLogoutSuccess();
    }

    /**
     * Keeps the order and asks the billing service for it: paid sends the pay success, anything
     * else the pay failure.
     */
    @Override
    public void pay(PayParam param) {
        // Kept before the billing call, so getPayParam returns this order whichever way the call
        // ends.
        setPayParam(param);
        // Only a true return counts as paid, and both outcomes send the same body; for example,
        // order o1, product p1 and price 699 give {"orderId":"o1","productId":"p1","price":699}.
        if (ChannelService.pay(param.getOrderId())) {
            sendPaySuccess(param);
        } else {
            sendResult(SdkResultCallback.PAY_FAIL, payResult(param));
        }
    }

    /**
     * Keeps the reported role; the enter-game report is also kept as the entered role.
     */
    @Override
    public void role(String type, RoleParam roleParam) {
        setRoleParam(roleParam);
        // The constant is the receiver, so a null type simply does not match.
        if (RoleParam.TYPE_ENTER_GAME.equals(type)) {
            enterRoleParam = roleParam;
        }
    }

    @Override
    public void setResultCallback(SdkResultCallback callback) {
        resultCallback = callback;
    }

    /**
     * Results sent before the game has set its callback are dropped.
     */
    @Override
    public void sendResult(int code, JSONObject result) {
        // A direct call on the caller's thread: the game's handler runs before sendResult returns.
        if (resultCallback != null) {
            resultCallback.onResult(code, result);
        }
    }

    @Override
    public void sendInitSuccess() {
        sendResult(SdkResultCallback.INIT_SUCCESS, new JSONObject());
    }

    @Override
    public void sendLoginSuccess() {
        // With no user info both values are null, so the body is {}.
        sendResult(SdkResultCallback.LOGIN_SUCCESS,
                json("uid", userInfo == null ? null : userInfo.getUid(), "sessionId", getSessionId()));
    }

    @Override
    public void sendLogoutSuccess() {
        sendResult(SdkResultCallback.LOGOUT_SUCCESS, new JSONObject());
    }

    @Override
    public void sendPaySuccess(PayParam payParam) {
        sendResult(SdkResultCallback.PAY_SUCCESS, payResult(payParam));
    }

    private static JSONObject payResult(PayParam param) {
        // The price goes in as a number, not as text.
        return json("orderId", param.getOrderId(), "productId", param.getProductId(), "price", param.getPrice());
    }

    /**
     * A JSON object of the given name and value pairs; a null value leaves its name out.
     */
    public static JSONObject json(Object... pairs) {
        JSONObject json = new JSONObject();
        try {
            // Names sit at even indexes and values at odd ones; json("uid", "u1", "sessionId",
            // null) gives {"uid":"u1"} because put with a null value removes the name.
            for (int i = 0; i < pairs.length; i += 2) {
                json.put((String) pairs[i], pairs[i + 1]);
            }
        } catch (JSONException e) {
            LogUtil.w("result: " + e);
        }
        return json;
    }

    /**
     * Hands the request to the ad plug-in by its format tag: "0" banner, "1" interstitial, "2"
     * interstitial video, "3" rewarded video, "4" native. Another tag fails to load.
     */
    @Override
    public void advertingShow(String format, SdkAdCallBack callback) {
        // Only the default case answers here, and it does so synchronously; for known tags the
        // plug-in reports load and show events itself.
        switch (format) {
            case "0":
                advertProxy.showBannerAd(callback);
                break;
            case "1":
                advertProxy.showInterstitialAd(callback);
                break;
            case "2":
                advertProxy.showInterstitialVideoAd(callback);
                break;
            case "3":
                advertProxy.showVideoAd(callback);
                break;
            case "4":
                advertProxy.showNativeAd(callback);
                break;
            default:
                callback.adLoadFail();
        }
    }

    /**
     * As above, with a size for the formats that take one.
     */
    @Override
    public void advertingShow(String format, int width, int height, SdkAdCallBack callback) {
        switch (format) {
            case "0":
                advertProxy.showBannerAd(width, height, callback);
                break;
            case "1":
                advertProxy.showInterstitialAd(width, height, callback);
                break;
            case "4":
                advertProxy.showNativeAd(width, height, callback);
                break;
            // Tags "2" and "3" take no size, so they go to the unsized call without it; an unknown
            // tag still ends in adLoadFail there.
            default:
                advertingShow(format, callback);
        }
    }

    @Override
    public void adCloseBanner() {
        // Passed straight to the plug-in; in the tests, the next banner show creates a new view.
        advertProxy.closeBannerAd();
    }

    @Override
    public Application getApplication() {
        return application;
    }

    @Override
    public Activity getActivity() {
        return activity;
    }

    @Override
    public boolean getIsBackGround() {
        // Reads the flag that onStop sets and onStart clears; it is false before the first onStop.
        return isBackGround;
    }

    @Override
    public void setPayParam(PayParam payParam) {
        this.payParam = payParam;
    }

    @Override
    public PayParam getPayParam() {
        return payParam;
    }

    @Override
    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    @Override
    public UserInfo getUserInfo() {
        return userInfo;
    }

    @Override
    public String getSessionId() {
        // Null when logged out, since logout clears userInfo.
        return userInfo == null ? null : userInfo.getSessionId();
    }

    @Override
    public void setVipInfo(VipInfo vipInfo) {
        this.vipInfo = vipInfo;
    }

    @Override
    public VipInfo getVipInfo() {
        return vipInfo;
    }

    @Override
    public void setRoleParam(RoleParam roleParam) {
        this.roleParam = roleParam;
    }

    @Override
    public RoleParam getRoleParam() {
        return roleParam;
    }

    @Override
    public RoleParam getEnterRoleParam() {
        // Null until the first enter-game role report.
        return enterRoleParam;
    }

    @Override
    public boolean isIslock() {
        return islock;
    }

    @Override
    public void setIslock(boolean islock) {
        this.islock = islock;
    }

    public boolean isIsMember() {
        return isMember;
    }

    public void setIsMember(boolean isMember) {
        this.isMember = isMember;
    }

    @Override
    public boolean isInitSuccess() {
        return initStatus;
    }

    @Override
    public void setInitStatus(boolean initStatus) {
        // Within this class, only init calls this, and it passes true.
        this.initStatus = initStatus;
    }

    @Override
    public boolean isAutoLogin() {
        return autoLogin;
    }

    @Override
    public void setAutoLogin(boolean autoLogin) {
        this.autoLogin = autoLogin;
    }

    @Override
    public boolean ismIsAccount() {
        return mIsAccount;
    }

    @Override
    public void setmIsAccount(boolean isAccount) {
        this.mIsAccount = isAccount;
    }

    @Override
    public boolean isReLogin() {
        return reLogin;
    }

    @Override
    public void setReLogin(boolean reLogin) {
        this.reLogin = reLogin;
    }

    @Override
    public void setLogoutListener(LogoutListener listener) {
        this.logoutListener = listener;
    }

    @Override
    public LogoutListener getLogoutListener() {
        return logoutListener;
    }

    @Override
    public void setFloatBallView(FloatBallView floatBallView) {
        this.floatBallView = floatBallView;
    }

    @Override
    public FloatBallView getFloatBallView() {
        return floatBallView;
    }

    @Override
    public boolean isSdkLogoutFlag() {
        return sdkLogoutFlag;
    }

    @Override
    public void setSdkLogoutFlag(boolean sdkLogoutFlag) {
        this.sdkLogoutFlag = sdkLogoutFlag;
    }

    @Override
    public void setIsLogin(boolean isLogin) {
        this.isLogin = isLogin;
    }

    @Override
    public boolean isLogin() {
        // True from a successful sign-in until logout.
        return isLogin;
    }
}
