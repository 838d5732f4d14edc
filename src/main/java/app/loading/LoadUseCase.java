package app.loading;

/**
 * The name under which the snap loaders extend the no-argument use-case base: a loader writes its
 * work as run, and load, which the builder calls, hands over to it.
 */
public abstract class LoadUseCase<R> extends loading.LoadUseCase<R> {
    public abstract Object run() throws Exception;

    @Override
    public Object load() throws Exception {
        return run();
    }
}
