// Stand-in for the User Messaging Platform's internal main-thread executor under its obfuscated name (app.core.h_2).
package app.core;

import java.util.concurrent.Executor;

public final class h_2 implements Executor {
    @Override
    public void execute(Runnable command) {
        i0_2.a.post(command);
    }
}
