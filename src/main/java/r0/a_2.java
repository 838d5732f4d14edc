/*
 * Subclass of g_2 that only forwards the context to it.
 */
package r0;

public class a_2 extends g_2 {
    public a_2(p context) {
        super(context);
    }
}
