// Stand-in for androidx.databinding.DataBindingComponent (data-binding runtime, not served on
// Maven Central).
package androidx.databinding;

/**
 * The component passed to every binding. The bindings take it either under this name or under
 * the obfuscated e_2, so this is a subtype of e_2. The app has no instance adapters.
 */
public interface DataBindingComponent extends e_2 {
}
