/*
 * Serves as three unrelated callbacks, and target's type depends on which one is used. As an
 * attacher it stores the completion on a ProcessingReader. As a completion listener it sends a
 * SplashViewModel to the login screen. As a continuation it copies a Task's outcome into a
 * TaskCompletionSource.
 */
package app.camera;

import java.util.Objects;
import java.util.concurrent.ExecutorService;

import callbacks.CallbackFutures;
import app.login.LoginIntentFactory;
import pl.rentarex.elnolia.splash.SplashViewModel;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import app.ui3.BaseViewModel;
import worker.SharedExecutors;

public final class ResultListener implements CallbackFutures.Attacher, Continuation, OnCompleteListener {
    public final Object target;

    public ResultListener(Object obj) {
        this.target = obj;
    }

    @Override
    public Object attach(CallbackFutures.Completion completion) {
        ProcessingReader reader = (ProcessingReader) this.target;
        // The completion is stored under the reader's lock, and a fixed label is returned.
        synchronized (reader.lock) {
            reader.closeCompleter = completion;
        }
        return "ProcessingImageReader-close";
    }

    @Override
    public void onComplete(Task operation) {
        BaseViewModel splashViewModel = (SplashViewModel) this.target;
        ParamChecks.checkNotNull(splashViewModel, "this$0");
        ParamChecks.checkNotNull(operation, "it");
        // Navigation happens whatever the task's outcome; only the arguments are checked for null.
        splashViewModel.navigate(new LoginIntentFactory());
    }

    @Override
    public Object then(Task operation) {
        TaskCompletionSource source = (TaskCompletionSource) this.target;
        ExecutorService executorService = SharedExecutors.POOL;
        // On success the result is passed through; on failure the exception is passed instead, and
        // it must be non-null or requireNonNull throws. The continuation returns null either way.
        if (operation.isSuccessful()) {
            source.setResult(operation.getResult());
            return null;
        }
        Exception exception = operation.getException();
        Objects.requireNonNull(exception);
        source.setException(exception);
        return null;
    }
}
