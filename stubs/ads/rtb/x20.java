// Stand-in for the User Messaging Platform's internal executor provider under its obfuscated name (ads.rtb.x20): gives the background executor.
package ads.rtb;

import app.core.Provider;

import java.util.concurrent.Executor;

public final class x20 implements Provider<Executor> {
    @Override
    public Executor a() {
        return core.ExecutorModule.executor;
    }
}
