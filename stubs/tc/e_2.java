// Stands in for dagger.hilt.android.internal.builders.ViewModelComponentBuilder under its obfuscated name tc.e_2 (the
// return and implemented type in app/injection/AppComponent); it is the real builder interface.
package tc;

public interface e_2 extends dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
}
