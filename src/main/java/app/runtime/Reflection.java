/*
 * Chooses one ReflectionFactory when the class loads and keeps it in factory for the life of the
 * process; createKClass wraps a Class in a ClassReference.
 */
package app.runtime;

import java.util.Objects;

import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KClass;

public class Reflection {
    public static final ReflectionFactory factory;
    public static final KClass[] emptyKClasses;

    static {
        ReflectionFactory reflectionFactory;
        try {
            // Uses the full reflection implementation when it can be found, instantiated and cast;
            // each of the four caught failures leaves null, and the plain ReflectionFactory is
            // used instead.
            reflectionFactory = (ReflectionFactory) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException unused) {
            reflectionFactory = null;
        } catch (ClassNotFoundException unused2) {
            reflectionFactory = null;
        } catch (InstantiationException unused3) {
            reflectionFactory = null;
        } catch (IllegalAccessException unused4) {
            reflectionFactory = null;
        }
        factory = reflectionFactory == null ? new ReflectionFactory() : reflectionFactory;
        emptyKClasses = new KClass[0];
    }

    public static KClass createKClass(Class cls) {
        // factory is only null-checked here; the ClassReference is built directly, whichever
        // factory was chosen.
        Objects.requireNonNull(factory);
        return new ClassReference(cls);
    }
}
