/*
 * Starts an asynchronous no-argument use case with a deadline, suspends on await() for its result,
 * and reports loader state and outcome on the main dispatcher.
 */
package app.usecase

import kotlinx.coroutines.withContext
import vi.TimeoutCallback

@Suppress("UNCHECKED_CAST")
suspend fun ExecuteUseCaseWithTimeout(config: AsyncNoArgumentConfig<Any>) {

    try {
        withContext(kotlinx.coroutines.Dispatchers.Main) {
            config.loader?.value = true
        }

        // Reset the use case state, arm the deadline and start it
        val useCase = config.useCase
        // The deadline is absolute wall-clock milliseconds, so a timeout of 5000 started at time t
        // gives t+5000; error and result are cleared next so values from an earlier run on this
        // instance do not remain.
        useCase.deadline = System.currentTimeMillis() + config.timeout
        useCase.error = null
        useCase.result = null
        useCase.start(TimeoutCallback(useCase))

        // Notify the observers on the UI thread
        val result = useCase.await()
        withContext(kotlinx.coroutines.Dispatchers.Main) {
            config.loader?.value=false
            config.successObserver?.invoke(result)

        }
    } catch (e: Exception) {

        e.printStackTrace()
        withContext(kotlinx.coroutines.Dispatchers.Main) {
            ExceptionHandlerCoroutine(
                config.loader,
                config.failObserver,
                e,
                null
            ).invoke(this, null)
        }


    }

}
