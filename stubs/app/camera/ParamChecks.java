// Stand-in for Kotlin's kotlin.jvm.internal.Intrinsics.checkNotNullParameter under the name some of the app's camera-package classes call it by (app.camera.ParamChecks.checkNotNull); it is the real call.
package app.camera;

public final class ParamChecks {
    private ParamChecks() {
    }

    public static void checkNotNull(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }
}
