/*
 * Self-typed contract: withConfig takes a class and callback and returns the implementing type T,
 * so calls can be chained.
 */
package config;

import callbacks.Callback;

public interface Configurable<T extends Configurable<T>> {
    <U> T withConfig(Class<U> cls, Callback<? super U> callback);
}
