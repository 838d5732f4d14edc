/*
 * Deletes the draft photo file when snapDraft has a path and the file exists, then navigates to
 * OnboardingTab. It is the yes action of the cancel dialog built in
 * AddPhotoDetailsFragment.onBackPressed.
 */
package addphoto;

import app.onboarding.OnboardingTab;

import java.io.File;

import pl.rentarex.elnolia.add.details.AddPhotoDetailsViewModel;

public final class DiscardPhotoAction extends kd.f_2 implements jd.a_2 {
    public final AddPhotoDetailsViewModel viewModel;

    public DiscardPhotoAction(AddPhotoDetailsViewModel addPhotoDetailsViewModel) {
        super(0);
        this.viewModel = addPhotoDetailsViewModel;
    }

    @Override
    public final Object b() {
        AddPhotoDetailsViewModel addPhotoDetailsViewModel = this.viewModel;
        String path = addPhotoDetailsViewModel.snapDraft == null ? null : addPhotoDetailsViewModel.snapDraft.photoPath;
        if (path != null) {
            File file = new File(path);
            if (file.exists()) {
                // The delete result is ignored, so navigation happens whether or not the file was
                // removed.
                file.delete();
            }
        }
        addPhotoDetailsViewModel.navigate(new OnboardingTab());
        return kotlin.Unit.INSTANCE;
    }
}
