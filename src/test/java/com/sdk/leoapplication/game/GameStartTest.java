/*
 * Checks what starting MainActivity does to the SDK: the results the activity logs during startup,
 * and that the SDK keeps the activity and the application. It then checks that pausing and
 * resuming flips the SDK's background flag, and that destroying the activity empties a loaded
 * banner.
 */
package com.sdk.leoapplication.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;

import com.anythink.banner.api.ATBannerView;
import com.sdk.leoapplication.SDK;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

public class GameStartTest extends GameTestBase {

    @Test
    public void startInitialisesTheSdkAndTellsTheGame() {
        start();

        List<String> logged = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MainActivity")) {
            logged.add(item.msg);
        }
        // The order counts: the ad SDK's init event (code 7) comes before the init success result
        // (code 1).
        assertEquals(List.of("result 7 {\"event\":\"topon_init\"}", "init success", "result 1 {}"), logged);
        assertTrue(SDK.getInstance().isInitSuccess());
        assertSame(activity, SDK.getInstance().getActivity());
        assertSame(RuntimeEnvironment.getApplication(), SDK.getInstance().getApplication());
    }

    @Test
    public void lifecycleReachesTheChannelAndThePlugin() {
        start();
        SDK.getInstance().advertingShow("0", ad);
        idle();
        ATBannerView banner = find(ATBannerView.class);
        // One child means the banner loaded and was shown; idle() ran the posted load first.
        assertEquals(1, banner.getChildCount());

        controller.pause().stop();
        assertTrue(SDK.getInstance().getIsBackGround());
        controller.restart().resume();
        assertFalse(SDK.getInstance().getIsBackGround());

        controller.pause().stop().destroy();
        assertEquals("onDestroy releases the banner", 0, banner.getChildCount());
    }
}
