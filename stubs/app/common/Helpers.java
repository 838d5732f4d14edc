// Stand-in for Firebase Analytics' name mapper (app.common.Helpers.filterNames): the name at the same index of the second table, or null when the first table lacks it.
package app.common;

public final class Helpers {
    private Helpers() {
    }

    public static String filterNames(String name, String[] from, String[] to) {
        if (name == null) {
            return null;
        }
        int length = Math.min(from.length, to.length);
        for (int i = 0; i < length; i++) {
            if (name.equals(from[i])) {
                return to[i];
            }
        }
        return null;
    }
}
