/*
 * Failure callback of the compression use case started in PhotoFileCallback. It ignores the
 * failure value and calls showCompressionError on the view model.
 */
package addphoto;

import pl.rentarex.elnolia.add.details.AddPhotoDetailsViewModel;

public final class OnFailureResetter extends kd.f_2 implements jd.l_2 {
    public final AddPhotoDetailsViewModel viewModel;

    public OnFailureResetter(AddPhotoDetailsViewModel addPhotoDetailsViewModel) {
        super(1);
        this.viewModel = addPhotoDetailsViewModel;
    }

    @Override
    public final Object i(Object obj) {
        this.viewModel.showCompressionError();
        return kotlin.Unit.INSTANCE;
    }
}
