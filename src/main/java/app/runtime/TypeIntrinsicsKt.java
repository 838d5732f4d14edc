/*
 * Checks at runtime that an object is a function taking an expected number of parameters before it
 * is used as one. castToFunction works out the object's arity and compares it with the requested
 * count. On a mismatch it calls throwClassCastException, which builds a cast message like the
 * JVM's own and throws it. A null object passes through unchanged.
 */
package app.runtime;

import kotlin.Function;
import strings.StringConcat;
import app.camera.Intrinsics;

public class TypeIntrinsicsKt {

    /**
     * Returns obj itself when it is null or its arity equals i; otherwise throws. Example: a
     * Function1 lambda with i = 2 gets arity 1, 1 != 2, so it throws with target
     * kotlin.jvm.functions.Function2.
     */
    public static Object castToFunction(Object obj, int i) {
        boolean z;
        if (obj == null) {
            return obj;
        }
        boolean z2 = obj instanceof Function;
        // -1 stays when a Function matches none of the interfaces below, so such an object fails
        // every cast with a non-negative i.
        int i2 = -1;
        if (z2) {
            // ArityFunction is tested first, so a declared arity wins over any FunctionN interface
            // the object also implements.
            if (obj instanceof ArityFunction) {
                i2 = ((ArityFunction) obj).getArity();
            } else if (obj instanceof functions.Function0) {
                i2 = 0;
            } else if (obj instanceof functions.Function1) {
                i2 = 1;
            } else if (obj instanceof functions.Function2) {
                i2 = 2;
            } else if (obj instanceof functions.Function3) {
                i2 = 3;
            } else if (obj instanceof functions.Function4) {
                i2 = 4;
            } else if (obj instanceof kotlin.jvm.functions.Function5) {
                i2 = 5;
            } else if (obj instanceof kotlin.jvm.functions.Function6) {
                i2 = 6;
            } else if (obj instanceof kotlin.jvm.functions.Function7) {
                i2 = 7;
            } else if (obj instanceof kotlin.jvm.functions.Function8) {
                i2 = 8;
            } else if (obj instanceof kotlin.jvm.functions.Function9) {
                i2 = 9;
            } else if (obj instanceof kotlin.jvm.functions.Function10) {
                i2 = 10;
            } else if (obj instanceof kotlin.jvm.functions.Function11) {
                i2 = 11;
            } else if (obj instanceof kotlin.jvm.functions.Function12) {
                i2 = 12;
            } else if (obj instanceof kotlin.jvm.functions.Function13) {
                i2 = 13;
            } else if (obj instanceof kotlin.jvm.functions.Function14) {
                i2 = 14;
            } else if (obj instanceof kotlin.jvm.functions.Function15) {
                i2 = 15;
            } else if (obj instanceof kotlin.jvm.functions.Function16) {
                i2 = 16;
            } else if (obj instanceof kotlin.jvm.functions.Function17) {
                i2 = 17;
            } else if (obj instanceof kotlin.jvm.functions.Function18) {
                i2 = 18;
            } else if (obj instanceof kotlin.jvm.functions.Function19) {
                i2 = 19;
            } else if (obj instanceof kotlin.jvm.functions.Function20) {
                i2 = 20;
            } else if (obj instanceof kotlin.jvm.functions.Function21) {
                i2 = 21;
            } else if (obj instanceof kotlin.jvm.functions.Function22) {
                i2 = 22;
            }
            z = i2 != i;
        } else {
            // Objects that are not a Function at all fail for every i.
            z = true;
        }
        if (z) {
            throwClassCastException(obj, "kotlin.jvm.functions.Function" + i);
        }
        return obj;
    }

    public static void throwClassCastException(Object obj, String str) {
        // Produces text such as java.lang.String cannot be cast to kotlin.jvm.functions.Function0;
        // a null obj is shown as the word null.
        String str2 = StringConcat.concat(obj == null ? "null" : obj.getClass().getName(), " cannot be cast to ", str);
        ClassCastException classCastException = new ClassCastException(str2);
        Intrinsics.sanitizeStackTrace(classCastException, TypeIntrinsicsKt.class.getName());
        throw classCastException;
    }
}
