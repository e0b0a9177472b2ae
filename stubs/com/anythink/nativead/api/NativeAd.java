/* Stand-in for the TopOn ad SDK, which no public registry serves; README.md says how it answers. */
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
