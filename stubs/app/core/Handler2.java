// Stand-in for the User Messaging Platform's internal main-thread handler (app.core.Handler2).
package app.core;

import android.os.Handler;
import android.os.Looper;

public class Handler2 extends Handler {
    public Handler2(Looper looper) {
        super(looper);
    }
}
