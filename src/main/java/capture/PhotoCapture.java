package capture;

import java.io.File;

/**
 * The file that the system camera was asked to write (EXTRA_OUTPUT), read back when its result
 * arrives.
 */
public final class PhotoCapture {

    public static File tempFile;

    private PhotoCapture() {
    }
}
