/*
 * Supplies the one shared EventTimestampStore, creating it from this provider's context on the
 * first request.
 */
package app.throttle;

import android.content.Context;

import app.callback.ValueProvider;

public final class SingletonContextProvider implements ValueProvider {
  public final Context context;

  public SingletonContextProvider(Context context) {
    this.context = context;
  }

  @Override public Object get() {
    EventTimestampStore store;
    // Lazily creates the shared store instance
    synchronized (EventTimestampStore.class) {
      // Checking and assigning under the class lock means concurrent first calls create only one
      // store. Later calls reuse that store even if they came through a provider with a different
      // context.
      if (EventTimestampStore.instance == null) {
        EventTimestampStore.instance = new EventTimestampStore(context);
      }
      store = EventTimestampStore.instance;
    }
    return store;
  }
}
