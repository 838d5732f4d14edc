/*
 * Runs submitted Runnables one at a time, in submission order, on top of a delegate Executor.
 * execute queues the task under the queue lock and, unless a drain is already queued or running,
 * hands the single DrainTask to the delegate. The DrainTask then polls and runs tasks until the
 * queue is empty. The state and runCount fields, guarded by the queue lock, ensure that at most
 * one drain loop runs at a time, and that a task submitted mid-drain is picked up by that drain.
 */
package app.concurrent;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

import app.camera.AppLog;

public final class SequentialExecutor implements Executor
{
    public final Deque<Runnable> queue;
    /**
     * Incremented each time a drain starts, so execute can tell whether its runner has already
     * begun.
     */
    public long runCount;
    public final Executor delegate;
    public final DrainTask runner;
    // 1 idle, 2 queuing, 3 queued, 4 running
    public int state;
    
    public SequentialExecutor(final Executor executor) {
        this.queue = new ArrayDeque<Runnable>();
        this.runner = new DrainTask();
        this.state = 1;
        this.runCount = 0L;
        Objects.requireNonNull(executor);
        this.delegate = executor;
    }
    
    @Override
    public void execute(final Runnable runnable) {
        Objects.requireNonNull(runnable);
        final long runCount;
        final Runnable task;
        synchronized (this.queue) {
            // A drain is pending or running, so the task only needs to be queued for that drain to
            // poll.
            if (this.state == 4 || this.state == 3) {
                this.queue.add(runnable);
                return;
            }
            runCount = this.runCount;
            // A fresh wrapper makes removeLastOccurrence remove exactly this submission, even when
            // the same runnable is queued more than once.
            task = new Runnable() {
                @Override
                public void run() {
                    runnable.run();
                }
            };
            this.queue.add(task);
            this.state = 2;
        }
        try {
            // The delegate may run the runner synchronously, as DirectExecutor does, so the state
            // may already be back to idle when this returns.
            this.delegate.execute(this.runner);
        }
        catch (RuntimeException | Error e) {
            synchronized (this.queue) {
                // The wrapper is taken back only if no drain has started. Errors other than
                // rejection always propagate. A rejection is rethrown only when the task was
                // removed; otherwise a drain already owns the task and the rejection is dropped.
                final boolean removed = (this.state == 1 || this.state == 2) && this.queue.removeLastOccurrence(task);
                if (!(e instanceof RejectedExecutionException) || removed) {
                    throw e;
                }
            }
            return;
        }
        // State 4 or 1 means the runner has already started or finished, so there is nothing to
        // mark as queued.
        if (this.state != 2) {
            return;
        }
        synchronized (this.queue) {
            // An unchanged runCount together with state 2 means the runner is still waiting in the
            // delegate, so the state becomes queued.
            if (this.runCount == runCount && this.state == 2) {
                this.state = 3;
            }
        }
    }
    
    public final class DrainTask implements Runnable
    {
        public final void drain() {
            boolean started = false;
            boolean interrupted = false;
            try {
                while (true) {
                    final Runnable task;
                    synchronized (SequentialExecutor.this.queue) {
                        // On the first pass this runner claims the executor. A second runner that
                        // finds state 4 leaves at once.
                        if (!started) {
                            if (SequentialExecutor.this.state == 4) {
                                return;
                            }
                            SequentialExecutor.this.runCount += 1L;
                            SequentialExecutor.this.state = 4;
                            started = true;
                        }
                        task = SequentialExecutor.this.queue.poll();
                        // An empty queue returns the executor to idle under the same lock, so a
                        // concurrent execute schedules a new runner rather than queuing a task
                        // nobody will poll.
                        if (task == null) {
                            SequentialExecutor.this.state = 1;
                            return;
                        }
                    }
                    // The interrupt flag is cleared before each task so one task's interrupt does
                    // not reach the next. The finally block restores the flag.
                    interrupted |= Thread.interrupted();
                    try {
                        task.run();
                    }
                    catch (RuntimeException e) {
                        // RuntimeExceptions are logged and draining continues. Errors leave the
                        // loop and reach run.
                        AppLog.error("SequentialExecutor", "Exception while executing runnable " + task, e);
                    }
                }
            }
            finally {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
        }

        @Override
        public void run() {
            try {
                this.drain();
            }
            catch (Error e) {
                synchronized (SequentialExecutor.this.queue) {
                    SequentialExecutor.this.state = 1;
                }
                throw e;
            }
        }
    }
}
