// Stand-in for Firebase's ComponentContainer under its obfuscated name (ra.c_2): a(type) = get, b(type) = getProvider.
package ra;

import javax.inject.Provider;

public interface c_2 {
    <T> T a(Class<T> type);

    <T> Provider<T> b(Class<T> type);
}
