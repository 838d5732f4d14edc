// Stand-in for Gson's $Gson$Types helpers the app's ConstructorConstructor copy calls (app.factory.TypeUtils); delegates to the real com.google.gson.internal.$Gson$Types.
package app.factory;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.Type;

public final class TypeUtils {
    private TypeUtils() {
    }

    public static Type canonicalize(Type type) {
        return $Gson$Types.canonicalize(type);
    }

    public static Class<?> getRawType(Type type) {
        return $Gson$Types.getRawType(type);
    }
}
