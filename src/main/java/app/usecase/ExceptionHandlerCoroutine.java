package app.usecase;

import ad.i_2;
import androidx.lifecycle.MutableLiveData;

import api.ApiErrorException;
import api.CommentException;
import auth.AuthenticationException;
import app.error.ProfileException;
import functions.l_2;
import functions.p;

import java.util.concurrent.ExecutionException;

@fd.e_2(c = "pl.rentarex.elnolia.usecase.UseCaseExecutor$handleException$2", f = "UseCaseExecutor.kt", l = {}, m = "invokeSuspend")
public final class ExceptionHandlerCoroutine extends fd.h_2 implements p {
    public final MutableLiveData<Boolean> loader;
    public final l_2<ProfileException, i_2> error;
    public final Exception exception;

    @Override
    public Object f(Object coroutineScope, Object continuation) {
        return new ExceptionHandlerCoroutine(this.loader, this.error, this.exception, (dd.d_2) continuation).j(i_2.a);
    }

    @Override
    public final dd.d_2<i_2> a(Object obj, dd.d_2<?> continuation) {
        return (dd.d_2<i_2>) (dd.d_2) new ExceptionHandlerCoroutine(this.loader, this.error, this.exception, (dd.d_2) continuation);
    }

    public ExceptionHandlerCoroutine(MutableLiveData<Boolean> loader, l_2<? super ProfileException, i_2> error, Exception exception, dd.d_2<? super ExceptionHandlerCoroutine> continuation) {
        super(2, (dd.d_2) continuation);
        this.loader = loader;
        this.error = (l_2<ProfileException, i_2>) error;
        this.exception = exception;
    }

    @Override
    public final Object j(Object obj) {
        c0.d_2.j(obj);
        MutableLiveData<Boolean> loader = this.loader;
        if (loader != null) {
            // The loader is switched off even when no fail callback is set.
            loader.postValue(Boolean.FALSE);
        }
        l_2<ProfileException, i_2> function1 = this.error;
        i_2 unit = null;
        if (function1 != null) {
            Exception exc = this.exception;
            z.e_2.l(exc, "exception");
            ProfileException profileException = null;
            // HTTP and API errors keep their own code, and the message is prefixed with the kind
            // and code. For example, code 404 gives "HttpException [404] " followed by the
            // message.
            if (exc instanceof CommentException) {
                profileException = new ProfileException(((CommentException) exc).code, "HttpException [" + ((CommentException) exc).code + "] " + exc.getMessage());
            } else if (exc instanceof ApiErrorException) {
                profileException = new ProfileException(((ApiErrorException) exc).code, "ResponseException [" + ((ApiErrorException) exc).code + "] " + exc.getMessage());
            } else if (exc instanceof ExecutionException) {
                // Only an authentication cause maps to code 3; other execution failures get code
                // 0.
                if (exc.getCause() instanceof AuthenticationException) {
                    profileException = new ProfileException(3, "ExecutionException [3] " + exc.getMessage());
                } else {
                    profileException = new ProfileException(0, exc.getMessage());
                }
            }
            // Any other exception type gets code 0 and its raw message.
            if (profileException == null) {
                profileException = new ProfileException(0, exc.getMessage());
            }
            function1.i(profileException);
            unit = i_2.a;
        }
        // Returns null when no fail callback was set, and unit after the callback ran.
        return unit;
    }
}
