// Stand-in for the User Messaging Platform's internal switching provider under its obfuscated name (x.b_2): id 3 gives the consent service of the component, id 4 a Storage on the given executor.
package x;

import app.core.AuthService;
import app.core.Provider;
import app.core.Storage;

import java.util.concurrent.Executor;

public final class b_2 implements Provider {
    public final Object target;
    public final int id;

    public b_2(Object target, int id) {
        this.target = target;
        this.id = id;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object a() {
        switch (id) {
            case 3:
                return new AuthService(target);
            case 4:
                return new Storage(((Provider<Executor>) target).a());
            default:
                throw new AssertionError(id);
        }
    }
}
