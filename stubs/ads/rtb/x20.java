// Stand-in for the User Messaging Platform's internal main-thread executor under its obfuscated name (ads.rtb.x20).
package ads.rtb;

import java.util.concurrent.Executor;

import app.core.i0_2;

public final class x20 implements Executor {
    @Override
    public void execute(Runnable command) {
        i0_2.a.post(command);
    }
}
