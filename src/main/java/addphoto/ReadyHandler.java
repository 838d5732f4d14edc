/*
 * Success callback of the save use case started in PhotoFileHandler. Whatever value it receives,
 * it navigates to the screen described by ProfileFragmentFactory(1).
 */
package addphoto;

import app.profile.tabs.ProfileFragmentFactory;

import pl.rentarex.elnolia.add.details.AddPhotoDetailsViewModel;

public final class ReadyHandler extends kd.f_2 implements jd.l_2 {
    public final AddPhotoDetailsViewModel viewModel;

    public ReadyHandler(AddPhotoDetailsViewModel addPhotoDetailsViewModel) {
        super(1);
        this.viewModel = addPhotoDetailsViewModel;
    }

    @Override
    public final Object i(Object obj) {
        this.viewModel.navigate(new ProfileFragmentFactory(1));
        return kotlin.Unit.INSTANCE;
    }
}
