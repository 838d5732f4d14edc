// Stands in for dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder under its obfuscated name tc.b_2 (the
// return and implemented type in app/injection/AppComponent); it is the real builder interface.
package tc;

public interface b_2 extends dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
}
