// Stand-in for androidx.concurrent.futures.CallbackToFutureAdapter (concurrent-futures, used by CameraX) under the obfuscated name the app's merged callback uses (n0.b_2): a_2 is its Completer, c_2 its Resolver (b = attachCompleter).
package n0;

public final class b_2 {
    private b_2() {
    }

    public static final class a_2 {
        public Object value;
        public Throwable error;
        public boolean done;

        public synchronized boolean set(Object value) {
            if (done) {
                return false;
            }
            this.value = value;
            this.done = true;
            return true;
        }

        public synchronized boolean setException(Throwable error) {
            if (done) {
                return false;
            }
            this.error = error;
            this.done = true;
            return true;
        }
    }

    public interface c_2 {
        Object b(a_2 completer);
    }
}
