package vi;

import interactors.AsyncUseCase;

/**
 * Hands the outcome of an AsyncUseCase's work back to the one waiting in await.
 */
public final class TimeoutCallback {
    public final AsyncUseCase useCase;

    public TimeoutCallback(AsyncUseCase useCase) {
        this.useCase = useCase;
    }

    public void onResult(Object result) {
        useCase.finish(result, null);
    }

    public void onError(Exception error) {
        useCase.finish(null, error);
    }
}
