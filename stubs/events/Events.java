// Stand-in for the maps-utils clustering listener interfaces (events.Events): each gets the item it is about.
package events;

public final class Events {
    private Events() {
    }

    public interface AnnounceListener<T extends Item> {
        void onAnnounce(T item);
    }

    public interface GroupListener<T extends Item> {
        void onGroup(T item);
    }

    public interface PendingListener<T extends Item> {
        void onPending(T item);
    }

    public interface RemoveListener<T extends Item> {
        void onRemove(T item);
    }

    public interface StateListener<T extends Item> {
        void onState(T item);
    }

    public interface UpdateListener<T extends Item> {
        void onUpdate(T item);
    }
}
