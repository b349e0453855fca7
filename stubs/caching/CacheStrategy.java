package caching;

/** Stand-in for Glide's disk cache strategy; only the default is used. */
public enum CacheStrategy {
    DEFAULT
}
