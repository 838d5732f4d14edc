// Stands in for dagger.hilt.android.internal.builders.FragmentComponentBuilder under its obfuscated name tc.c_2 (the
// return and implemented type in app/injection/AppComponent); it is the real builder interface.
package tc;

public interface c_2 extends dagger.hilt.android.internal.builders.FragmentComponentBuilder {
}
