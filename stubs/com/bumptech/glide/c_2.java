/** Stand-in for a decompiled Kotlin/AndroidX helper holder: dp-to-px and the emoji font config lookup. */
package com.bumptech.glide;

import android.content.Context;
import android.util.TypedValue;

import emoji.FontConfig;

public final class c_2 {
    /** Density-independent pixels to pixels, rounded to the nearest pixel. */
    public static int u(Context context, int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    /** The emoji font config; this build bundles no emoji font provider, so there is none. */
    public static FontConfig m(Context context) {
        return null;
    }
}
