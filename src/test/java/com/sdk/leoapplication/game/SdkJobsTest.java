/*
 * Drives each SDK job from a started game and checks the result codes the game receives, each with
 * its JSON: 1 for init, 2 for login, 3 for logout, 4 for a paid order and 5 for an unpaid one. It
 * also checks that startup without a network still initialises while showing a long toast.
 * Switching account must keep the uid but renew the session and tell the logout listener. Only an
 * enter-game role report is stored as the entered role. Billing answers come from ChannelService's
 * static paid flag, which the base class resets after each test.
 */
package com.sdk.leoapplication.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.Toast;

import com.channel.service.ChannelService;
import com.sdk.leoapplication.SDK;
import com.sdk.leoapplication.SdkManager;
import com.sdk.leoapplication.model.userbean.PayParam;
import com.sdk.leoapplication.model.userbean.RoleParam;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class SdkJobsTest extends GameTestBase {

    /**
     * JUnit makes a new test object for each test method, so this is looked up again before every
     * test, after the previous test's newProcess().
     */
    private final SDK sdk = SDK.getInstance();

    /** Android makes a toast with null text, as SDK does without a network; Robolectric's shadow throws. */
    @Implements(Toast.class)
    public static class NullTextToast extends ShadowToast {
        @Implementation
        protected static Toast makeText(Context context, CharSequence text, int duration) {
            return ShadowToast.makeText(context, text == null ? "" : text, duration);
        }
    }

    @Test
    @Config(shadows = NullTextToast.class)
    public void noNetworkShowsTheToastAndStillStartsTheSdk() throws Exception {
        // Clears any SDK state left from the application's own start, so attachBaseContext below
        // runs the SDK's initialisation afresh with no network.
        newProcess();
        Application app = RuntimeEnvironment.getApplication();
        // A null active network is the offline case this test covers.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        sdk.attachBaseContext(app);

        assertEquals("当前没有网络环境", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
        // A config value that can be read after the toast shows that the missing network did not
        // stop initialisation.
        assertNotNull("SdkManager.init ran", SdkManager.readSdkConfig("ad_appid"));
        assertSame("and so did the channel's attachBaseContext", app, sdk.getApplication());
    }

    @Test
    public void resultsReachTheGame() throws Exception {
        start();
        PayParam order = order();

        sdk.sendResult(42, new JSONObject("{\"a\":1}"));
        sdk.sendInitSuccess();
        sdk.sendLoginSuccess();
        sdk.sendLogoutSuccess();
        sdk.sendPaySuccess(order);

        // The init, login and logout sends carry empty objects here, and the paid order is sent as
        // its order id, product id and price.
        assertEquals(List.of("42 {\"a\":1}", "1 {}", "2 {}", "3 {}",
                "4 {\"orderId\":\"o1\",\"productId\":\"gems\",\"price\":600}"), results);
    }

    @Test
    public void loginSwitchAccountAndLogout() {
        start();
        // The counter is a one-slot array because the lambda can only capture an effectively final
        // local; the listener counts the logouts it hears.
        int[] heard = {0};
        sdk.setLogoutListener(() -> heard[0]++);

        sdk.login();
        String uid = sdk.getUserInfo().getUid();
        String session = sdk.getSessionId();
        assertTrue(sdk.isLogin());
        assertTrue(uid.startsWith("guest_"));
        // Login's result code 2 carries the same uid and session that the getters return.
        assertEquals("2 {\"uid\":\"" + uid + "\",\"sessionId\":\"" + session + "\"}", results.get(0));

        // ChannelService builds the uid from what it is given and a new random session each time,
        // so an equal uid with a new session shows that a second sign-in happened.
        sdk.Account();
        assertEquals(1, heard[0]);
        assertTrue(sdk.isLogin());
        assertEquals(uid, sdk.getUserInfo().getUid());
        assertNotEquals(session, sdk.getSessionId());

        sdk.logout();
        assertEquals(2, heard[0]);
        assertFalse(sdk.isLogin());
        assertNull(sdk.getUserInfo());
        assertNull(sdk.getSessionId());
        assertEquals("3 {}", results.get(results.size() - 1));
    }

    @Test
    public void payFailsUntilTheBillingServiceSaysPaid() {
        start();
        PayParam order = order();

        // Billing is unpaid by default, so this first call sends code 5 yet still records the
        // order.
        sdk.pay(order);
        assertSame(order, sdk.getPayParam());
        ChannelService.setPaid(true);
        sdk.pay(order);

        String body = " {\"orderId\":\"o1\",\"productId\":\"gems\",\"price\":600}";
        // Each call sends exactly one result: 5 for the unpaid attempt, then 4 once paid.
        assertEquals(List.of("5" + body, "4" + body), results);
    }

    @Test
    public void onlyTheEnterGameReportIsKeptAsTheEnteredRole() {
        start();
        RoleParam entered = new RoleParam();
        RoleParam levelUp = new RoleParam();

        sdk.role(RoleParam.TYPE_ENTER_GAME, entered);
        // Any other type replaces the latest role but leaves the entered role as it was.
        sdk.role("levelUp", levelUp);

        assertSame(levelUp, sdk.getRoleParam());
        assertSame(entered, sdk.getEnterRoleParam());
    }

    private static PayParam order() {
        PayParam order = new PayParam();
        order.setOrderId("o1");
        order.setProductId("gems");
        order.setPrice(600);
        return order;
    }
}
