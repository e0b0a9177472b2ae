/*
 * Stand-in for com.gz.lib.LogUtils, an outside logging library that no public registry serves:
 * it logs through android.util.Log.
 */
package com.gz.lib;

import android.util.Log;

public final class LogUtils {

    private LogUtils() {
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
