package profile;

import callbacks.TaskCallbacks;

import com.google.firebase.auth.FirebaseAuth;

import oa.r_2;

import functions.Function0;
import app.camera.Intrinsics;
import kotlin.Unit;
import pl.rentarex.elnolia.profile.edit.ProfileEditViewModel;
import runtime.Lambda;

import x8.i_2;

public final class DeleteAccountAction extends Lambda implements Function0 {
    public final ProfileEditViewModel $viewModel;

    @Override // functions.Function0
    public Object invoke() {
        FirebaseAuth auth = FirebaseAuth.getInstance();
        Intrinsics.checkNotNullExpressionValue(auth, "getInstance()");
        r_2 user = auth.f;
        // The uid steps run only when auth.f and its uid are non-null. The password field is
        // hidden and the task started either way.
        if (user != null) {
            String uid = user.L0();
            if (uid != null) {
                auth.g();
                l7.r_2.f(uid);
                auth.b(uid, null);
            }
        }
        this.$viewModel.passwordFieldVisible.setValue(Boolean.FALSE);
        i_2 task = t4.d_2.a().d(this.$viewModel.context);
        ProfileEditViewModel profileEditViewModel = this.$viewModel;
        // Results of the task are handled by TaskCallbacks, bound to this view model.
        task.c(new TaskCallbacks(profileEditViewModel, 3));
        return Unit.INSTANCE;
    }

    public DeleteAccountAction(ProfileEditViewModel profileEditViewModel) {
        super(0);
        this.$viewModel = profileEditViewModel;
    }
}
