/*
 * Static helpers for building comma-separated placeholder lists, checking arguments, converting
 * between Kotlin Result values and coroutine completion states, mapping primitive classes to boxed
 * ones, and creating map camera updates. newLatLngZoom depends on the static cameraUpdateFactory,
 * which must be assigned before the first call. failure, failWith, throwOnFailure, wrapIfCancelled
 * and toState share the Result.Failure shape: one side builds it and the others unwrap or rethrow
 * it. The instance methods serve the ObjectFactory role, with create giving a fresh list.
 */
package app.concurrent;

import ads.rtb.CameraUpdate;
import kotlinx.coroutines.intrinsics.CancellableKt;

import android.os.RemoteException;

import app.camera.Intrinsics;
import app.factory.CredentialUtils;
import app.factory.FactoryContext;
import app.factory.ObjectFactory;
import app.runtime.ClassProvider;

import com.google.android.gms.maps.model.LatLng;

import common.Preconditions;

import kotlin.Result;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CompletedExceptionally;
import eventloop.CompletedWithCancellation;

import flags.FirebaseHolder;

import functions.Function1;
import functions.Function2;

import java.util.ArrayList;
import java.util.concurrent.ScheduledExecutorService;

import logging.LogLevel;
import logging.LogSink;
import logging.Logs;

import mapsapi.CameraUpdateFactory;

import mapsruntime.RemoteRuntimeException;

import objectwrapper.ICameraUpdate;

import kotlin.reflect.KClass;

public class CameraUpdateHelper implements ObjectFactory, LogSink
{
    public static final CameraUpdateHelper INSTANCE;
    public static CameraUpdateHelper instance;
    public static volatile ScheduledExecutorService mainThreadExecutor;
    public static CameraUpdateFactory cameraUpdateFactory;
    
    static {
        INSTANCE = new CameraUpdateHelper();
    }
    
    public CameraUpdateHelper() {
    }

    public CameraUpdateHelper(final FactoryContext context) {
    }
    
    /**
     * Separators go only between items, so n of 3 gives "?,?,?" and n of zero or less appends
     * nothing.
     */
    public static void appendPlaceholders(final StringBuilder sb, final int n) {
        for (int i = 0; i < n; ++i) {
            sb.append("?");
            if (i < n - 1) {
                sb.append(",");
            }
        }
    }
    
    public static void checkArgument(final boolean b, final String s) {
        if (b) {
            return;
        }
        throw new IllegalArgumentException(s);
    }
    
    /**
     * Result.Failure is the boxed failure form that resumeWith, throwOnFailure and toState
     * recognise.
     */
    public static final Object failure(final Throwable exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        return new Result.Failure(exception);
    }
    
    /**
     * The continuation is resumed with the failure first, and then the same throwable is rethrown
     * unchecked, so this method never returns normally.
     */
    public static final void failWith(final Continuation continuation, final Throwable t) {
        continuation.resumeWith(failure(t));
        throw sneakyThrow(t);
    }
    
    public static CameraUpdate newLatLngZoom(final LatLng latLng, final float n) {
        Preconditions.checkNotNull(latLng, "latLng must not be null");
        try {
            final CameraUpdateFactory cameraUpdateFactory = CameraUpdateHelper.cameraUpdateFactory;
            // This rejects the call if cameraUpdateFactory has not been assigned yet.
            Preconditions.checkNotNull(cameraUpdateFactory, "CameraUpdateFactory is not initialized");
            final ICameraUpdate update = cameraUpdateFactory.newLatLngZoom(latLng, n);
            return new CameraUpdate(update);
        }
        catch (RemoteException cause) {
            throw new RemoteRuntimeException(cause);
        }
    }
    
    /**
     * Any throwable raised while starting the cancellable coroutine is delivered to the
     * continuation as a failure and then rethrown by failWith.
     */
    public static void startCoroutine(final Function2 function2, final Object o, final Continuation continuation, final Function1 function3, final int n) {
        try {
            CancellableKt.startCoroutineCancellable(function2, o, continuation);
        }
        catch (Throwable t) {
            failWith(continuation, t);
            // failWith always throws, so this statement is never reached.
            throw null;
        }
    }
    
    /**
     * Only primitive classes are mapped, for example int to Integer and void to Void. Other
     * classes, and any primitive name not listed, are returned as they are.
     */
    public static final Class javaObjectType(final KClass kClass) {
        Intrinsics.checkNotNullParameter(kClass, "<this>");
        final Class javaClass = ((kotlin.jvm.internal.ClassBasedDeclarationContainer)kClass).getJClass();
        if (!javaClass.isPrimitive()) {
            return javaClass;
        }
        switch (javaClass.getName()) {
            case "double":
                return Double.class;
            case "int":
                return Integer.class;
            case "byte":
                return Byte.class;
            case "char":
                return Character.class;
            case "long":
                return Long.class;
            case "void":
                return Void.class;
            case "boolean":
                return Boolean.class;
            case "float":
                return Float.class;
            case "short":
                return Short.class;
            default:
                return javaClass;
        }
    }
    
    /**
     * A CompletedExceptionally state becomes a Result.Failure that holds its cause. Any other
     * value passes through unchanged, and the continuation is not read.
     */
    public static final Object wrapIfCancelled(final Object o, final Continuation continuation) {
        if (o instanceof CompletedExceptionally) {
            return failure(((CompletedExceptionally)o).cause);
        }
        return o;
    }

    /**
     * A Result.Failure rethrows its exception unchecked. Any other value counts as success and
     * returns quietly.
     */
    public static final void throwOnFailure(final Object o) {
        if (o instanceof Result.Failure) {
            throw sneakyThrow(((Result.Failure)o).exception);
        }
    }

    /**
     * This is the reverse of wrapIfCancelled. A failure becomes CompletedExceptionally with false
     * as its second argument. A success is wrapped with the handler in CompletedWithCancellation
     * when onCancellation is non-null, and otherwise returned unchanged.
     */
    public static final Object toState(Object o, final Function1 onCancellation) {
        final Throwable exception = o instanceof Result.Failure ? ((Result.Failure) o).exception : null;
        if (exception == null) {
            if (onCancellation != null) {
                o = new CompletedWithCancellation(o, onCancellation);
            }
        } else {
            o = new CompletedExceptionally(exception, false);
        }
        return o;
    }
    
    @Override
    public Object loadMapsFactory() {
        final LogLevel level = Logs.current;
        return FirebaseHolder.instance.get().value();
    }
    
    @Override
    public Object create() {
        // Each call returns a new empty ArrayList, so callers never share a list.
        return new ArrayList<>();
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
