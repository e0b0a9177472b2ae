/*
 * Forwards every lifecycle step of the game's activity to the SDK singleton after the framework's
 * own handling, so the SDK sees each step only once Android has processed it. onCreate first
 * registers a result callback that logs each code and its JSON body. It then starts the SDK, with
 * this activity serving as both context and activity. The back key goes to the SDK first and
 * reaches the default handling only when the SDK declines it.
 */
package com.sdk.leoapplication.game;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import com.sdk.leoapplication.SDK;
import com.sdk.leoapplication.callback.SdkCallback;
import com.sdk.leoapplication.callback.SdkResultCallback;

import org.json.JSONObject;

/**
 * The game's activity: it starts the SDK and hands it the activity's lifecycle.
 */
public class MainActivity extends Activity {

    private static final String TAG = "MainActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before init because ChannelSdk.sendResult drops results while no callback is set,
        // and its init sends INIT_SUCCESS.
        SDK.getInstance().setResultCallback(new SdkResultCallback() {
            @Override
            public void onResult(int code, JSONObject result) {
                Log.i(TAG, "result " + code + " " + result);
            }
        });
        // savedInstanceState is passed on as it is, which is null on a first launch.
        SDK.getInstance().init(savedInstanceState, this, this, new SdkCallback() {
            @Override
            public void onInitSuccess() {
                Log.i(TAG, "init success");
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        SDK.getInstance().onStart();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        SDK.getInstance().onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        SDK.getInstance().onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        SDK.getInstance().onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        SDK.getInstance().onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SDK.getInstance().onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        SDK.getInstance().onNewIntent(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        SDK.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        SDK.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        SDK.getInstance().onConfigurationChanged(newConfig);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        SDK.getInstance().onSaveInstanceState(outState);
    }

    @Override
    public void onBackPressed() {
        // A true answer means the SDK used the key; ChannelSdk always answers false, so the
        // default back handling runs.
        if (!SDK.getInstance().onBackPressed()) {
            super.onBackPressed();
        }
    }
}
