package app.timer

import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

// Waits for the given time, then runs the callback in the given context
suspend fun timerDelay(milis: Long, dispatcher: CoroutineContext, result: () -> Unit) {
    // If the calling coroutine is cancelled during the wait, result never runs.
    delay(milis)
    withContext(dispatcher) {
        result.invoke()
    }
}
