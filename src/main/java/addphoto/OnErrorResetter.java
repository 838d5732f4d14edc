/*
 * Takes one argument, ignores it and calls showCompressionError on the view model, the same
 * reaction OnFailureResetter has.
 */
package addphoto;

import pl.rentarex.elnolia.add.details.AddPhotoDetailsViewModel;

public final class OnErrorResetter extends kd.f_2 implements jd.l_2 {
    public final AddPhotoDetailsViewModel viewModel;

    public OnErrorResetter(AddPhotoDetailsViewModel addPhotoDetailsViewModel) {
        super(1);
        this.viewModel = addPhotoDetailsViewModel;
    }

    @Override
    public final Object i(Object obj) {
        this.viewModel.showCompressionError();
        return kotlin.Unit.INSTANCE;
    }
}
