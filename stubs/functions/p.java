// Stand-in for kotlin.jvm.functions.Function2 (kotlin-stdlib) under its shrunk name functions.p,
// whose invoke(p1, p2) is called f(p1, p2): implementations reach the library as real Function2s.
package functions;

public interface p<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
    R f(P1 p1, P2 p2);

    @Override
    default R invoke(P1 p1, P2 p2) {
        return f(p1, p2);
    }
}
