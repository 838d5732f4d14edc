/*
 * Mutable holder for one reference; toString prints the element, or null when unset.
 */
package app.runtime;

import java.io.Serializable;

public final class ObjectRef<T> implements Serializable {
    public T element;

    @Override
    public String toString() {
        return String.valueOf(this.element);
    }
}
