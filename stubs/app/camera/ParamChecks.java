// Stand-in for Kotlin's Intrinsics.checkNotNullParameter under the name the app's camera-area lambdas use (app.camera.ParamChecks); delegates to kotlin.jvm.internal.Intrinsics.
package app.camera;

import kotlin.jvm.internal.Intrinsics;

public final class ParamChecks {
    private ParamChecks() {
    }

    public static void checkNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
