/*
 * Hands the application's two earliest hooks to the SDK, each after the framework's own step so
 * that the base context is ready.
 */
package com.sdk.leoapplication.game;

import android.app.Application;
import android.content.Context;

import com.sdk.leoapplication.SDK;

public class GameApplication extends Application {

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        SDK.getInstance().attachBaseContext(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        SDK.getInstance().applicationOnCreate(this);
    }
}
