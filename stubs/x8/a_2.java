// Stand-in for Google Play services' Continuation under its obfuscated name (x8.a_2, j(task)).
package x8;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public interface a_2 extends Continuation<Object, Object> {
    Object j(i_2 task);

    @Override
    default Object then(Task<Object> task) {
        return j(task);
    }
}
