// Stand-in for the Play services phenotype flag holder (suppliers.FirebaseHolder.INSTANCE.get().value()); the flag gives its default, 0.
package suppliers;

public final class FirebaseHolder {
    public static final FirebaseHolder INSTANCE = new FirebaseHolder();

    private final Flag flag = new Flag();

    public Flag get() {
        return flag;
    }

    public static final class Flag {
        public long value() {
            return 0L;
        }
    }
}
