// Stand-in for the Play services "no value" sentinel (app.sentinel.Sentinels.NONE).
package app.sentinel;

public final class Sentinels {
    public static final Object NONE = new Object();

    private Sentinels() {
    }
}
