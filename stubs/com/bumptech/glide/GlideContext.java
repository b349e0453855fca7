package com.bumptech.glide;

import android.content.Context;

/** Stand-in for Glide's glide context: the application context the app-wide instance was made with. */
public final class GlideContext {
    public final Context context;

    public GlideContext(Context context) {
        this.context = context;
    }
}
