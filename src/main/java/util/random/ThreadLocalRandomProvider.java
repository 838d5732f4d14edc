package util.random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import randombase.RandomBase;

public final class ThreadLocalRandomProvider extends RandomBase {
  /**
   * This is the calling thread's generator, so it should not be handed to other threads.
   */
  @Override public Random getRandom() {
    ThreadLocalRandom current = ThreadLocalRandom.current();
    return current;
  }
}
