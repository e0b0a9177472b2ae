/* Stand-in for the TopOn ad SDK, which no public registry serves; README.md says how it answers. */
package com.anythink.core.api;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public final class ATSDK {

    private static String appId;
    private static String appKey;

    private ATSDK() {
    }

    /**
     * Does nothing in this stub, unlike TopOn, where true turns on network debug logs.
     */
    public static void setNetworkLogDebug(boolean debug) {
    }

    public static String getSDKVersionName() {
        // A fixed name here, whereas TopOn returns its version.
        return "stand-in";
    }

    public static void integrationChecking(Context context) {
    }

    public static void testModeDeviceInfo(Context context, DeviceInfoCallback callback) {
        callback.deviceInfo(Build.MANUFACTURER + " " + Build.MODEL);
    }

    public static void init(Context context, String id, String key) {
        appId = id;
        appKey = key;
    }

    /**
     * The stand-in's own: why a load of this placement fails, or null when it loads.
     */
    public static AdError loadError(String placementId) {
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(appKey)) {
            return new AdError("2002", "SDK not initialised with an app id and key");
        }
        if (TextUtils.isEmpty(placementId)) {
            return new AdError("3001", "placement id is empty");
        }
        return null;
    }

    /**
     * The stand-in's own: answers on the main looper, as the SDK's callbacks arrive.
     */
    public static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}
