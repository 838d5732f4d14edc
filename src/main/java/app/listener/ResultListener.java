/*
 * Receives the affected Snap when it starts, stops or is removed.
 */
package app.listener;

import app.model.Snap;

public interface ResultListener {

    void onStarted(Snap snap);

    void onStopped(Snap snap);

    void onRemoved(Snap snap);
}
