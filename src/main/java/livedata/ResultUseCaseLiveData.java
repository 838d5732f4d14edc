package livedata;

import androidx.lifecycle.MutableLiveData;

import app.error.ProfileException;
import app.usecase.ExecuteUseCaseCoroutine2Kt;
import app.usecase.NoArgumentConfig;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import loading.LoadUseCase;

/**
 * Runner for a load use case that takes no argument: optionally set the loader, then call execute
 * to launch one run. The counterpart of UseCaseBuilder for use cases with an argument.
 */
public final class ResultUseCaseLiveData<Result> {
    public final LoadUseCase<Result> useCase;
    public MutableLiveData<Boolean> loader;

    public ResultUseCaseLiveData(LoadUseCase<Result> useCase) {
        this.useCase = useCase;
    }

    public final ResultUseCaseLiveData<Result> setLoader(MutableLiveData<Boolean> loader) {
        this.loader = loader;
        return this;
    }

    /**
     * Either observer may be null. Each call launches a new run.
     */
    public final Job execute(Function1<? super Result, Unit> successObserver, Function1<? super ProfileException, Unit> failObserver) {
        NoArgumentConfig config = new NoArgumentConfig(this.useCase, this.loader, successObserver, failObserver);
        return BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> ExecuteUseCaseCoroutine2Kt.ExecuteUseCaseCoroutine(config, continuation));
    }
}
