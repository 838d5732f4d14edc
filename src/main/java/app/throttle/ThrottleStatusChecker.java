/*
 * Decides whether an event should be reported now. It asks the shared timestamp store about the
 * event's own name and about the "fire-global" key, using the same current time for both. The two
 * answers are folded into a single code from 1 to 4.
 */
package app.throttle;

import android.content.Context;

import app.callback.ValueProvider;
import app.inject.CachingProvider;

import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThrottleStatusChecker implements ThrottleStatusSource {
  public static final int NO_FLAG = 0;

  public ValueProvider<EventTimestampStore> provider;

  public ThrottleStatusChecker(Context context, Set<ThrottleConsumer> set) {
    this.provider = new CachingProvider<>(new SingletonContextProvider(context));
    ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 30, TimeUnit.SECONDS, new LinkedBlockingQueue(), WorkerThreads.factory);
  }

  @Override public int getThrottleStatus(String eventName) {
    long currentTimeMillis = System.currentTimeMillis();
    // This per-event check runs outside the store's lock, while the global check below runs inside
    // it.
    boolean eventStatus = provider.get().shouldReport(eventName, currentTimeMillis);
    EventTimestampStore store = provider.get();
    boolean globalStatus;
    synchronized (store) {
      globalStatus = store.shouldReport("fire-global", currentTimeMillis);
    }
    // Codes: 4 when both checks pass, 3 when only the global one passes, 2 when only the event's
    // passes, and 1 when neither does. Example: event true and global false gives 2.
    if (eventStatus && globalStatus) {
      return 4;
    }
    if (globalStatus) {
      return 3;
    }
    if (eventStatus) {
      return 2;
    }
    return 1;
  }
}
