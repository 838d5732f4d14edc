// Stand-in for Gson's ObjectConstructor, under the name the app's merged helpers implement (app.factory.ObjectCreator); joined to the real com.google.gson.internal.ObjectConstructor.
package app.factory;

import com.google.gson.internal.ObjectConstructor;

public interface ObjectCreator<T> extends ObjectConstructor<T> {
    T create();

    @Override
    default T construct() {
        return create();
    }
}
