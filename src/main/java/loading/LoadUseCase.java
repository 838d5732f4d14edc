package loading;

/**
 * A use case without an argument, run like UseCase through NoArgumentConfig.
 */
public abstract class LoadUseCase<R> {
    public abstract Object load() throws Exception;
}
