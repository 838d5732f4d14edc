/*
 * Backs the profile edit screen. loadProfile reads the signed-in Firebase user. It decides whether
 * the password field should be shown, then runs the profile loader for the user's uid and pushes
 * the result into LiveData. hasUnsavedChanges compares the edited username with the loaded
 * profile's nickname. saveProfile and showError only push navigation results.
 */
package pl.rentarex.elnolia.profile.edit;

import kotlin.Unit;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.f0_2;
import androidx.lifecycle.v_2;

import com.google.firebase.auth.FirebaseAuth;

import app.error.ProfileException;

import java.util.Iterator;
import java.util.List;

import functions.l_2;

import app.runtime.f_2;

import error.result.ErrorResult;

import app.model.Profile;

import app.nav.ActionList;
import app.nav.EmptyAction;

import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.UserInfo;

import pl.rentarex.elnolia.R;

import app.profile.usecase.ProfileByIdLoader;
import app.profile.usecase.ProfileSaver;

import app.device.RecaptchaTokenHandler;

import kotlinx.coroutines.Job;

import app.usecase.UseCaseBuilder;

import app.ui3.BaseViewModel;

import app.camera.e_2;

public final class ProfileEditViewModel extends BaseViewModel {
    public Job job;
    public final Context context;
    public final RecaptchaTokenHandler resourceProvider;
    public final ProfileByIdLoader loadProfileUseCase;
    public final ProfileSaver saveProfileUseCase;
    /**
     * Holds the last profile delivered by the loader; it stays null until the load completes or
     * when the loader yields null.
     */
    public final v_2<Profile> profileLiveData;
    public final v_2<Boolean> passwordProviderFlag;
    public final v_2<String> usernameLiveData;
    public final v_2<String> descriptionLiveData;
    public final v_2<Boolean> hasDescriptionLiveData;
    public final v_2<Boolean> passwordFieldVisibleLiveData;

    /**
     * Compares the current username value with the loaded nickname. Before any profile arrives, a
     * username of "abc" versus null counts as a change, while both being null does not.
     */
    public final boolean hasUnsavedChanges() {
        Object username = this.usernameLiveData.d();
        Profile profile = this.profileLiveData.d();
        return !e_2.a(username, profile == null ? null : profile.nickname);
    }

    public final void loadProfile() {
        boolean hasPasswordProvider;
        // With no signed-in user the method does nothing: no LiveData is touched and the loader is
        // not run.
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        if (user != null) {
            List list = user.getProviderData();
            e_2.k(list, "providerData");
            boolean passwordFieldVisible = false;
            hasPasswordProvider = false;
            if (!list.isEmpty()) {
                Iterator it = list.iterator();
                // Stops at the first provider whose id is "password"; an empty provider list
                // leaves the flag false.
                while (it.hasNext()) {
                    if (e_2.a(((UserInfo) it.next()).getProviderId(), "password")) {
                        hasPasswordProvider = true;
                        break;
                    }
                }
            }
            if (hasPasswordProvider) {
                String value = user.getEmail();
                // A password provider alone is not enough: the account also needs a non-empty
                // email before the field is shown.
                if (!(value == null || value.length() == 0)) {
                    passwordFieldVisible = true;
                }
            }
            if (passwordFieldVisible) {
                // Only true is ever posted here, so a value set earlier is never reset to false by
                // a later call.
                this.passwordFieldVisibleLiveData.j(Boolean.TRUE);
            }
            v_2<Boolean> resource = this.passwordProviderFlag;
            ProfileByIdLoader profileByIdLoader = this.loadProfileUseCase;
            UseCaseBuilder useCaseBuilder = buildUseCase(profileByIdLoader);
            // passwordProviderFlag is the LiveData given to setLoader, so it tracks the loader's
            // state for this request rather than the provider check above.
            useCaseBuilder.setLoader(resource);
            String uid = user.getUid();
            e_2.k(uid, "currentUser.uid");
            useCaseBuilder.setArgument(uid);
            final class OnProfileLoaded extends f_2 implements l_2 {
                @Override
                public Object i(Object o) {
                    Profile profile = (Profile) o;
                    ProfileEditViewModel.this.profileLiveData.j(profile);
                    // The description LiveData is filled from the profile's email field, and
                    // hasDescription is true only for a non-empty email. For example, "" posts
                    // false and "a@b" posts true.
                    ProfileEditViewModel.this.descriptionLiveData.j(profile == null ? null : profile.email);
                    String email = profile == null ? null : profile.email;
                    ProfileEditViewModel.this.hasDescriptionLiveData.j(!(email == null || email.length() == 0));
                    return Unit.INSTANCE;
                }

                public OnProfileLoaded() {
                    super(1);
                }
            }
            // Runs the loader with the uid argument; OnProfileLoaded receives its result, and null
            // is passed for the other callback slot.
            UseCaseBuilder.execute$default(useCaseBuilder, new OnProfileLoaded(), null, 2);
        }
    }

    public final void saveProfile() {
        // Posts a result carrying the success text and then an EmptyAction. Its first argument is
        // 1 here but 2 in showError and the photo error.
        navigate(new ActionList(new ErrorResult(1, this.resourceProvider.getString(R.string.profile_edit_success), 0), new EmptyAction()));
    }

    public final void showError(ProfileException profileException) {
        // The message text is produced from the exception and context by f0_2.x.a.
        navigate(new ErrorResult(2, f0_2.x.a(this.context, profileException, null), 0));
    }

    public ProfileEditViewModel(SavedStateHandle savedStateHandle, Context context, RecaptchaTokenHandler resourceProvider, ProfileByIdLoader loadProfileUseCase, ProfileSaver saveProfileUseCase) {
        // Only the handle and the two use cases are null-checked; context and resourceProvider are
        // stored without a check.
        e_2.l(savedStateHandle, "savedStateHandle");
        e_2.l(loadProfileUseCase, "loadProfileUseCase");
        e_2.l(saveProfileUseCase, "saveProfileUseCase");
        this.context = context;
        this.resourceProvider = resourceProvider;
        this.loadProfileUseCase = loadProfileUseCase;
        this.saveProfileUseCase = saveProfileUseCase;
        this.profileLiveData = new v_2<>();
        this.passwordProviderFlag = new v_2<>();
        this.usernameLiveData = new v_2<>();
        this.descriptionLiveData = new v_2<>();
        this.hasDescriptionLiveData = new v_2<>();
        this.passwordFieldVisibleLiveData = new v_2<>();
    }
}
