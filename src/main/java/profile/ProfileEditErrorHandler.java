/*
 * Error callback that AcceptAction passes to the save use case; it forwards the ProfileException
 * to showError on the captured view model.
 */
package profile;

import app.error.ProfileException;
import functions.Function1;
import app.camera.Intrinsics;
import kotlin.Unit;
import pl.rentarex.elnolia.profile.edit.ProfileEditViewModel;
import runtime.Lambda;

public final class ProfileEditErrorHandler extends Lambda implements Function1 {
    public final ProfileEditViewModel $viewModel;

    @Override // functions.Function1
    public Object invoke(Object obj) {
        // A non-null argument of any other type throws ClassCastException at this cast.
        ProfileException it = (ProfileException) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        this.$viewModel.showError(it);
        return Unit.INSTANCE;
    }

    public ProfileEditErrorHandler(ProfileEditViewModel profileEditViewModel) {
        super(1);
        this.$viewModel = profileEditViewModel;
    }
}
