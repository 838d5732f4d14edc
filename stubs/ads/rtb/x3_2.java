// Stand-in for Volley's (inlined in the AdMob SDK) handler executor under its obfuscated name (ads.rtb.x3_2): runs tasks on its handler w.
package ads.rtb;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class x3_2 implements Executor {
    public final Handler w;

    public x3_2(Handler w) {
        this.w = w;
    }

    @Override
    public void execute(Runnable command) {
        w.post(command);
    }
}
