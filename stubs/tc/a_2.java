// Stands in for dagger.hilt.android.internal.builders.ActivityComponentBuilder under its obfuscated name tc.a_2 (the
// return and implemented type in app/injection/AppComponent); it is the real builder interface.
package tc;

public interface a_2 extends dagger.hilt.android.internal.builders.ActivityComponentBuilder {
}
