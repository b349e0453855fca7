package signatures;

import keys.CacheKey;

/** Stand-in for Glide's resource signature: night-mode bits plus an app version key, compared by value. */
public record ResourceSignature(int nightMode, CacheKey version) implements CacheKey {
}
