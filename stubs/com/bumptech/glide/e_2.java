package com.bumptech.glide;

import android.content.Context;

/** Stand-in for Glide's glide context: the application context the app-wide instance was made with. */
public final class e_2 {
    public final Context c;

    public e_2(Context c) {
        this.c = c;
    }
}
