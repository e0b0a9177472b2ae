/* Stand-in for the TopOn ad SDK, which no public registry serves; README.md says how it answers. */
package com.anythink.banner.api;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;

/**
 * A loaded banner is shown at once, as one plain view: loaded, then shown. Once destroyed it
 * answers nothing more.
 */
public class ATBannerView extends FrameLayout {

    private String placementId;
    private ATBannerListener listener;

    public ATBannerView(Context context) {
        super(context);
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setBannerAdListener(ATBannerListener listener) {
        this.listener = listener;
    }

    /**
     * Answers on the main looper with no network request, unlike TopOn, which fetches the banner
     * from its ad networks.
     */
    public void loadAd() {
        ATSDK.post(() -> {
            if (listener == null) {
                return;
            }
            AdError error = ATSDK.loadError(placementId);
            if (error != null) {
                listener.onBannerFailed(error);
                return;
            }
            removeAllViews();
            addView(new View(getContext()));
            listener.onBannerLoaded();
            listener.onBannerShow(new ATAdInfo());
        });
    }

    public void destroy() {
        listener = null;
        removeAllViews();
    }
}
