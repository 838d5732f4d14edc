// Stand-in for the R8 string-concatenation outline CameraX's inlined code calls (app.camera.impl.Messages.withValue = message + value).
package app.camera.impl;

public final class Messages {
    private Messages() {
    }

    public static String withValue(String message, int value) {
        return message + value;
    }
}
