package addphoto;

import androidx.lifecycle.t_2;
import androidx.lifecycle.w_2;

import app.visibility.VisibilityOption;

import pl.rentarex.elnolia.add.details.AddPhotoDetailsViewModel;

public final class VisibilityObserver implements w_2 {
    public final t_2 visibility;
    public final AddPhotoDetailsViewModel viewModel;

    /**
     * The event value is ignored; visibility is recomputed from selectedVisibility each time.
     */
    @Override
    public final void e(Object obj) {
        t_2 liveData = this.visibility;
        AddPhotoDetailsViewModel addPhotoDetailsViewModel = this.viewModel;
        VisibilityOption visibilityOption2 = (VisibilityOption) addPhotoDetailsViewModel.selectedVisibility.d();
        // 0 is View.VISIBLE and 8 is View.GONE: shown only when the option's visibility is 2. A
        // null selection counts as 0 and hides it.
        liveData.j((visibilityOption2 == null ? 0 : visibilityOption2.visibility) == 2 ? 0 : 8);
    }

    public VisibilityObserver(t_2 liveData, AddPhotoDetailsViewModel addPhotoDetailsViewModel) {
        this.visibility = liveData;
        this.viewModel = addPhotoDetailsViewModel;
    }
}
