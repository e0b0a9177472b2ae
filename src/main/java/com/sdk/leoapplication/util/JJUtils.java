/*
 * Resolves a style by name at run time, looking it up in the app's own package.
 */
package com.sdk.leoapplication.util;

import android.content.Context;

public final class JJUtils {

    private JJUtils() {
    }

    /**
     * The id of the app's style with this name, or 0 when there is none.
     */
    public static int getStyleResId(Context context, String name) {
        return context.getResources().getIdentifier(name, "style", context.getPackageName());
    }
}
