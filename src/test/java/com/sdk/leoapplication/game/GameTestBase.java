/*
 * Shared setup for the game tests. start() launches MainActivity and swaps in a result callback
 * that records into results, while the ad field records ad callback events into events, both in
 * arrival order. idle() drains the main looper so posted ad answers arrive, and find() searches
 * the activity's views. After each test, newProcess() clears the SDK's singleton and the billing
 * flag, since both are static and would otherwise carry over into the next test.
 */
package com.sdk.leoapplication.game;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.channel.service.ChannelService;
import com.sdk.leoapplication.SDK;
import com.sdk.leoapplication.SdkManager;
import com.sdk.leoapplication.callback.SdkAdCallBack;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app as Android does (GameApplication, then MainActivity) and records what the game
 * gets back: its results and the events of the ad callback {@link #ad}.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase {

    /**
     * Each entry is the result code, a space, then the JSON text, for example 1 {} for init
     * success.
     */
    protected final List<String> results = new ArrayList<>();
    protected final List<String> events = new ArrayList<>();
    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;

    protected final SdkAdCallBack ad = new SdkAdCallBack() {
        @Override
        public void adLoadSuccess() {
            events.add("adLoadSuccess");
        }

        @Override
        public void adLoadFail() {
            events.add("adLoadFail");
        }

        @Override
        public void adClick() {
            events.add("adClick");
        }

        @Override
        public void adShow() {
            events.add("adShow");
        }

        @Override
        public void adClose() {
            events.add("adClose");
        }

        @Override
        public void adFail() {
            events.add("adFail");
        }

        @Override
        public void adReWord() {
            events.add("adReWord");
        }
    };

    /** Starts MainActivity, then takes the game's result callback over to record the results. */
    protected void start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // Results sent during setup() reach MainActivity's callback, not this list, so results
        // holds only what the test itself triggers.
        SDK.getInstance().setResultCallback((code, result) -> results.add(code + " " + result));
    }

    /** Runs what is due on the main looper, where the ad SDK answers. */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first view of this type in the activity's window, or null. */
    protected <T extends View> T find(Class<T> type) {
        return find(activity.getWindow().getDecorView(), type);
    }

    /**
     * Searches depth-first in child order, checking a view before its children, so the outermost
     * match wins; a view that is not a ViewGroup ends the search on that branch.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The SDK keeps its state for the life of the process: drop it, as a new process would. */
    @After
    public void newProcess() throws Exception {
        // setAccessible lets the static field be written whatever its access; SdkJobsTest also
        // calls this method directly so a test can start from cleared state.
        Field instance = SdkManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        ChannelService.setPaid(false);
    }
}
