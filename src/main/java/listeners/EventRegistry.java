/*
 * Generic over an Item subtype T, it collects typed listeners through one adder per event kind
 * from Events. It takes a set of ItemSource<T> values through setItems and exposes start and stop.
 */
package listeners;

import events.Events;
import events.Item;
import events.ItemSource;

import java.util.Set;

public interface EventRegistry<T extends Item> {
    void addAnnounceListener(Events.AnnounceListener<T> announceListener);

    void addGroupListener(Events.GroupListener<T> groupListener);

    void addPendingListener(Events.PendingListener<T> pendingListener);

    void addRemoveListener(Events.RemoveListener<T> removeListener);

    void addStateListener(Events.StateListener<T> stateListener);

    void addUpdateListener(Events.UpdateListener<T> updateListener);

    void setItems(Set<? extends ItemSource<T>> set);

    void start();

    void stop();
}
