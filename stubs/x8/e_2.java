// Stand-in for Google Play services' OnFailureListener under its obfuscated name (x8.e_2, f(exception)).
package x8;

import com.google.android.gms.tasks.OnFailureListener;

public interface e_2 extends OnFailureListener {
    void f(Exception exception);

    @Override
    default void onFailure(Exception exception) {
        f(exception);
    }
}
