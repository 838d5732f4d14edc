// Stand-in for FirebaseUI Auth's sign-out (com.firebase.ui.auth.AuthUI.getInstance().signOut(context)
// .addOnCompleteListener(listener)) under the renamed names the profile screen uses:
// tasks.Scheduler.getInstance().forContext(context).submit(listener); delegates to the AuthUI
// stand-in.
package tasks;

import android.content.Context;

import com.firebase.ui.auth.AuthUI;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class Scheduler {
    private static final Scheduler INSTANCE = new Scheduler();

    private Scheduler() {
    }

    public static Scheduler getInstance() {
        return INSTANCE;
    }

    /** Signs out; the returned handle takes the completion listener. */
    public SignOut forContext(Context context) {
        return new SignOut(AuthUI.getInstance().signOut(context));
    }

    public static final class SignOut {
        public final Task<Void> task;

        SignOut(Task<Void> task) {
            this.task = task;
        }

        public Task<Void> submit(OnCompleteListener<Void> listener) {
            return this.task.addOnCompleteListener(listener);
        }
    }
}
