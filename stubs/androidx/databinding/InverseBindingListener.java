// Stand-in for androidx.databinding.InverseBindingListener (data-binding runtime, not served on
// Maven Central).
package androidx.databinding;

/**
 * Told that a two-way bound view changed. Callers that know it as the obfuscated g_2 call a(),
 * which is onChange().
 */
public interface InverseBindingListener extends g_2 {
    void onChange();

    @Override
    default void a() {
        onChange();
    }
}
