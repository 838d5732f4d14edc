// Stand-in for the data-binding runtime's component type under its obfuscated name
// (androidx.databinding.DataBindingComponent, library not served on Maven Central).
package androidx.databinding;

/** The per-layout component interface; this app declares no instance adapters, so it is empty. */
public interface e_2 {
}
