/*
 * Turns ad plug-in events into AD_ACTION and AD_EVENT results and sends them through the shared
 * ChannelSdk, which is created here if it does not exist yet.
 */
package com.sdk.leoapplication.controller;

import com.sdk.leoapplication.SdkManager;
import com.sdk.leoapplication.callback.SdkResultCallback;
import com.sdk.leoapplication.proxy.sdk.ChannelSdk;

/**
 * Sends the ad plug-in's events to the game as results.
 */
public final class AdvertActionController {

    private AdvertActionController() {
    }

    /**
     * One ad event, such as "adShow", of the format with this tag ("0" banner, "1" interstitial,
     * "3" rewarded video, "4" native).
     */
    public static void postAdAction(String format, String action) {
        // For example, postAdAction("0", "adShow") sends code 6 with
        // {"format":"0","action":"adShow"}.
        post(SdkResultCallback.AD_ACTION, "format", format, "action", action);
    }

    /**
     * An ad SDK event, such as its init, with an optional placement id and message.
     */
    public static void postAdEvent(String event, String placementId, String msg) {
        // A null placement id or message is left out of the body.
        post(SdkResultCallback.AD_EVENT, "event", event, "placementId", placementId, "msg", msg);
    }

    private static void post(int code, Object... pairs) {
        // The result is dropped when the game has set no callback.
        SdkManager.getInstance().initChannel().sendResult(code, ChannelSdk.json(pairs));
    }
}
