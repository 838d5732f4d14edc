/*
 * Navigates the captured view model with a new EmptyAction when invoked.
 * ProfileEditFragment.onBackPressed puts it on its leave dialog's exit button.
 */
package profile;

import functions.Function0;
import kotlin.Unit;
import app.nav.EmptyAction;
import pl.rentarex.elnolia.profile.edit.ProfileEditViewModel;
import runtime.Lambda;

public final class ExitProfileEditAction extends Lambda implements Function0 {
    public final ProfileEditViewModel $viewModel;

    @Override // functions.Function0
    public Object invoke() {
        this.$viewModel.navigate(new EmptyAction());
        return Unit.INSTANCE;
    }

    public ExitProfileEditAction(ProfileEditViewModel profileEditViewModel) {
        super(0);
        this.$viewModel = profileEditViewModel;
    }
}
