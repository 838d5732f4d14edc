package app.storage;

import java.io.File;

/**
 * Holds the photo file that the in-app camera is writing, shared by the capture listener, the
 * saved-photo callback and the add-photo screen that reads the result.
 */
public class FileUtils {

    public static File photoFile;
}
