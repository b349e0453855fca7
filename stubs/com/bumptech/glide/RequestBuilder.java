package com.bumptech.glide;

import android.content.Context;
import android.content.res.Resources;
import android.widget.ImageView;

import java.util.function.Consumer;

import options.RequestOptionsBase;
import targets.ImageTarget;

/** Stand-in for Glide's request builder: loads a drawable resource synchronously into an ImageTarget. */
public final class RequestBuilder extends RequestOptionsBase {
    public final Context v;
    public final GlideContext glideContext;
    public final Class<?> x;
    private Integer model;

    public RequestBuilder(Glide glide, RequestManager manager, Class<?> transcodeClass, Context context) {
        this.v = context;
        this.glideContext = glide.glideContext;
        this.x = transcodeClass;
    }

    /** Sets the drawable resource id to load. */
    public RequestBuilder x(Integer resId) {
        model = resId;
        return this;
    }

    /** into(): resolves the drawable with the options' theme (else the context's) and applies the options' transformation to the view. */
    @SuppressWarnings("unchecked")
    public ImageTarget w(ImageTarget target, RequestOptionsBase options) {
        Resources.Theme theme = options.theme != null ? options.theme : v.getTheme();
        if (options.transformation instanceof Consumer) {
            ((Consumer<ImageView>) options.transformation).accept(target.view);
        }
        target.onResourceReady(v.getResources().getDrawable(model, theme));
        return target;
    }

    @Override
    public RequestBuilder clone() {
        return (RequestBuilder) super.clone();
    }
}
