/*
 * A dialog whose only content is a spinning ProgressBar, drawn with the theme the caller passes
 * in.
 */
package com.sdk.leoapplication;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ProgressBar;

/**
 * The dialog shown while an ad is loading: a progress spinner.
 */
public class Loading extends Dialog {

    public Loading(Activity activity, int theme) {
        super(activity, theme);
        setContentView(new ProgressBar(activity));
    }
}
