package app.usecase;

/**
 * The name under which the snap, comment and report actions extend the use-case base: an action
 * writes its work as run (the snap actions) or invoke (the report handlers), and execute, which
 * the builder calls, hands the argument to it.
 */
public abstract class UseCase<A, R> extends usecase.UseCase<A, R> {
    public Object run(Object argument) throws Exception {
        return invoke(argument);
    }

    public Object invoke(Object argument) throws Exception {
        throw new UnsupportedOperationException(getClass().getName() + " has no work");
    }

    @Override
    @SuppressWarnings("unchecked")
    public R execute(A argument) throws Exception {
        return (R) run(argument);
    }
}
