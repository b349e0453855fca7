package com.bumptech.glide;

import android.content.Context;

/** Stand-in for Glide's request manager: the glide instance and the context requests are started from. */
public final class RequestManager {
    public final Glide glide;
    public final Context context;

    public RequestManager(Glide glide, Context context) {
        this.glide = glide;
        this.context = context;
    }
}
