/*
 * Holds one okhttp Request together with a Response as two final fields.
 */
package pair;

import okhttp3.Response;
import okhttp3.Request;

public final class Pair {

    public final Request first;
    public final Response second;

    public Pair(Request first, Response second) {
        this.first = first;
        this.second = second;
    }
}
