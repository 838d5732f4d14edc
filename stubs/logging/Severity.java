// Stand-in for the Firebase Auth logger the app's merged token handler names (logging.Severity).
package logging;

public final class Severity {
    public static final Severity INSTANCE = new Severity();

    private Severity() {
    }
}
