// Stand-in for Google Play services' OnSuccessListener under its obfuscated name (x8.f_2, d(result)).
package x8;

import com.google.android.gms.tasks.OnSuccessListener;

public interface f_2 extends OnSuccessListener<Object> {
    void d(Object result);

    @Override
    default void onSuccess(Object result) {
        d(result);
    }
}
