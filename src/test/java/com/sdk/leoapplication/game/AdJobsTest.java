/*
 * Checks, through the SDK facade on a started game activity, where the ad plug-in places its views
 * and in what order it reports callback events and results. Tests edit the shared SDK config
 * before start() to take ids away, and call idle() before checking anything that arrives later.
 */
package com.sdk.leoapplication.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.banner.api.ATBannerView;
import com.anythink.nativead.api.ATNativeAdView;
import com.sdk.leoapplication.Loading;
import com.sdk.leoapplication.SDK;
import com.sdk.leoapplication.SdkManager;
import com.sdk.leoapplication.util.JJUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

public class AdJobsTest extends GameTestBase {

    private final SDK sdk = SDK.getInstance();

    @Test
    public void bannerShowsAtTheBottomClosesAndShowsAgain() {
        start();
        sdk.advertingShow("0", ad);
        // Two shows in a row produce two load-and-show pairs but only one banner view.
        sdk.advertingShow("0", ad);
        idle();
        ATBannerView banner = find(ATBannerView.class);
        View container = (View) banner.getParent();
        // The banner's container sits at the bottom centre of the screen.
        assertEquals(Gravity.BOTTOM | Gravity.CENTER, ((FrameLayout.LayoutParams) container.getLayoutParams()).gravity);
        assertTrue(results.contains("6 {\"format\":\"0\",\"action\":\"adShow\"}"));

        sdk.adCloseBanner();
        // Closing removes the view, and the next show builds a new one.
        assertNull(find(ATBannerView.class));
        sdk.advertingShow("0", ad);
        idle();
        assertNotSame(banner, find(ATBannerView.class));
        assertEquals(List.of("adLoadSuccess", "adShow", "adLoadSuccess", "adShow", "adLoadSuccess", "adShow"), events);
    }

    @Test
    public void sizedBannerKeepsTheSizeOfItsFirstShow() {
        start();
        sdk.advertingShow("0", 320, 100, ad);
        // The second size is ignored while the first banner stays up.
        sdk.advertingShow("0", 640, 200, ad);
        idle();
        ViewGroup.LayoutParams size = ((View) find(ATBannerView.class).getParent()).getLayoutParams();
        assertEquals(320, size.width);
        assertEquals(100, size.height);
    }

    @Test
    public void interstitialLoadsFirstThenShowsAndReloads() {
        start();
        // Tag "2" only loads here; nothing shows until the sized interstitial request, which
        // shows, closes and then loads the next ad.
        sdk.advertingShow("2", ad);
        idle();
        assertEquals(List.of("adLoadSuccess"), events);
        sdk.advertingShow("1", 320, 480, ad);
        idle();
        assertEquals(List.of("adLoadSuccess", "adShow", "adClose", "adLoadSuccess"), events);
    }

    @Test
    public void rewardedVideoIsPreloadedThenShowsRewardsClosesAndReloads() {
        start();
        // The CustomDialog style must exist in the app before the rewarded video shows its Loading
        // dialog.
        assertNotEquals(0, JJUtils.getStyleResId(activity, "CustomDialog"));
        sdk.advertingShow("3", ad);
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof Loading && loading.isShowing());
        idle();
        assertFalse(loading.isShowing());
        // Runs main-looper tasks scheduled up to ten seconds ahead, so the reload after the first
        // close completes before the second show.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        sdk.advertingShow("3", ad);
        idle();
        List<String> show = List.of("adLoadSuccess", "adShow", "adReWord", "adClose");
        // Both shows must give the same four events in the same order.
        assertEquals(List.of(show, show), List.of(events.subList(0, 4), events.subList(4, events.size())));
    }

    @Test
    public void nativeAdLoadsAndShowsInItsContainer() {
        start();
        sdk.advertingShow("4", ad);
        idle();
        ATNativeAdView view = find(ATNativeAdView.class);
        // The native view sits in a container placed directly in the activity's content view.
        assertSame(activity.findViewById(android.R.id.content), view.getParent().getParent());
        assertEquals(1, view.getChildCount());
        sdk.advertingShow("4", 300, 200, ad);
        idle();
        // A second request, even a sized one, keeps the same view and reports only a load.
        assertSame(view, find(ATNativeAdView.class));
        assertEquals(List.of("adLoadSuccess", "adLoadSuccess"), events);
    }

    @Test
    public void unknownTagFailsToLoad() {
        start();
        sdk.advertingShow("9", ad);
        // The sized call falls back to the unsized one for an unknown tag.
        sdk.advertingShow("9", 1, 1, ad);
        assertEquals(List.of("adLoadFail", "adLoadFail"), events);
    }

    @Test
    public void emptyPlacementIdsFailAtOnceButNativeAnswersNothing() {
        for (String key : new String[] {"banner", "insert_screen", "video", "nativeId"}) {
            // Removed from the shared config before start(), so whatever start sets up sees no
            // placement ids.
            SdkManager.getInstance().getSdkConfig().remove(key);
        }
        start();
        for (String tag : new String[] {"0", "1", "3", "4"}) {
            sdk.advertingShow(tag, ad);
        }
        idle();
        // Three failures for four tags: banner, interstitial and video fail at once, while native
        // stays silent.
        assertEquals(List.of("adLoadFail", "adLoadFail", "adLoadFail"), events);
        assertNull(find(ATBannerView.class));
    }

    @Test
    public void loadsTheAdSdkRefusesFail() {
        SdkManager.getInstance().getSdkConfig().remove("ad_appkey");
        start();
        for (String tag : new String[] {"0", "1", "3", "4"}) {
            sdk.advertingShow(tag, ad);
            idle();
        }
        // The rewarded video fails twice: loadReward finds no ad ready, then its own load fails.
        assertEquals(List.of("adLoadFail", "adLoadFail", "adLoadFail", "adLoadFail", "adLoadFail"), events);
        // The Loading dialog opened for the rewarded video is closed after the failures.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
