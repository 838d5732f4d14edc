/*
 * Loads a result from a no-argument use case, with the loader updates and success delivery on the
 * main dispatcher.
 */
package app.usecase

import kotlinx.coroutines.withContext

@Suppress("UNCHECKED_CAST")
suspend fun ExecuteUseCaseCoroutine(config: NoArgumentConfig<Any>) {

    try {
        withContext(kotlinx.coroutines.Dispatchers.Main) {
            config.loader?.value = true
        }

        // Execute the use case in the caller's context
        val result = config.useCase.load()

        // Notify the observers on the UI thread
        withContext(kotlinx.coroutines.Dispatchers.Main) {
            config.loader?.value = false
            config.successObserver?.invoke(result)

        }
    } catch (e: Exception) {

        // Failures from the loader update, load() or the success observer all land here, and the
        // loader and fail observer go to ExceptionHandlerCoroutine on the main dispatcher.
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
