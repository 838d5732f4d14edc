package state;

/**
 * App-wide screen state shared with whoever listens (e.g. the banner ads): whether the map screen
 * is closed. The listener is told of changes unless it is paused.
 */
public final class SharedState {
    public interface Listener {
        void onStateChanged(SharedState state);
    }

    public boolean mapClosed = true;
    public boolean paused;
    public Listener listener;

    public void notifyListener() {
        Listener listener = this.listener;
        if (listener != null) {
            listener.onStateChanged(this);
        }
    }
}
