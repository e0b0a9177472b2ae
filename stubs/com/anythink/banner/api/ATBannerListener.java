/*
 * Stand-in for the TopOn ad SDK (com.anythink), which no public registry serves: only the members
 * that TopenPlugin calls. Loads answer through the main looper, loaded when ATSDK.init had an app
 * id and key and the placement id is not empty; a show plays its events in order.
 */
package com.anythink.banner.api;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

public interface ATBannerListener {

    void onBannerLoaded();

    void onBannerFailed(AdError adError);

    void onBannerClicked(ATAdInfo atAdInfo);

    void onBannerShow(ATAdInfo atAdInfo);

    void onBannerClose(ATAdInfo atAdInfo);

    void onBannerAutoRefreshed(ATAdInfo atAdInfo);

    void onBannerAutoRefreshFail(AdError adError);
}
