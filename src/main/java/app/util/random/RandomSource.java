package app.util.random;

import java.util.Random;

/**
 * Where the app's random numbers come from.
 */
public abstract class RandomSource {
    public abstract Random provideRandom();
}
