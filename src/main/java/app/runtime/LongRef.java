/*
 * Mutable long holder whose toString prints the current element.
 */
package app.runtime;

import java.io.Serializable;

public final class LongRef implements Serializable {
    public long element;

    @Override
    public String toString() {
        return String.valueOf(this.element);
    }
}
