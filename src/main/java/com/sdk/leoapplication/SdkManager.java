/*
 * Keeps one process-wide instance that holds the application, the SDK config parsed from a JSON
 * file in assets, and the ChannelSdk made on first use. init fills the config, and every reader
 * gets the same JSONObject, so a change made to it reaches every later reader.
 */
package com.sdk.leoapplication;

import android.app.Application;

import com.sdk.leoapplication.proxy.sdk.ChannelSdk;
import com.sdk.leoapplication.util.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Holds the SDK config, read from the app's assets, and the active channel.
 */
public final class SdkManager {

    private static final String CONFIG_FILE = "sdk_config.json";

    private static SdkManager instance;

    private Application application;
    /**
     * Starts empty so readers never meet null, even before init or after a failed read.
     */
    private JSONObject sdkConfig = new JSONObject();
    private ChannelSdk channel;

    private SdkManager() {
    }

    public static synchronized SdkManager getInstance() {
        if (instance == null) {
            instance = new SdkManager();
        }
        return instance;
    }

    /**
     * Keeps the application and loads the SDK config from its assets. A missing or broken file
     * leaves the config empty.
     */
    public void init(Application app) {
        application = app;
        try (InputStream in = application.getAssets().open(CONFIG_FILE)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            // Copies in 1024-byte chunks until read returns -1, so the file can be any length.
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            // Replaced only after the whole text parses, so a failed read or parse keeps the
            // earlier config.
            sdkConfig = new JSONObject(out.toString("UTF-8"));
        } catch (IOException | JSONException e) {
            LogUtil.w("cannot read " + CONFIG_FILE + ": " + e);
        }
    }

    /**
     * The channel, made on the first call. It works before init.
     */
    public synchronized ChannelSdk initChannel() {
        if (channel == null) {
            channel = new ChannelSdk();
        }
        return channel;
    }

    public JSONObject getSdkConfig() {
        return sdkConfig;
    }

    /**
     * The config's value for the key, or null when it has none.
     */
    public static String readSdkConfig(String key) {
        // optString turns a non-string value into its text, for example 5 into "5".
        return getInstance().sdkConfig.optString(key, null);
    }
}
