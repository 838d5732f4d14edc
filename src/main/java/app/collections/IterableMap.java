/*
 * Insertion-ordered map kept as a doubly linked list of immutable entries between head and tail,
 * with size counting them. Lookups scan from head comparing keys with equals, putIfAbsent appends
 * at the tail, and remove unlinks a node. Every iterator handed out is registered in iterators.
 * Before unlinking an entry, remove tells each iterator about it while the entry's neighbour links
 * are still intact, so the iterator can step past it. Equality, hashing and toString all walk the
 * entries in list order.
 */
package app.collections;


import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class IterableMap<K, V> implements Iterable<Map.Entry<K, V>> {

    /**
     * Null exactly when the list is empty; removing the last entry clears head and tail together.
     */
    public Entry<K, V> head;
    public Entry<K, V> tail;
    // Live iterators, notified whenever an entry is removed
    public WeakHashMap<SupportRemove<K, V>, Boolean> iterators = new WeakHashMap();
    public int size = 0;

    /**
     * Linear scan from head that returns the first entry whose stored key equals the argument, or
     * null. putIfAbsent and remove both go through this method, so a subclass override changes how
     * both find entries.
     */
    public Entry<K, V> findEntry(K key) {
        IterableMap<K, V> map = this;
        Entry ans;
        for (ans = map.head; ans != null; ans = ans.next) {
            if (ans.key.equals(key)) {
                return ans;
            }
        }

        return null;
    }

    /**
     * Registered like iterator() so removals keep it positioned; because the map holds it weakly,
     * an abandoned iterator leaves iterators once it is collected.
     */
    public IteratorWithAdditions iteratorWithAdditions() {
        IteratorWithAdditions it = new IteratorWithAdditions();
        this.iterators.put(it, false);
        return it;
    }

    /**
     * Links a new entry at the tail without checking for an existing key, so callers that need
     * unique keys go through putIfAbsent; on an empty list the entry becomes both head and tail.
     */
    public Entry<K, V> append(K k, V v) {
        Entry<K, V> entry = new Entry<K, V>(k, v);
        ++this.size;
        if (this.tail == null) {
            this.head = entry;
            this.tail = entry;
            return entry;
        } else {
            this.tail.next = entry;
            entry.previous = this.tail;
            this.tail = entry;
            return entry;
        }
    }

    @Override
    public int hashCode() {
        Iterator iterator = this.iterator();

        int h;
        for (h = 0; iterator.hasNext(); h += ((Entry) iterator.next()).hashCode()) {
        }

        return h;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof IterableMap)) {
            return false;
        } else {
            IterableMap map = (IterableMap) obj;
            if (this.size != map.size) {
                return false;
            } else {
                Iterator iterator1 = this.iterator();
                Iterator iterator2 = map.iterator();

                // Walks both lists in step while entries match, so the same entries in another
                // order, such as [a=1, b=2] against [b=2, a=1], fail on the first pair.
                do {
                    if (!iterator1.hasNext() || !iterator2.hasNext()) {
                        if (!iterator1.hasNext() && !iterator2.hasNext()) {
                            return true;
                        }

                        return false;
                    }
                } while ((((Map.Entry) iterator1.next()).equals(iterator2.next())));

                return false;
            }
        }
    }

    /**
     * Leaves an existing value in place and returns it; otherwise appends and returns null.
     */
    public V putIfAbsent(K k, V v) {
        Entry<K, V> current = this.findEntry(k);
        if (current != null) {
            return current.value;
        }
        this.append(k, v);
        return null;
    }

    @Override
    public Iterator<Map.Entry<K, V>> iterator() {
        // The range ends at the tail as it is now, so entries appended later are not visited,
        // unlike with iteratorWithAdditions; on an empty map both ends are null and hasNext is
        // false at once.
        AscendingIterator<K, V> iterator = new AscendingIterator<K, V>(this.head, this.tail);
        this.iterators.put(iterator, false);
        return iterator;
    }



    public V remove(K k) {
        Entry<K, V> toRemove = this.findEntry(k);
        if (toRemove == null) {
            return null;
        } else {
            --this.size;
            // Listeners run before unlinking because they read the removed entry's previous and
            // next links to move past it.
            if (!this.iterators.isEmpty()) {
                Iterator listeners = this.iterators.keySet().iterator();

                while (listeners.hasNext()) {
                    SupportRemove<K, V> iter = (SupportRemove) listeners.next();
                    iter.entryRemoved(toRemove);
                }
            }

            // For A, B, C, removing B sets A.next to C and C.previous to A; removing the head or
            // tail moves that end of the list instead.
            Entry<K, V> left = toRemove.previous;
            Entry<K, V> right = toRemove.next;
            if (left != null) {
                left.next = right;
            } else {
                this.head = right;
            }

            if (toRemove.next != null) {
                toRemove.next.previous = left;
            } else {
                this.tail = left;
            }

            toRemove.next = null;
            toRemove.previous = null;
            return toRemove.value;
        }
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("[");
        Iterator it = this.iterator();

        while (it.hasNext()) {
            sb.append(((Entry) it.next()).toString());
            if (it.hasNext()) {
                sb.append(", ");
            }
        }

        sb.append("]");
        return sb.toString();
    }

    // Iterator that also reaches entries appended while iterating
    public class IteratorWithAdditions implements Iterator<Map.Entry<K, V>>, SupportRemove<K, V> {

        /**
         * True before the first next() and again after the head it stood on was removed, so the
         * next step reads the live head.
         */
        private boolean first;
        /**
         * Entry last returned; its live next link is read on each step, which is how entries
         * appended during iteration are reached.
         */
        private Entry<K,V> current;
        public IteratorWithAdditions() {
            this.first = true;
        }

        @Override
        public void entryRemoved(Entry<K, V> entry) {
            // Steps back to the predecessor, whose next becomes the removed entry's successor once
            // it is unlinked: with A, B, C and current B, removing B leaves current at A, and
            // next() then returns C.
            if (entry == this.current) {
                this.current = this.current.previous;
                this.first = this.current == null;
            }

        }

        @Override
        public boolean hasNext() {
            if (this.first) {
                return head != null;
            } else {
                Entry<K, V> next;
                next = this.current;
                return next != null && next.next != null;
            }
        }

        @Override
        public Entry<K, V> next() {
            Entry<K, V> next = null;
            if (this.first) {
                this.first = false;
                next = head;
            } else {
                if (this.current != null) {
                    next = this.current.next;
                }
            }

            this.current = next;
            return next;
        }


    }

    /**
     * Follows previous links from start back to end, so start must lie at or after end; prevNode
     * points toward the side already passed.
     */
    public static class DescendingIterator<K, V> extends ListIteratorBase<K, V> {
        public DescendingIterator(Entry<K, V> start, Entry<K, V> end) {
            super(start, end);
        }

        @Override
        protected Entry<K, V> prevNode(Entry<K, V> entry) {
            return entry.next;
        }

        @Override
        protected Entry<K, V> nextNode(Entry<K, V> entry) {
            return entry.previous;
        }
    }

    public static class AscendingIterator<K, V> extends ListIteratorBase<K, V> {
        public AscendingIterator(Entry<K, V> start, Entry<K, V> end) {
            super(start, end);
        }

        @Override
        protected Entry<K, V> prevNode(Entry<K, V> entry) {
            return entry.previous;
        }

        @Override
        protected Entry<K, V> nextNode(Entry<K, V> entry) {
            return entry.next;
        }
    }


    // Walks from start to end and keeps itself valid when entries are removed
    public abstract static class ListIteratorBase<K, V> implements Iterator<Map.Entry<K, V>>, SupportRemove<K, V> {
        /**
         * Last entry to return, inclusive; when it is removed it moves back toward the visited
         * side.
         */
        public Entry<K,V> mEnd;
        public Entry<K,V> nextEntry;
        public ListIteratorBase(Entry<K, V> start, Entry<K, V> end) {
            mEnd = end;
            nextEntry = start;
        }

        protected abstract Entry<K, V> prevNode(Entry<K, V> entry);

        protected abstract Entry<K, V> nextNode(Entry<K, V> entry);

        @Override
        public void entryRemoved(Entry<K, V> entry) {
            // Removing the only pending entry ends the iteration.
            if (mEnd == entry && entry == nextEntry) {
                nextEntry = null;
                mEnd = null;
            }

            if ( mEnd == entry )
            {
                mEnd = prevNode( mEnd );
            }

            // Skips the removed entry, or finishes if it was the end: walking A, B, C with
            // nextEntry at B, removing B moves nextEntry to C.
            if ( this.nextEntry == entry )
            {
               nextEntry = ( this.nextEntry == mEnd || mEnd == null ) ? null : nextNode( this.nextEntry );
            }

        }

        @Override
        public boolean hasNext() {
            return nextEntry != null;
        }

        @Override
        public Entry<K, V> next() {
            Entry<K,V> result = nextEntry;
            // Stops after returning mEnd instead of following links past it.
            nextEntry = nextEntry == mEnd || mEnd == null ? null : nextNode(nextEntry);
            return result;
        }
    }


    public static interface SupportRemove<K, V> {
        void entryRemoved(Entry<K, V> entry);
    }


    /**
     * Key and value are fixed and setValue always throws, so changing a value means removing the
     * key and adding it again.
     */
    public static class Entry<K, V> implements Map.Entry<K, V> {
        public final K key;
        public final V value;
        public Entry<K, V> next;
        public Entry<K, V> previous;

        public Entry(K key, V value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public K getKey() {
            return this.key;
        }

        @Override
        public V getValue() {
            return this.value;
        }

        @Override
        public V setValue(V newValue) {
            throw new UnsupportedOperationException("An entry modification is not supported");
        }

        @Override
        public String toString() {
            return key + "=" + value;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof Entry<?, ?>)) {
                return false;
            } else {
                Entry<?, ?> entry = (Entry<?, ?>) obj;
                // Only another Entry can be equal, and both key and value must match by equals.
                return !this.key.equals(entry.key) ? false : this.value.equals(entry.value);
            }
        }

        @Override
        public int hashCode() {
            // XOR of the key and value hashes, the formula Map.Entry specifies, which the map's
            // hashCode then sums.
            return this.key.hashCode() ^ this.value.hashCode();
        }
    }


}
