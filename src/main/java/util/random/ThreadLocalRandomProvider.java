/*
 * Backs the Kotlin platform random with the calling thread's ThreadLocalRandom, fetched fresh on
 * each getImpl call rather than stored.
 */
package util.random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import kotlin.random.AbstractPlatformRandom;

public final class ThreadLocalRandomProvider extends AbstractPlatformRandom {
  @Override public Random getImpl() {
    ThreadLocalRandom current = ThreadLocalRandom.current();
    return current;
  }
}
