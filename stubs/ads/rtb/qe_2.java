// Stand-in for the User Messaging Platform's internal delayed task under its obfuscated name (ads.rtb.qe_2): kind 4 = a consent form's load timeout.
package ads.rtb;

import app.core.l_2;
import app.core.s0_2;

public final class qe_2 implements Runnable {
    private final Object target;
    private final int kind;

    public qe_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 4) {
            ((l_2) target).d(new s0_2(4, "Web view timed out.").a());
        }
    }
}
