// Stand-in for Gson's ConstructorConstructor creator for Queue types (ads.rtb.QueueCreator): a new ArrayDeque each call.
package ads.rtb;

import app.factory.ConstructorFactory;
import app.factory.ObjectCreator;

import java.util.ArrayDeque;

public class QueueCreator implements ObjectCreator {
    public QueueCreator(ConstructorFactory constructorFactory) {
    }

    @Override
    public Object create() {
        return new ArrayDeque<>();
    }
}
