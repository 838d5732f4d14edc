package app.profile.usecase;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.bumptech.glide.b_2;
import com.bumptech.glide.g_2;

import image.SaveBitmapToPictures;

import java.io.IOException;
import java.util.concurrent.ExecutionException;

import n4.d_2;

import usecase.UseCase;

import kotlin.jvm.internal.Intrinsics;

/**
 * Loads the image at the Uri into a bitmap and returns whatever saveBitmap produces for it.
 */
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
        g_2 builder = b_2.e(this.context).a();
        builder.b0 = uri;
        builder.f0 = true;
        // Loads the image synchronously at its original size.
        d_2 target = new d_2<>(Integer.MIN_VALUE, Integer.MIN_VALUE);
        builder.t(target, target, builder, r4.e_2.b);
        // This blocks the calling thread until the load ends. A failed load surfaces through the
        // declared exceptions, so saveBitmap is never reached.
        Object obj = target.get();
        Intrinsics.checkNotNullExpressionValue(obj, "bitmap");
        return this.saveProfileImageUseCase.saveBitmap((Bitmap) obj);
    }
}
