/*
 * One class serves several roles, and the meaning of target depends on which method is called. It
 * is a Context for getString, an AppComponent for get with type 3, and a RecaptchaSession for
 * deliverToken. It is a CallbackHolder for onError and a RegistrationTarget for registerListener.
 * Each method casts target to the type it needs, so a caller must pair the target object with the
 * methods it actually invokes. The type field only steers get().
 */
package app.device;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import ads.RtbProvider;

import app.core.AppComponent;
import core.ExecutorModule;
import app.core.Provider;
import app.core.Storage;

import logging.Severity;

import recaptcha.RecaptchaResult;

import registration.RegistrationCallback;
import registration.RegistrationService;
import registration.RegistrationTarget;

import remote.ErrorListener;

import app.camera.Intrinsics;

import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.Executor;

import tasks.CallbackHolder;
import tasks.RecaptchaRegistrar;

import token.RecaptchaSession;
import token.RecaptchaToken;
import token.TokenCallback;

public class RecaptchaTokenHandler implements Provider, ErrorListener, RecaptchaRegistrar, resources.ResourceProvider {

    /**
     * Only the value 3 is tested, so any other value, including the 7 set by the Context
     * constructor, makes get() build a Storage.
     */
    public final int type;
    /**
     * Its runtime type must match the method being called; a mismatch fails with
     * ClassCastException.
     */
    public final Object target;

    public RecaptchaTokenHandler(Context context) {
        // With 7, get() on this instance never casts the Context to AppComponent.
        this.type = 7;
        this.target = context;
    }

    @Override
    public Object get() {
        if (type == 3) {
            return new RtbProvider(((AppComponent) target).self);
        }
        final Executor executor = ExecutorModule.executor;
        // Fails fast with NullPointerException if the shared executor has not been set yet.
        Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
        return new Storage(executor);
    }

    public void deliverToken(RecaptchaToken recaptchaToken) {
        RecaptchaSession session = (RecaptchaSession) target;
        // The token is stored on the session before notifying, so each callback and any later
        // reader of the session see the same value.
        session.token = recaptchaToken;
        Iterator iterator = session.callbacks.iterator();

        while (iterator.hasNext()) {
            TokenCallback tokenCallback = (TokenCallback) iterator.next();
            tokenCallback.onToken(((RecaptchaSession) target).token);
        }

        ((RecaptchaSession) target).callbacks.clear();
        ((RecaptchaSession) target).pending = null;
    }

    @Override
    public void onError(Exception e) {
        Severity severity = Severity.INSTANCE;
        // The error is logged, and the holder's task then completes successfully with a result
        // whose two fields are null. It is not failed, so the waiting caller continues without a
        // token.
        Log.e("g", String.format("Failed to get reCAPTCHA token with error [%s]- calling backend without app verification", e.getMessage()));
        CallbackHolder callbackHolder = (CallbackHolder) target;
        RecaptchaResult result = new RecaptchaResult(null, null);
        callbackHolder.task.setResult(result);
    }

    public RecaptchaTokenHandler(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    public String getString(int stringRes) {
        String string = ((Context) target).getString(stringRes);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(stringRes)");
        return string;
    }

    @Override
    public void registerListener(Object recaptchaClient, Object callbackHolder) throws RemoteException {
        final RegistrationTarget target = (RegistrationTarget) this.target;
        final RegistrationService client = (RegistrationService) recaptchaClient;
        final CallbackHolder holder = (CallbackHolder) callbackHolder;
        // The callback is attached to the target before register() is sent, so it is in place for
        // any reply.
        target.callback = new RegistrationCallback<>(target, holder);
        client.getService().register(target.request, target.listener);
    }
}
