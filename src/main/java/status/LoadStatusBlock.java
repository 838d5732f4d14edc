package status;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import pl.rentarex.elnolia.unverified.UnverifiedViewModel;

/**
 * Background block of the verify-e-mail screen (run on IO): reloads the signed-in user so its
 * e-mail-verified state is fresh, then ends the loading state.
 */
public final class LoadStatusBlock implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final UnverifiedViewModel viewModel;

    public LoadStatusBlock(UnverifiedViewModel viewModel, Continuation<? super Unit> completion) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        if (user != null) {
            try {
                Tasks.await(user.reload());
            } catch (Exception e) {
                // A failed reload keeps the state the user already had.
            }
        }
        this.viewModel.mutableLoading.postValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
