/*
 * Runs the use case on its argument in the caller's context, setting the optional loader value
 * true beforehand and false afterwards on the main dispatcher, where the success observer then
 * receives the result.
 */
package app.usecase

import kotlinx.coroutines.withContext

@Suppress("UNCHECKED_CAST")
suspend fun ExecuteUseCaseCoroutine(config: UseCaseConfig<Any, Any>) {

    try {
        withContext(kotlinx.coroutines.Dispatchers.Main) {
            config.loader?.value = true
        }

        // Execute the use case in the caller's context
        val result = config.useCase.execute(config.argument)

        // Notify the observers on the UI thread
        withContext(kotlinx.coroutines.Dispatchers.Main) {
            config.loader?.value = false
            config.successObserver?.invoke(result)

        }
    } catch (e: Exception) {

        e.printStackTrace()
        withContext(kotlinx.coroutines.Dispatchers.Main) {
            // This is also reached if the success observer throws, since that call sits inside the
            // try.
            ExceptionHandlerCoroutine(
                config.loader,
                config.failObserver,
                e,
                null
            ).invoke(this, null)
        }


    }

}
