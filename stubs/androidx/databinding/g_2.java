// Stand-in for androidx.databinding.InverseBindingListener under its obfuscated name (data-binding
// runtime, not served on Maven Central); a() is onChange().
package androidx.databinding;

/** Told that a two-way bound view changed, so the value can be written back. */
public interface g_2 {
    void a();
}
