/*
 * Chooses which main-screen fragment to show. On construction it restores the saved screen type
 * and fragment if a saved state exists; otherwise it selects HOME and navigates to it. It then
 * runs the token-sync use case. navigateTo maps a screen type to a fragment action, checking the
 * signed-in Firebase user and the profile repository for the profile-related screens.
 */
package pl.rentarex.elnolia.main;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.v_2;

import app.messaging.sync.ProfileTokenSyncWorker;
import app.nav.FragmentAction;
import app.onboarding.OnboardingTab;
import app.profile.tabs.ProfileFragmentFactory;
import app.snap.ProfileRepository;

import com.google.firebase.auth.FirebaseUser;

import com.google.firebase.auth.FirebaseAuth;

import imaging.ImageConverter;

import mainscreen.MainScreenState;

import maplist.SnapMapListFragmentFactory;

import screen.ScreenType;

import snaps.SnapListFragment;

import ads.rtb.UserChecks;

import verification.VerifyEmailFragment;

import app.ui3.BaseViewModel;

public final class MainViewModel extends BaseViewModel {
   public final ProfileRepository profileRepository;
   public final v_2<ScreenType> screen;

   public MainViewModel(SavedStateHandle savedStateHandle, ProfileRepository profileRepository, ProfileTokenSyncWorker sendNotUploadedMessagingTokenUseCase) {
      super();
      this.profileRepository = profileRepository;
      this.screen = new v_2<>();
      MainScreenState savedState = (MainScreenState)this.getSavedState(savedStateHandle);
      if (savedState != null) {
         this.screen.setValue(savedState.screen);
         // A restored state navigates straight to its saved fragment instead of rebuilding one
         // through navigateTo.
         this.navigate(savedState.fragment);
      } else {
         this.screen.setValue(ScreenType.HOME);
         this.navigateTo(ScreenType.HOME);
      }

      // Both callbacks are null, so the result of the token sync is not observed here.
      this.createResultUseCase(sendNotUploadedMessagingTokenUseCase).execute(null, null);
   }

   public final void navigateTo(ScreenType screen) {
      FragmentAction action;
      // The cases match enum ordinals, so reordering ScreenType's constants changes which fragment
      // each type opens; ordinal 0 or any ordinal above 4 returns without navigating.
      switch (screen.ordinal()) {
         case 1:
            action = new SnapMapListFragmentFactory();
            break;
         case 2:
            action = new SnapListFragment(null, false, 3);
            break;
         case 3:
            FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
            // Email verification is checked first: a signed-in user who needs it gets
            // VerifyEmailFragment even if the profile is missing.
            if (currentUser != null && UserChecks.needsEmailVerification(currentUser)) {
               action = new VerifyEmailFragment();
               break;
            }

            if (this.profileRepository.isGuestOrMissing()) {
               action = (FragmentAction)(new ImageConverter());
            } else {
               action = (FragmentAction)(new OnboardingTab());
            }
            break;
         case 4:
            action = this.profileRepository.isGuestOrMissing() ? (FragmentAction)(new ImageConverter()) : (FragmentAction)(new ProfileFragmentFactory(1));
            break;
         default:
            return;
      }

      this.navigate(action);
   }
}
