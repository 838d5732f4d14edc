// Stand-in for the User Messaging Platform's internal error (code, message) under its obfuscated name (app.core.s0_2); a() gives the public FormError.
package app.core;

public final class s0_2 extends Exception {
    public final int w;

    public s0_2(int code, String message) {
        super(message);
        this.w = code;
    }

    public ia.d_2 a() {
        return new ia.d_2(w, getMessage());
    }
}
