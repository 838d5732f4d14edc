// Stand-in for the User Messaging Platform's internal handler provider under its obfuscated name (ads.rtb.ig0): a handler on the main looper.
package ads.rtb;

import android.app.Application;
import android.os.Looper;

import app.core.Handler2;
import app.core.Provider;

public final class ig0 implements Provider<Handler2> {
    public final Provider<Application> applicationProvider;

    public ig0(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Handler2 a() {
        return new Handler2(Looper.getMainLooper());
    }
}
