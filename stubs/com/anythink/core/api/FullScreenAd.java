/* Stand-in for the TopOn ad SDK, which no public registry serves; README.md says how it answers. */
package com.anythink.core.api;

import android.app.Activity;

/**
 * The stand-in's own base of the interstitial and the rewarded video: ready from a successful
 * load until shown; a show plays the ad's events to its listener of type L.
 */
public abstract class FullScreenAd<L> {

    protected L listener;
    private final String placementId;
    private boolean ready;

    protected FullScreenAd(String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(L listener) {
        this.listener = listener;
    }

    public boolean isAdReady() {
        return ready;
    }

    public void load() {
        ATSDK.post(() -> {
            AdError error = ATSDK.loadError(placementId);
            ready = error == null;
            if (ready) {
                loaded();
            } else {
                failed(error);
            }
        });
    }

    public void show(Activity activity) {
        ready = false;
        ATSDK.post(() -> played(new ATAdInfo()));
    }

    protected abstract void loaded();

    protected abstract void failed(AdError error);

    protected abstract void played(ATAdInfo info);
}
