// Stand-in for the AdMob SDK's ad error factory under its obfuscated name (ads.rtb.c92): k(code, message, cause) builds the error.
package ads.rtb;

public final class c92 {
    public final int code;
    public final String message;
    public final Object cause;

    private c92(int code, String message, Object cause) {
        this.code = code;
        this.message = message;
        this.cause = cause;
    }

    public static c92 k(int code, String message, Object cause) {
        return new c92(code, message, cause);
    }
}
