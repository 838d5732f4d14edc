/*
 * Takes an image Uri, decodes it into a bitmap with Glide and hands the bitmap to the
 * picture-saving use case, returning that use case's result. The Glide request is released
 * afterwards, whether saving succeeds or throws.
 */
package app.profile.usecase;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import image.SaveBitmapToPictures;

import java.io.IOException;
import java.util.concurrent.ExecutionException;

import com.bumptech.glide.request.FutureTarget;

import usecase.UseCase;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileImageLoader extends UseCase<Uri, Object> {

    public final SaveBitmapToPictures saveProfileImageUseCase;

    public final Context context;

    public ProfileImageLoader(Context context, SaveBitmapToPictures saveProfileImageUseCase) {
        Intrinsics.checkNotNullParameter(saveProfileImageUseCase, "saveProfileImageUseCase");
        this.context = context;
        this.saveProfileImageUseCase = saveProfileImageUseCase;
    }

    @Override
    public Object execute(Uri uri) throws IOException, InterruptedException, ExecutionException {
        Intrinsics.checkNotNullParameter(uri, "argument");
        RequestBuilder<Bitmap> builder = Glide.with(this.context).asBitmap();
        builder = builder.load(uri);
        // Loads the image synchronously at its original size.
        FutureTarget<Bitmap> target = builder.submit(Integer.MIN_VALUE, Integer.MIN_VALUE);
        try {
            // get() blocks the calling thread until decoding ends and throws ExecutionException if
            // loading fails, so this must run off the main thread.
            Object obj = target.get();
            Intrinsics.checkNotNullExpressionValue(obj, "bitmap");
            return this.saveProfileImageUseCase.saveBitmap((Bitmap) obj);
        } finally {
            // Clearing the target frees the request and its bitmap resources. It runs in finally
            // so that a failed load or save does not leave them held.
            Glide.with(this.context).clear(target);
        }
    }
}
