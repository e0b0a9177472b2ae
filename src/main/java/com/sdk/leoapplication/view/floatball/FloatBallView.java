/*
 * A plain View that adds nothing to the platform View; ChannelSdk only stores it.
 */
package com.sdk.leoapplication.view.floatball;

import android.content.Context;
import android.view.View;

/**
 * The SDK's floating ball, kept by the channel for the game.
 */
public class FloatBallView extends View {

    public FloatBallView(Context context) {
        super(context);
    }
}
