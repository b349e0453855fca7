package signatures;

import keys.CacheKey;

/** Stand-in for Glide's object-key signature: a string key compared by value. */
public record KeySignature(String key) implements CacheKey {
}
