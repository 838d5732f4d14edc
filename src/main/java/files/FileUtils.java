package files;

import android.content.Context;
import android.net.Uri;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File helpers of the add-photo and profile-photo screens. photoFile (inherited) is the photo the
 * in-app or the system camera is taking. A picked content Uri is copied
 * into the cache directory so that later steps get a plain file path.
 */
public class FileUtils extends app.storage.FileUtils {

    public static File getCachedFile(Context context, Uri uri) {
        File file = new File(context.getCacheDir(), "picked_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                throw new IOException("Cannot open " + uri);
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return file;
    }

    public static File fileFromUri(Context context, Uri uri) {
        return getCachedFile(context, uri);
    }
}
