package usecase;

/**
 * A use case that takes one argument. UseCaseBuilder runs execute off the main thread and hands the
 * result or the failure to the caller's observers.
 */
public abstract class UseCase<A, R> {
    public abstract R execute(A argument) throws Exception;
}
