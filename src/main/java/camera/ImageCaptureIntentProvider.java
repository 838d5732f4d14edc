/*
 * Builds an IMAGE_CAPTURE Intent that asks a camera app to write its photo into a new temporary
 * JPEG in the app's external Pictures files directory. The photo is passed as a FileProvider
 * content URI in the "output" extra. Each call replaces the File held in FileUtils.photoFile.
 */
package camera;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import androidx.core.content.FileProvider;

import files.FileUtils;
import app.camera.Intrinsics;
import app.nav.IntentFactoryWithCode;

import java.io.File;

public final class ImageCaptureIntentProvider extends IntentFactoryWithCode {
    public ImageCaptureIntentProvider() {
        super(100, false, 2);
    }

    @Override // app.nav.IntentFactoryWithCode
    public Intent createIntent(Context context) {
        try {
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
            // createTempFile creates an empty file on disk, named snap_ plus a unique part plus
            // .jpg, so two calls never share a file.
            File file = File.createTempFile("snap_", ".jpg",
                    context.getExternalFilesDir(Environment.DIRECTORY_PICTURES));
            // Recorded in FileUtils.photoFile, where the result lambdas read it, before the intent is returned.
            FileUtils.photoFile = file;
            Intrinsics.checkNotNullExpressionValue(file, "createTempFile(\"snap_\", \u2026toTempFile = it\n        }");
            intent.putExtra("output", FileProvider.getUriForFile(context, "pl.example.elnolia.fileprovider", file));
            return intent;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any exception (including checked ones) unchanged
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so a checked IOException from createTempFile leaves
        // createIntent without a throws clause. The RuntimeException return type lets the caller
        // write throw rethrow(...), so the catch branch ends there.
        throw (T) thrown;
    }
}
