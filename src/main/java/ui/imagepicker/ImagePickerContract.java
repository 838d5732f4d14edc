package ui.imagepicker;

import android.content.Context;
import android.content.Intent;

import app.nav.IntentFactoryWithCode;

/**
 * Asks the system chooser for one piece of content of any image type.
 */
public final class ImagePickerContract extends IntentFactoryWithCode {

    public ImagePickerContract() {
        super(12, false, 2);
    }

    @Override
    public Intent createIntent(Context context) {
        Intent intent = new Intent("android.intent.action.GET_CONTENT").setType("image/*");
        Intent chooser = Intent.createChooser(intent, "");
        return chooser;
    }
}
