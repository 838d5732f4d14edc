/*
 * Success callback for the save use case that AcceptAction starts; it ignores the Unit result and
 * calls saveProfile on the captured view model.
 */
package profile;

import functions.Function1;
import kotlin.Unit;
import pl.rentarex.elnolia.profile.edit.ProfileEditViewModel;
import runtime.Lambda;

public final class ProfileEditSuccessHandler extends Lambda implements Function1 {
    public final ProfileEditViewModel $viewModel;

    @Override // functions.Function1
    public Object invoke(Object obj) {
        Unit it = (Unit) obj;
        this.$viewModel.saveProfile();
        return Unit.INSTANCE;
    }

    public ProfileEditSuccessHandler(ProfileEditViewModel profileEditViewModel) {
        super(1);
        this.$viewModel = profileEditViewModel;
    }
}
