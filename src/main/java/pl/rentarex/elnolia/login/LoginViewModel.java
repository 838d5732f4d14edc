/*
 * Drives the login screen. On construction it disables the form, starts the sign-in flow, runs the
 * messaging use case and subscribes to the "all" messaging topic. submitCurrentUser turns the
 * currently signed-in Firebase user into a Profile, and uploadProfile saves it while reporting
 * progress through signingIn. Success navigates to the main screen's default state. A save failure
 * goes to handleSignInError, which records it, re-enables the form, posts an error message and
 * signs out.
 */
package pl.rentarex.elnolia.login;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.f0_2;
import androidx.lifecycle.v_2;

import app.device.RecaptchaTokenHandler;
import app.error.ProfileException;
import app.login.KickoffIntentFactory;
import app.messaging.sync.MessagingEnabledAction;
import app.model.Profile;
import app.profile.usecase.CurrentProfileFetcher;
import app.profile.usecase.ProfileImageLoader;
import app.profile.usecase.ProfileSaver;
import app.runtime.LambdaBase;
import app.usecase.UseCaseBuilder;

import com.firebase.ui.auth.AuthUI;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessaging;

import functions.Function1;

import java.io.File;
import java.util.Objects;

import mainscreen.MainScreenAction;
import mainscreen.MainScreenState;

import kotlin.Unit;

import ui.DecodeHelper;

import app.ui3.BaseViewModel;

public final class LoginViewModel extends BaseViewModel {
   public final Context context;
   /**
    * Used only here to look up the sign-in error title string.
    */
   public final RecaptchaTokenHandler prefs;
   public final v_2<Boolean> formEnabled;
   public final v_2<String> errorMessage;
   public final v_2<Boolean> signingIn;
   public final CurrentProfileFetcher downloadProfile;
   public final ProfileSaver saveProfile;
   public final ProfileImageLoader downloadProfileImage;

   public LoginViewModel(SavedStateHandle savedStateHandle, Context context, RecaptchaTokenHandler prefs, CurrentProfileFetcher downloadProfileUseCase, ProfileSaver saveProfileUseCase, ProfileImageLoader downloadProfileImageUseCase, MessagingEnabledAction setMessagingTokenSentUseCase) {
      super();
      this.context = context;
      this.prefs = prefs;
      this.downloadProfile = downloadProfileUseCase;
      this.saveProfile = saveProfileUseCase;
      this.downloadProfileImage = downloadProfileImageUseCase;
      this.formEnabled = new v_2<>();
      this.errorMessage = new v_2<>();
      this.signingIn = new v_2<>();
      // Starts with the form disabled before any use case runs.
      this.formEnabled.j(false);
      // The sign-in flow starts immediately, so it runs every time this model is constructed, with
      // DecodeHelper holding this model.
      this.registerCallback(new KickoffIntentFactory(), new DecodeHelper(this));
      UseCaseBuilder useCase = this.buildUseCase(setMessagingTokenSentUseCase);
      useCase.setArgument(false);
      // Runs the messaging use case with argument false and leaves both callbacks at their
      // defaults (mask 3 covers the first two parameters).
      UseCaseBuilder.execute$default(useCase, null, null, 3);
      FirebaseMessaging.getInstance().subscribeToTopic("all");
   }

   /**
    * The message is derived from the context, the error and the sign-in error title; the sign-out
    * runs last, after the form is re-enabled.
    */
   public static final void handleSignInError(LoginViewModel model, ProfileException error) {
      // Report the failure as a non-fatal crash on the background worker
      FirebaseCrashlytics.getInstance().recordException(error);
      model.formEnabled.j(Boolean.TRUE);
      model.errorMessage.j(f0_2.x.a(model.context, error, model.prefs.getString(pl.rentarex.elnolia.R.string.sign_in_error_title)));
      AuthUI.getInstance().signOut(model.context);
   }

   // Starts the sign-in flow; its result comes back to the handler. The binding's login button
   // calls it launch.
   public final void registerCallback(KickoffIntentFactory intentFactory, DecodeHelper resultHandler) {
      navigateForResult(intentFactory, resultHandler);
   }

   /**
    * Only delegates to registerCallback, so both names start the same flow with the same
    * arguments.
    */
   public final void launch(KickoffIntentFactory intentFactory, DecodeHelper resultHandler) {
      registerCallback(intentFactory, resultHandler);
   }

   public final void submitCurrentUser(File avatarFile) {
      FirebaseUser firebaseUser = FirebaseAuth.getInstance().getCurrentUser();
      // With no signed-in user, nothing is saved and no navigation happens.
      if (firebaseUser != null) {
         String uuid = firebaseUser.getUid();
         String username = firebaseUser.getDisplayName();
         String email = firebaseUser.getEmail();
         // String.valueOf turns a missing photo URL into the text "null" rather than a null field.
         String extraId = String.valueOf(firebaseUser.getPhotoUrl());
         boolean verified = firebaseUser.isAnonymous();
         this.uploadProfile(new Profile(uuid, username, email, extraId, avatarFile, verified, false, null, 0L, 256));
      }

   }

   public final void uploadProfile(Profile profile) {
      UseCaseBuilder useCase = this.buildUseCase(this.saveProfile);
      useCase.setArgument(profile);
      // signingIn is set as the use case's loader, so the save's progress is reported there.
      useCase.setLoader(this.signingIn);
      final class OnProfileSaved extends LambdaBase implements Function1 {
         @Override
         public Object invoke(Object result) {
            LoginViewModel.this.navigate(new MainScreenAction(new MainScreenState.Default()));
            return Unit.INSTANCE;
         }

         public OnProfileSaved() {
            super(1);
         }
      }
      final class OnProfileError extends LambdaBase implements Function1 {
         @Override
         public Object invoke(Object result) {
            // The failure value is cast to ProfileException; any other type would throw
            // ClassCastException here.
            ProfileException error = (ProfileException) result;
            LoginViewModel.handleSignInError(LoginViewModel.this, error);
            return Unit.INSTANCE;
         }

         public OnProfileError() {
            super(1);
         }
      }
      useCase.execute(new OnProfileSaved(), new OnProfileError());
   }
}
