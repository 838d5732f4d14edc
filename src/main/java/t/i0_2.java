package t;

import android.net.Uri;

import androidx.lifecycle.Observer;

import java.io.File;

import addphoto.AddPhotoDetailsFragment;
import app.binding.AddPhotoDetailsBinding;

/**
 * Shows the add-photo screen's photo file in its cropper once the file is known. The kind is kept
 * as the caller passes it.
 */
public final class i0_2 implements Observer<File> {
    public final AddPhotoDetailsFragment fragment;
    public final int kind;

    public i0_2(AddPhotoDetailsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(File file) {
        if (file != null) {
            ((AddPhotoDetailsBinding) this.fragment.getBinding()).cropper.setImageUri(Uri.fromFile(file));
        }
    }
}
