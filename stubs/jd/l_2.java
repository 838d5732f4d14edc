// Stand-in for kotlin.jvm.functions.Function1 (kotlin-stdlib) under its shrunk name jd.l_2, whose
// invoke(p1) is called i(p1): implementations reach the library as real Function1s.
package jd;

public interface l_2<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
    R i(P1 p1);

    @Override
    default R invoke(P1 p1) {
        return i(p1);
    }
}
