package options;

import android.content.res.Resources;

import caching.CacheStrategy;
import keys.CacheKey;
import transforms.ScaleMode;

/** Stand-in for Glide's base request options: chained setters that return this, plus a flag word. */
public abstract class RequestOptionsBase implements Cloneable {
    /** Flag set in f once a transformation has been chosen. */
    public static final int TRANSFORMATION = 2048;

    public int f;
    public boolean scaleOnly;
    public Resources.Theme theme;
    public CacheKey signature;
    public CacheStrategy strategy = CacheStrategy.DEFAULT;
    public ScaleMode scaleMode;
    public Object transformation;

    public static boolean isSet(int flags, int flag) {
        return (flags & flag) != 0;
    }

    /**
     * Unlike Glide's setters, these and d set no flag in f, and never return a copy when
     * auto-clone is enabled; only g records its choice in f.
     */
    public RequestOptionsBase withTheme(Resources.Theme theme) {
        this.theme = theme;
        return this;
    }

    public RequestOptionsBase withSignature(CacheKey signature) {
        this.signature = signature;
        return this;
    }

    public RequestOptionsBase d(CacheStrategy strategy) {
        this.strategy = strategy;
        return this;
    }

    public RequestOptionsBase g(ScaleMode mode, Object transformation) {
        this.scaleMode = mode;
        this.transformation = transformation;
        f |= TRANSFORMATION;
        return this;
    }

    @Override
    public RequestOptionsBase clone() {
        try {
            return (RequestOptionsBase) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
