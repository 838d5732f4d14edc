// Stand-in for the Play services phenotype flag holder the merged flag suppliers read (app.config.FirebaseHolder); every flag gives its default, off.
package app.config;

public final class FirebaseHolder {
    public static final FirebaseHolder INSTANCE = new FirebaseHolder();

    private final Flags flags = new Flags();

    public Flags get() {
        return flags;
    }

    public static final class Flags {
        public Boolean getSorted() {
            return Boolean.FALSE;
        }

        public Boolean getDates() {
            return Boolean.FALSE;
        }

        public Boolean getAnimators() {
            return Boolean.FALSE;
        }

        public Boolean getCredentials() {
            return Boolean.FALSE;
        }
    }
}
