package signatures;

import java.util.concurrent.ConcurrentHashMap;

import keys.CacheKey;

/** Stand-in for Glide's app-version signature cache: one version key per package name. */
public final class VersionSignatures {
    public static final ConcurrentHashMap<String, CacheKey> CACHE = new ConcurrentHashMap<>();

    private VersionSignatures() {
    }
}
