/*
 * Drives the splash screen. On creation it starts loading the backend state with handlers bound to
 * this view model, and checkSession then picks the next step. Without stored consent it navigates
 * to the consent screen. With no signed-in Firebase user it signs out through FirebaseUI and
 * continues to login. Otherwise it loads the current profile. navigateLogin keeps the splash
 * visible for at least MIN_SPLASH_DISPLAY_TIME ms, counted from the last checkSession call.
 */
package pl.rentarex.elnolia.splash

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import backend.state.BackendStateLoader
import callbacks.LoginTaskListener
import com.google.firebase.auth.FirebaseAuth
import app.snap.ConsentStore
import app.consent2.ConsentIntentFactory
import directions.Direction
import directions.NavigateTo
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.nav.NavAction
import app.profile.usecase.CurrentProfileLoader
import splashhandlers.BackendErrorHandler
import splashhandlers.BackendStateHandler
import splashhandlers.LoginNavigationHandler
import splashhandlers.ProfileErrorHandler
import splashhandlers.ProfileHandler
import com.firebase.ui.auth.AuthUI
import app.ui3.BaseViewModel

private const val MIN_SPLASH_DISPLAY_TIME = 500

class SplashViewModel(
    savedStateHandle: SavedStateHandle,
    val appContext: Context,
    private val cachedDownloadProfileUseCase: CurrentProfileLoader,
    private val downloadBackendStateUseCase: BackendStateLoader,
    private val consentRepository: ConsentStore,
) : BaseViewModel() {

    /**
     * Restores the saved navigation action, falling back to NavigateTo(Direction.Initial()) when
     * nothing was saved.
     */
    val downloadState: NavAction =
        getSavedState(savedStateHandle) as NavAction? ?: NavigateTo(Direction.Initial())
    @JvmField var navigationStarted = false
    /**
     * Set at construction and reset by each checkSession call, which is the reference point for
     * remainingSplashTime.
     */
    private var startTimeMillis = System.currentTimeMillis()

    init {
        createResultUseCase(downloadBackendStateUseCase).execute(BackendStateHandler(this), BackendErrorHandler(this))
    }

    fun checkSession() {
        startTimeMillis = System.currentTimeMillis()

        if (consentRepository.hasConsent()) {
            val firebaseAuth = FirebaseAuth.getInstance()
            val authUser = firebaseAuth.currentUser

            if (authUser == null || authUser.uid == null) {
                navigateLogin()
            } else {
                createResultUseCase(cachedDownloadProfileUseCase)
                    .execute(ProfileHandler(this), ProfileErrorHandler(this))
            }
        } else {
            navigate(ConsentIntentFactory())
        }
    }

    // Time left until the splash has been shown for MIN_SPLASH_DISPLAY_TIME ms
    fun remainingSplashTime(): Long {
        val currentTimeMillis = System.currentTimeMillis()
        return startTimeMillis + MIN_SPLASH_DISPLAY_TIME - currentTimeMillis
    }

    fun navigateLogin() {
        // For example, after checkSession at t=1000, a navigateLogin call at t=1200 has 300 ms
        // left and waits; at t=1450 only 50 ms remain, so it signs out immediately.
        if (remainingSplashTime() > 100) {
            // The coroutine runs in GlobalScope and is not cancelled with the view model.
            // navigationStarted is checked after the delay, so the sign-out is skipped if
            // navigation began in the meantime.
            GlobalScope.launch {
                // The remaining time is computed again inside the coroutine, so time spent before
                // it starts is not waited twice.
                delay(remainingSplashTime())

                if (!navigationStarted) {
                    AuthUI.getInstance().signOut(appContext).addOnCompleteListener(LoginNavigationHandler(this@SplashViewModel))
                }
            }
        } else {
            // The immediate path uses LoginTaskListener, whereas the delayed path uses
            // LoginNavigationHandler.
            AuthUI.getInstance().signOut(appContext).addOnCompleteListener(LoginTaskListener(this))
        }
    }
}
