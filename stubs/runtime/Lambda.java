// Stand-in for kotlin.jvm.internal.Lambda (kotlin-stdlib), the base of compiled Kotlin lambdas,
// under the renamed name runtime.Lambda: extends the real class (arity, toString).
package runtime;

public abstract class Lambda<R> extends kotlin.jvm.internal.Lambda<R> {
    public Lambda(int arity) {
        super(arity);
    }
}
