// Stand-in for Google Play services Tasks (com.google.android.gms.tasks.Tasks): already-finished tasks.
package com.google.android.gms.tasks;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;

/**
 * Offers only forResult, forException and a plain await, while the real Tasks also has call,
 * whenAll and an await with a timeout.
 */
public final class Tasks {
    private Tasks() {
    }

    public static <TResult> Task<TResult> forResult(TResult result) {
        TaskCompletionSource<TResult> source = new TaskCompletionSource<>();
        source.setResult(result);
        return source.getTask();
    }

    public static <TResult> Task<TResult> forException(Exception e) {
        TaskCompletionSource<TResult> source = new TaskCompletionSource<>();
        source.setException(e);
        return source.getTask();
    }

    /** Blocks until the task completes (never on the main thread); a failure comes as ExecutionException. */
    public static <TResult> TResult await(Task<TResult> task) throws ExecutionException, InterruptedException {
        if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) {
            throw new IllegalStateException("Must not be called on the main application thread");
        }
        CountDownLatch latch = new CountDownLatch(1);
        task.addOnCompleteListener(t -> latch.countDown());
        latch.await();
        if (task.isSuccessful()) {
            return task.getResult();
        }
        if (task.isCanceled()) {
            throw new java.util.concurrent.CancellationException("Task is already canceled");
        }
        throw new ExecutionException(task.getException());
    }
}
