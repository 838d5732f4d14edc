/*
 * Holds the camera screen's state: a finish event, and a saved flag that decides whether the
 * shared temporary photo in FileUtils.photoFile survives. deleteTempFile removes that file while
 * it is unsaved, and onCleared drops the static reference.
 */
package pl.rentarex.elnolia.add.camera;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.camera.Intrinsics;

import files.FileUtils;

import java.io.File;

import app.ui3.BaseViewModel;

public final class CameraViewModel extends BaseViewModel {

    public final Context context;
    public final MutableLiveData<Boolean> finishEvent;
    public boolean saved;

    public CameraViewModel(SavedStateHandle savedStateHandle, Context context) {
        super();
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.context = context;
        this.finishEvent = new MutableLiveData<>();
    }

    public final void deleteTempFile() {
        File file = FileUtils.photoFile;
        if (file != null && !this.saved) {
            if (file.exists()) {
                file.delete();
            }
        }
        // Posted even when nothing was deleted. postValue also works off the main thread.
        this.finishEvent.postValue(Boolean.FALSE);
    }

    @Override
    public void onCleared() {
        FileUtils.photoFile = null;
    }

}
