// Stand-in for the Play services phenotype flag holder (flags.FirebaseHolder); every flag gives its default: off, 0.
package flags;

public final class FirebaseHolder {
    public static final FirebaseHolder INSTANCE = new FirebaseHolder();
    public static final FirebaseHolder instance = INSTANCE;

    private final Flag flag = new Flag();

    public Flag get() {
        return flag;
    }

    public Flag getFlags() {
        return flag;
    }

    public Flag getFlag() {
        return flag;
    }

    public static final class Flag {
        public long value() {
            return 0L;
        }

        public boolean getValue() {
            return false;
        }
    }
}
