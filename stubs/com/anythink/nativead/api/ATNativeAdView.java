/*
 * Stand-in for the TopOn ad SDK (com.anythink), which no public registry serves: only the members
 * that TopenPlugin calls. Loads answer through the main looper, loaded when ATSDK.init had an app
 * id and key and the placement id is not empty; a show plays its events in order.
 */
package com.anythink.nativead.api;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The view a native ad is rendered into.
 */
public class ATNativeAdView extends FrameLayout {

    public ATNativeAdView(Context context) {
        super(context);
    }
}
