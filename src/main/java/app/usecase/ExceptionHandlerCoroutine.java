/*
 * Coroutine body that turns a failed use case run into a ProfileException for the caller. When it
 * runs, it first posts false to the loader. Then, if an error callback exists, it maps the
 * exception by type to a code and a message and invokes the callback. Both f and create build a
 * fresh copy bound to the new continuation, so the captured loader, callback and exception are
 * reused but no state carries over between runs.
 */
package app.usecase;

import kotlin.Unit;
import androidx.lifecycle.MutableLiveData;

import app.error2.ApiErrorException;
import app.error2.CommentException;
import com.google.firebase.auth.FirebaseAuthException;
import app.error.ProfileException;
import kotlin.jvm.functions.Function1;
import functions.p;

import java.util.concurrent.ExecutionException;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "pl.rentarex.elnolia.usecase.UseCaseExecutor$handleException$2", f = "UseCaseExecutor.kt", l = {}, m = "invokeSuspend")
public final class ExceptionHandlerCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements p<Object, Object, Object> {
    public final MutableLiveData<Boolean> loader;
    public final Function1<ProfileException, Unit> error;
    public final Exception exception;

    @Override
    public Object f(Object coroutineScope, Object continuation) {
        return new ExceptionHandlerCoroutine(this.loader, this.error, this.exception, (kotlin.coroutines.Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new ExceptionHandlerCoroutine(this.loader, this.error, this.exception, (kotlin.coroutines.Continuation) continuation);
    }

    public ExceptionHandlerCoroutine(MutableLiveData<Boolean> loader, Function1<? super ProfileException, Unit> error, Exception exception, kotlin.coroutines.Continuation<? super ExceptionHandlerCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.loader = loader;
        this.error = (Function1<ProfileException, Unit>) error;
        this.exception = exception;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value is a failure, before any side effect happens.
        kotlin.ResultKt.throwOnFailure(obj);
        MutableLiveData<Boolean> loader = this.loader;
        if (loader != null) {
            // postValue lets the loader be cleared from a background thread; it is cleared even
            // when no error callback is set.
            loader.postValue(Boolean.FALSE);
        }
        Function1<ProfileException, Unit> function1 = this.error;
        Unit unit = null;
        if (function1 != null) {
            Exception exc = this.exception;
            z.e_2.l(exc, "exception");
            ProfileException profileException = null;
            if (exc instanceof CommentException) {
                // E.g. code 404 with message "Not Found" becomes ProfileException(404,
                // "HttpException [404] Not Found").
                profileException = new ProfileException(((CommentException) exc).code, "HttpException [" + ((CommentException) exc).code + "] " + exc.getMessage());
            } else if (exc instanceof ApiErrorException) {
                profileException = new ProfileException(((ApiErrorException) exc).code, "ResponseException [" + ((ApiErrorException) exc).code + "] " + exc.getMessage());
            } else if (exc instanceof ExecutionException) {
                // Only a FirebaseAuthException cause earns code 3; any other cause keeps code 0
                // and the bare message.
                if (exc.getCause() instanceof FirebaseAuthException) {
                    profileException = new ProfileException(3, "ExecutionException [3] " + exc.getMessage());
                } else {
                    profileException = new ProfileException(0, exc.getMessage());
                }
            }
            // Every other exception type lands here with code 0 and its raw message.
            if (profileException == null) {
                profileException = new ProfileException(0, exc.getMessage());
            }
            function1.invoke(profileException);
            unit = Unit.INSTANCE;
        }
        // Returns Unit when the callback ran and null when there was none.
        return unit;
    }
}
