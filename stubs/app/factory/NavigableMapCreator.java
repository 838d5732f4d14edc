// Stand-in for Gson's ConstructorConstructor creator for ConcurrentNavigableMap types (app.factory.NavigableMapCreator): a new ConcurrentSkipListMap each call.
package app.factory;

import java.util.concurrent.ConcurrentSkipListMap;

public class NavigableMapCreator implements ObjectCreator {
    public NavigableMapCreator(ConstructorFactory constructorFactory) {
    }

    @Override
    public Object create() {
        return new ConcurrentSkipListMap<>();
    }
}
