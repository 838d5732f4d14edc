/*
 * Read-only iterator over an array: index starts at 0 and moves forward one slot per next call,
 * and remove always throws.
 */
package app.runtime;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class ArrayIterator<T> implements Iterator<T>, KMappedMarker {
    public final T[] array;
    public int index;

    public ArrayIterator(T[] array) {
        this.array = array;
    }

    @Override
    public boolean hasNext() {
        return this.index < this.array.length;
    }

    @Override
    public T next() {
        try {
            T[] ts = this.array;
            int i = this.index;
            this.index = i + 1;
            return ts[i];
        } catch (ArrayIndexOutOfBoundsException e) {
            // Reading past the end undoes the increment before throwing NoSuchElementException, so
            // index stays at array.length and hasNext keeps returning false.
            this.index--;
            throw new NoSuchElementException(e.getMessage());
        }
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
