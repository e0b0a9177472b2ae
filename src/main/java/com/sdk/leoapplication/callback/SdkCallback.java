/*
 * ChannelSdk.init calls it once the ad plug-in has started, before INIT_SUCCESS is sent.
 */
package com.sdk.leoapplication.callback;

/**
 * Told when SDK.init has finished.
 */
public interface SdkCallback {

    void onInitSuccess();
}
