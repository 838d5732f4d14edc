// Stand-in for Gson's TypeToken as the app's copy of Gson's ConstructorConstructor reads it (app.types.TypeToken: fields type and rawType); built from the real com.google.gson.reflect.TypeToken or a Type.
package app.types;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.Type;

public class TypeToken<T> {
    public final Type type;
    public final Class<? super T> rawType;

    @SuppressWarnings("unchecked")
    public TypeToken(Type type) {
        this.type = $Gson$Types.canonicalize(type);
        this.rawType = (Class<? super T>) $Gson$Types.getRawType(this.type);
    }

    public TypeToken(com.google.gson.reflect.TypeToken<T> token) {
        this.type = token.getType();
        this.rawType = token.getRawType();
    }
}
