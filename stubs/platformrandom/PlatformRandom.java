/** Stand-in for the platform random source: the JDK's ThreadLocalRandom. */
package platformrandom;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import app.util.random.RandomSource;

public final class PlatformRandom extends RandomSource {
    @Override
    public Random provideRandom() {
        return ThreadLocalRandom.current();
    }
}
