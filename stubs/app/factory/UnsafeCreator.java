// Stand-in for Gson's ConstructorConstructor last-resort creator (app.factory.UnsafeCreator): allocates through the real com.google.gson.internal.UnsafeAllocator.
package app.factory;

import com.google.gson.JsonIOException;
import com.google.gson.internal.UnsafeAllocator;

import java.lang.reflect.Type;

public class UnsafeCreator implements ObjectCreator {
    private final Class<?> rawType;
    private final Type type;

    public UnsafeCreator(ConstructorFactory constructorFactory, Class<?> rawType, Type type) {
        this.rawType = rawType;
        this.type = type;
    }

    @Override
    public Object create() {
        try {
            return UnsafeAllocator.INSTANCE.newInstance(rawType);
        } catch (Exception e) {
            throw new JsonIOException("Unable to create instance of " + type
                    + ". Registering an InstanceCreator with Gson for this type may fix this problem.", e);
        }
    }
}
