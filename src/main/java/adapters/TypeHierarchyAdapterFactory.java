/*
 * Gson adapter factory that serves one delegate TypeAdapter for a base class and for every subtype
 * of it. Gson calls create for each requested type, and types outside the hierarchy get null, so
 * Gson moves on to its other factories. For types inside it, reads go through the delegate and are
 * then checked against the exact requested class, while writes go straight to the delegate.
 */
package adapters;

import java.io.IOException;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

public class TypeHierarchyAdapterFactory implements TypeAdapterFactory {

    /**
     * The type of the base class
     */
    public final Class baseType;

    /**
     * The adapter to delegate reading and writing of Json
     */
    public final TypeAdapter delegate;


    public TypeHierarchyAdapterFactory(Class baseType,
                                       TypeAdapter delegate) {
        this.baseType = baseType;
        this.delegate = delegate;
    }

    @Override
    public <T2> TypeAdapter<T2> create(final com.google.gson.Gson gson,
                                            com.google.gson.reflect.TypeToken<T2> typeToken) {
        final Class rawType = typeToken.getRawType();
        // Example: with baseType Number, a request for Integer passes this test, while a request
        // for String returns null.
        if (!baseType.isAssignableFrom(rawType)) {
            return null;
        }

        return (TypeAdapter<T2>) new TypeAdapter<Object>() {
            @Override
            public Object read(final com.google.gson.stream.JsonReader in) throws IOException {
                Object object = delegate.read(in);
                // The delegate may return any object of the base type. If Integer is requested and
                // the delegate yields a Double, read fails with "Expected a java.lang.Integer but
                // was java.lang.Double". A null result passes unchecked.
                if (object != null && !rawType.isInstance(object)) {
                    throw new JsonSyntaxException(
                            "Expected a " + rawType.getName() + " but was " + object.getClass().getName());
                }
                return object;
            }

            @Override
            public void write(com.google.gson.stream.JsonWriter out, Object src) throws IOException {
                delegate.write(out, src);
            }
        };
    }


    @Override
    public String toString() {
        return new StringBuilder("Factory[typeHierarchy=")
                .append(
                        this.baseType.getName()).append(",adapter=").append(delegate).append("]").toString();
    }
}
