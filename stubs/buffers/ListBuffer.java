// Stand-in for the Firebase Analytics two-list buffer (buffers.ListBuffer): holds its two lists.
package buffers;

import java.util.List;

public final class ListBuffer implements Buffer {
    public final List<String> first;
    public final List<String> second;

    public ListBuffer(List<String> first, List<String> second) {
        this.first = first;
        this.second = second;
    }
}
