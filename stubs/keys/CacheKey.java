package keys;

/** Stand-in for Glide's cache key: implementations compare by value. */
public interface CacheKey {
    @Override
    boolean equals(Object other);

    @Override
    int hashCode();
}
