/*
 * Picks the shared RandomSource once, at class load: PlatformRandom when PlatformInfo.sdkVersion
 * is null or at least 34, otherwise ThreadLocalRandomProvider. It also holds one
 * SerializableRandomProvider instance.
 */
package app.util.random;

import platform.PlatformInfo;

import platformrandom.PlatformRandom;

public abstract class RandomProvider {
    public static final SerializableRandomProvider serializableInstance = new SerializableRandomProvider();
    public static final RandomSource provider;

    static {
        RandomSource randomSource;
        Integer num = PlatformInfo.sdkVersion;
        if (num == null || num.intValue() >= 34) {
            randomSource = new PlatformRandom();
        } else {
            randomSource = new ThreadLocalRandomProvider();
        }
        provider = randomSource;
    }

    public RandomProvider() {}

    public RandomProvider(int i2) {}
}
