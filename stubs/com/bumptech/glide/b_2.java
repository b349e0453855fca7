package com.bumptech.glide;

import android.content.Context;

/** Stand-in for Glide's app-wide entry point: one instance per process, holding the glide context and the manager retriever. */
public final class b_2 {
    private static b_2 instance;

    public final e_2 glideContext;
    public final Retriever j;

    private b_2(Context appContext) {
        glideContext = new e_2(appContext);
        j = new Retriever(this);
    }

    public static synchronized b_2 a(Context context) {
        if (instance == null) {
            instance = new b_2(context.getApplicationContext());
        }
        return instance;
    }

    /** Hands out request managers; loads are synchronous, so a manager is just the glide instance plus the caller's context. */
    public static final class Retriever {
        private final b_2 glide;

        Retriever(b_2 glide) {
            this.glide = glide;
        }

        public l_2 b(Context context) {
            return new l_2(glide, context);
        }
    }
}
