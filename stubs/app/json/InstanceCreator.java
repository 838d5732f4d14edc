// Stand-in for Gson's InstanceCreator, under the name the app's copy of Gson's ConstructorConstructor uses (app.json.InstanceCreator); joined to the real com.google.gson.InstanceCreator: create(type) = createInstance(type).
package app.json;

import java.lang.reflect.Type;

public interface InstanceCreator<T> extends com.google.gson.InstanceCreator<T> {
    default T create(Type type) {
        return createInstance(type);
    }
}
