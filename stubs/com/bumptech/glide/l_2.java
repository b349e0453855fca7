package com.bumptech.glide;

import android.content.Context;

/** Stand-in for Glide's request manager: the glide instance and the context requests are started from. */
public final class l_2 {
    public final b_2 f;
    public final Context g;

    public l_2(b_2 f, Context g) {
        this.f = f;
        this.g = g;
    }
}
