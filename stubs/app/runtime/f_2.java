// Stand-in for kotlin.jvm.internal.Lambda (kotlin-stdlib), the base of compiled Kotlin lambdas,
// under the renamed name app.runtime.f_2: extends the real class (arity, toString).
package app.runtime;

public abstract class f_2<R> extends kotlin.jvm.internal.Lambda<R> {
    public f_2(int arity) {
        super(arity);
    }
}
