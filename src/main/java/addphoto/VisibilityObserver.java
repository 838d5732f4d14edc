/*
 * Recomputes a visibility value for its MediatorLiveData whenever a source changes, ignoring the
 * changed value and reading selectedVisibility instead.
 */
package addphoto;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import app.visibility.VisibilityOption;

import pl.rentarex.elnolia.add.details.AddPhotoDetailsViewModel;

public final class VisibilityObserver implements Observer {
    public final MediatorLiveData visibility;
    public final AddPhotoDetailsViewModel viewModel;

    @Override
    public final void onChanged(Object obj) {
        MediatorLiveData liveData = this.visibility;
        AddPhotoDetailsViewModel addPhotoDetailsViewModel = this.viewModel;
        VisibilityOption visibilityOption2 = (VisibilityOption) addPhotoDetailsViewModel.selectedVisibility.getValue();
        // A selected visibility of 2 gives 0, the value of View.VISIBLE. Anything else, including
        // no selection, which counts as 0, gives 8, the value of View.GONE.
        liveData.setValue((visibilityOption2 == null ? 0 : visibilityOption2.visibility) == 2 ? 0 : 8);
    }

    public VisibilityObserver(MediatorLiveData liveData, AddPhotoDetailsViewModel addPhotoDetailsViewModel) {
        this.visibility = liveData;
        this.viewModel = addPhotoDetailsViewModel;
    }
}
