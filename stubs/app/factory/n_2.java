// Stand-in for Gson's JavaVersion under its obfuscated name (app.factory.n_2): a = the running Java major version.
package app.factory;

public final class n_2 {
    public static final int a = major(System.getProperty("java.version", "1.6"));

    private n_2() {
    }

    static int major(String version) {
        String[] parts = version.split("[._-]");
        try {
            int first = Integer.parseInt(parts[0]);
            return first == 1 && parts.length > 1 ? Integer.parseInt(parts[1]) : first;
        } catch (NumberFormatException e) {
            return 6;
        }
    }
}
