// Stand-in for the Firebase Analytics value buffer merged into AppUtils (buffers.Buffer).
package buffers;

public interface Buffer {
}
