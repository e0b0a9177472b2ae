/*
 * Writes warnings to the platform log under one fixed SDK tag.
 */
package com.sdk.leoapplication.util;

import android.util.Log;

public final class LogUtil {

    private static final String TAG = "LeoSdk";

    private LogUtil() {
    }

    public static void w(String msg) {
        Log.w(TAG, msg);
    }
}
