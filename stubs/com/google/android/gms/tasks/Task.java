// Stand-in for Google Play services Tasks (com.google.android.gms.tasks.Task): a result that completes once and calls its listeners.
package com.google.android.gms.tasks;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Listeners given no executor run at once on the thread that completes the task, or on the
 * caller's thread if the task is already complete. The real Task posts them to the main thread
 * instead.
 */
public abstract class Task<TResult> extends x8.i_2<TResult> {

    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    public abstract boolean isCanceled();

    public abstract TResult getResult();

    public abstract Exception getException();

    public abstract Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener);

    /**
     * The activity is ignored, so the listener is not dropped when the activity stops, as the real
     * Task would drop it.
     */
    public Task<TResult> addOnCompleteListener(Activity activity, OnCompleteListener<TResult> listener) {
        return addOnCompleteListener(listener);
    }

    public Task<TResult> addOnCompleteListener(Executor executor, OnCompleteListener<TResult> listener) {
        return addOnCompleteListener(task -> executor.execute(() -> listener.onComplete(task)));
    }

    public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        return addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                listener.onSuccess(task.getResult());
            }
        });
    }

    public Task<TResult> addOnSuccessListener(Activity activity, OnSuccessListener<? super TResult> listener) {
        return addOnSuccessListener(listener);
    }

    public Task<TResult> addOnFailureListener(OnFailureListener listener) {
        return addOnCompleteListener(task -> {
            if (!task.isSuccessful()) {
                Exception e = task.getException();
                listener.onFailure(e != null ? e : new IllegalStateException("Task was cancelled"));
            }
        });
    }

    public Task<TResult> addOnFailureListener(Activity activity, OnFailureListener listener) {
        return addOnFailureListener(listener);
    }

    public <TContinuationResult> Task<TContinuationResult> continueWith(Continuation<TResult, TContinuationResult> continuation) {
        TaskCompletionSource<TContinuationResult> source = new TaskCompletionSource<>();
        addOnCompleteListener(task -> {
            // A thrown exception is set unchanged, even the RuntimeExecutionException that
            // getResult() throws for a failed task. The real Task unwraps that one to its cause.
            try {
                source.setResult(continuation.then(task));
            } catch (Exception e) {
                source.setException(e);
            }
        });
        return source.getTask();
    }

    /** onSuccessTask under its obfuscated name. */
    public <TContinuationResult> Task<TContinuationResult> s(SuccessContinuation<TResult, TContinuationResult> continuation) {
        return onSuccessTask(continuation);
    }

    public <TContinuationResult> Task<TContinuationResult> onSuccessTask(SuccessContinuation<TResult, TContinuationResult> continuation) {
        TaskCompletionSource<TContinuationResult> source = new TaskCompletionSource<>();
        addOnCompleteListener(task -> {
            if (!task.isSuccessful()) {
                source.setException(task.getException() != null ? task.getException() : new IllegalStateException("Task was cancelled"));
                return;
            }
            try {
                Task<TContinuationResult> next = continuation.then(task.getResult());
                if (next == null) {
                    source.setException(new NullPointerException("Continuation returned null"));
                } else {
                    next.addOnCompleteListener(n -> {
                        if (n.isSuccessful()) {
                            source.setResult(n.getResult());
                        } else {
                            source.setException(n.getException());
                        }
                    });
                }
            } catch (Exception e) {
                source.setException(e);
            }
        });
        return source.getTask();
    }

    /** The one implementation: completes once, then runs each listener (at once if already complete). */
    static final class Impl<T> extends Task<T> {
        private final Object lock = new Object();
        private final List<OnCompleteListener<T>> listeners = new ArrayList<>();
        private boolean complete;
        private boolean canceled;
        private T result;
        private Exception exception;

        boolean finish(T value, Exception error, boolean cancel) {
            List<OnCompleteListener<T>> toRun;
            synchronized (lock) {
                if (complete) {
                    return false;
                }
                complete = true;
                result = value;
                exception = error;
                canceled = cancel;
                toRun = new ArrayList<>(listeners);
                listeners.clear();
            }
            for (OnCompleteListener<T> listener : toRun) {
                listener.onComplete(this);
            }
            return true;
        }

        @Override
        public boolean isComplete() {
            synchronized (lock) {
                return complete;
            }
        }

        @Override
        public boolean isSuccessful() {
            synchronized (lock) {
                return complete && !canceled && exception == null;
            }
        }

        @Override
        public boolean isCanceled() {
            synchronized (lock) {
                return canceled;
            }
        }

        @Override
        public T getResult() {
            synchronized (lock) {
                if (!complete) {
                    throw new IllegalStateException("Task is not yet complete");
                }
                if (exception != null) {
                    throw new RuntimeExecutionException(exception);
                }
                return result;
            }
        }

        @Override
        public Exception getException() {
            synchronized (lock) {
                return exception;
            }
        }

        @Override
        public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
            boolean runNow;
            synchronized (lock) {
                runNow = complete;
                if (!runNow) {
                    listeners.add(listener);
                }
            }
            if (runNow) {
                listener.onComplete(this);
            }
            return this;
        }
    }
}
