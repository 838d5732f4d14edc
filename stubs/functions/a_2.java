// Stand-in for kotlin.jvm.functions.Function0 (kotlin-stdlib) under its shrunk name functions.a_2, whose
// invoke() is called b(): implementations reach the library as real Function0s.
package functions;

public interface a_2<R> extends kotlin.jvm.functions.Function0<R> {
    R b();

    @Override
    default R invoke() {
        return b();
    }
}
