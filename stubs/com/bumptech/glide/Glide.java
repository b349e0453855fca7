package com.bumptech.glide;

import android.content.Context;

/** Stand-in for Glide's app-wide entry point: one instance per process, holding the glide context and the manager retriever. */
public final class Glide {
    private static Glide instance;

    public final GlideContext glideContext;
    public final RequestManagerRetriever requestManagerRetriever;

    private Glide(Context appContext) {
        glideContext = new GlideContext(appContext);
        requestManagerRetriever = new RequestManagerRetriever(this);
    }

    public static synchronized Glide get(Context context) {
        if (instance == null) {
            instance = new Glide(context.getApplicationContext());
        }
        return instance;
    }

    /** Hands out request managers; loads are synchronous, so a manager is just the glide instance plus the caller's context. */
    public static final class RequestManagerRetriever {
        private final Glide glide;

        RequestManagerRetriever(Glide glide) {
            this.glide = glide;
        }

        public RequestManager get(Context context) {
            return new RequestManager(glide, context);
        }
    }
}
