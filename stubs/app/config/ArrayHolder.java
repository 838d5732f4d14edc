// Stand-in for the Play services phenotype flag holder that ArrayUtils reads (app.config.ArrayHolder); every flag gives its default, off.
package app.config;

public final class ArrayHolder {
    public static final ArrayHolder INSTANCE = new ArrayHolder();

    private final Flags flags = new Flags();

    public Flags get() {
        return flags;
    }

    public static final class Flags {
        public Boolean getBuffers() {
            return Boolean.FALSE;
        }
    }
}
