// Stands in for dagger.hilt.android.internal.builders.ServiceComponentBuilder under its obfuscated name tc.d_2 (the
// return and implemented type in app/injection/AppComponent); it is the real builder interface.
package tc;

public interface d_2 extends dagger.hilt.android.internal.builders.ServiceComponentBuilder {
}
