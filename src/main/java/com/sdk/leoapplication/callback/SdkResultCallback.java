/*
 * Codes run from 1 to 7, and ChannelSdk.sendResult calls onResult directly, on the thread that
 * sent the result.
 */
package com.sdk.leoapplication.callback;

import org.json.JSONObject;

/**
 * The game's listener for every result the SDK sends, each with one of the codes below and a JSON
 * body.
 */
public interface SdkResultCallback {

    int INIT_SUCCESS = 1;
    int LOGIN_SUCCESS = 2;
    int LOGOUT_SUCCESS = 3;
    int PAY_SUCCESS = 4;
    int PAY_FAIL = 5;
    /** An ad event: {"format": tag, "action": event}. */
    int AD_ACTION = 6;
    /** An ad SDK event such as its init: {"event": name}. */
    int AD_EVENT = 7;

    /**
     * Results sent before the game has set this listener never reach it.
     */
    void onResult(int code, JSONObject result);
}
