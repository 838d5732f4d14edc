/*
 * Keeps a use count for an event loop and a lazily created ring-buffer queue of tasks that are run
 * one at a time. Unconfined uses and other uses share one Long counter with different step sizes.
 * Once any other use has been registered, the count falling to zero or below calls shutdown.
 * enqueue writes at the tail and runNextTask takes from the head.
 */
package eventloop

import eventloop.e0_2
import eventloop.w_2
import ads.rtb.gd_2

@PublishedApi
internal abstract class DispatchedTaskQueue : w_2() {
    private var useCount: Long = 0
    private var shouldShutdown = false

    private var taskQueue: gd_2? = null

    /**
     * True while at least one unconfined use is held, since each adds 2^32 to the counter.
     */
    val isUnconfinedLoopActive: Boolean
        get() = useCount >= useCountDelta(true)

    // Unconfined uses are counted in the upper 32 bits, all others in the lower bits
    fun useCountDelta(unconfined: Boolean): Long =
        if (unconfined) 4294967296L else 1L

    fun incrementUseCount(unconfined: Boolean) {
        useCount += useCountDelta(unconfined)

        if (!unconfined)
            shouldShutdown = true
    }

    fun decrementUseCount(unconfined: Boolean) {
        useCount -= useCountDelta(unconfined)

        if (useCount > 0)
            return

        if (shouldShutdown)
            shutdown()
    }

    open fun shutdown() { }

    fun enqueue(task: e0_2<*>) {
        val queue = taskQueue ?: gd_2().also { taskQueue = it }

        // Tasks are kept in a ring buffer between head (a) and tail (b)
        @Suppress("UNCHECKED_CAST")
        val elements = queue.c as Array<Any?>
        val tail = queue.b
        elements[tail] = task
        // The mask wraps the tail only if the array size is a power of two; for example, with size
        // 16, a tail of 15 becomes 0.
        queue.b = (tail + 1) and (elements.size - 1)
        // When the tail catches up with the head, the buffer is full, and queue.b() is called.
        if (queue.b == queue.a)
            queue.b()
    }

    fun runNextTask(): Boolean {
        val queue = taskQueue ?: return false

        val head = queue.a
        var task: e0_2<*>? = null
        if (head != queue.b) {
            @Suppress("UNCHECKED_CAST")
            val elements = queue.c as Array<Any?>
            val element = elements[head]
            // The slot is cleared so the queue keeps no reference to a task once it has been
            // taken.
            elements[head] = null
            queue.a = (head + 1) and (elements.size - 1)
            task = element as e0_2<*>
        }

        if (task == null)
            return false

        task.run ()

        return true
    }
}
