/*
 * Stand-in for the TopOn ad SDK (com.anythink), which no public registry serves: only the members
 * that TopenPlugin calls. Loads answer through the main looper, loaded when ATSDK.init had an app
 * id and key and the placement id is not empty; a show plays its events in order.
 */
package com.anythink.nativead.api;

import android.view.View;
import android.widget.FrameLayout;

import java.util.Map;

/**
 * A loaded native ad. It renders as one plain view of the size that the request asked for.
 */
public class NativeAd {

    private final Map<String, Object> localExtra;

    NativeAd(Map<String, Object> localExtra) {
        this.localExtra = localExtra;
    }

    public void renderAdContainer(ATNativeAdView view) {
        view.removeAllViews();
        view.addView(new View(view.getContext()), new FrameLayout.LayoutParams(
                (Integer) localExtra.get("key_width"), (Integer) localExtra.get("key_height")));
    }
}
