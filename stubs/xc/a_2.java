// Stands in for dagger.internal.DoubleCheck under its obfuscated name xc.a_2 (the real class is final
// with a private constructor): a provider that builds its value once, through the real DoubleCheck.
package xc;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class a_2<T> implements zc.a_2<T>, Lazy<T> {
  /** The "not built yet" marker (DoubleCheck's UNINITIALIZED). */
  public static final Object c = new Object();

  private final Provider<T> delegate;

  public a_2(Provider<T> provider) {
    this.delegate = DoubleCheck.provider(provider);
  }

  @Override
  public T get() {
    return delegate.get();
  }
}
