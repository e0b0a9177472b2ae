/*
 * Events arrive in order, for example adLoadSuccess, adShow, adReWord, adClose for one rewarded
 * video.
 */
package com.sdk.leoapplication.callback;

/**
 * The caller's listener for one ad request. The plug-in reports each ad event here.
 */
public interface SdkAdCallBack {

    void adLoadSuccess();

    void adLoadFail();

    void adClick();

    void adShow();

    void adClose();

    void adFail();

    /**
     * The rewarded video has earned its reward.
     */
    void adReWord();
}
