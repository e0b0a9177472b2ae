/*
 * Prints a walk through the SDK's jobs as a game would make them, with no assertions. After
 * MainActivity starts, it prints what the activity logged during startup. It then points the SDK's
 * result callback and logout listener at standard output, so every later call prints its result
 * line under a heading. It goes through sign-in, account switch and logout, a payment, an
 * enter-game role report, each ad tag through the helper ad, and finally a trip to the background
 * and back. The helper idles the main looper after each ad call, because the ad answers are posted
 * there.
 */
package com.sdk.leoapplication.game;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sdk.leoapplication.SDK;
import com.sdk.leoapplication.callback.SdkAdCallBack;
import com.sdk.leoapplication.model.userbean.PayParam;
import com.sdk.leoapplication.model.userbean.RoleParam;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * The README's start: runs the game's MainActivity under Robolectric, then does the game's part,
 * calling each job of the SDK and printing what comes back.
 */
@RunWith(RobolectricTestRunner.class)
public class GameExample {

    @Test
    public void play() {
        // setup() takes the activity through create, start and resume, so the SDK's startup has
        // already run and logged by the next line.
        ActivityController<MainActivity> game = Robolectric.buildActivity(MainActivity.class).setup();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MainActivity")) {
            System.out.println("start: " + item.msg);
        }
        SDK sdk = SDK.getInstance();
        // This is set after startup, so the startup results went to MainActivity's own callback
        // and appear only in the log printed above.
        sdk.setResultCallback((code, result) -> System.out.println("  result " + code + " " + result));
        sdk.setLogoutListener(() -> System.out.println("  logout heard"));

        System.out.println("login:");
        sdk.login();
        System.out.println("  isLogin " + sdk.isLogin() + ", uid " + sdk.getUserInfo().getUid()
                + ", session " + sdk.getSessionId());
        System.out.println("switch account:");
        sdk.Account();
        System.out.println("  session " + sdk.getSessionId());
        System.out.println("logout:");
        sdk.logout();
        System.out.println("  isLogin " + sdk.isLogin() + ", session " + sdk.getSessionId());

        System.out.println("pay:");
        PayParam order = new PayParam();
        order.setOrderId("order-1");
        order.setProductId("gems_60");
        order.setPrice(600);
        // Billing answers unpaid unless setPaid(true) was called, which this class never does, so
        // this prints the failure code 5 with the order as JSON.
        sdk.pay(order);

        RoleParam role = new RoleParam();
        role.setRoleId("r1");
        role.setRoleName("hero");
        sdk.role(RoleParam.TYPE_ENTER_GAME, role);
        System.out.println("role: entered " + sdk.getEnterRoleParam().getRoleName());

        ad("banner", "0");
        sdk.adCloseBanner();
        ad("interstitial, first call loads", "1");
        ad("interstitial video, later call shows", "2");
        ad("rewarded video", "3");
        ad("native", "4");
        ad("unknown tag", "9");

        game.pause().stop();
        System.out.println("stopped: background " + sdk.getIsBackGround());
        game.restart().resume();
        System.out.println("started: background " + sdk.getIsBackGround());
        game.pause().stop().destroy();
    }

    private static void ad(String name, String tag) {
        System.out.println(name + " (" + tag + "):");
        SDK.getInstance().advertingShow(tag, new SdkAdCallBack() {
            @Override
            public void adLoadSuccess() {
                System.out.println("  adLoadSuccess");
            }

            @Override
            public void adLoadFail() {
                System.out.println("  adLoadFail");
            }

            @Override
            public void adClick() {
                System.out.println("  adClick");
            }

            @Override
            public void adShow() {
                System.out.println("  adShow");
            }

            @Override
            public void adClose() {
                System.out.println("  adClose");
            }

            @Override
            public void adFail() {
                System.out.println("  adFail");
            }

            @Override
            public void adReWord() {
                System.out.println("  adReWord");
            }
        });
        // Runs the answers the ad SDK posted to the main looper, so this tag's events print under
        // its own heading before the next call.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
