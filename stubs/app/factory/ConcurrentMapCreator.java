// Stand-in for Gson's ConstructorConstructor creator for ConcurrentMap types (app.factory.ConcurrentMapCreator): a new ConcurrentHashMap each call.
package app.factory;

import java.util.concurrent.ConcurrentHashMap;

public class ConcurrentMapCreator implements ObjectCreator {
    public ConcurrentMapCreator(ConstructorFactory constructorFactory) {
    }

    @Override
    public Object create() {
        return new ConcurrentHashMap<>();
    }
}
