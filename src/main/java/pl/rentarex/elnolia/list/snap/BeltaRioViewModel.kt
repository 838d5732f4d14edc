/*
 * Holds the snap list behind one list screen and reacts to user actions on its items. In `init`,
 * the screen type comes from the saved state, a one-off banner is chosen from stored timestamps
 * and flags, and the first load starts. `loadSnaps` picks a load path by screen type and fills
 * `snaps` through `setSnaps`. Single-item changes go through `replaceSnap`, which publishes the
 * changed snaps on `beltaRioState`. Like and dislike update the snap at once and undo it if the
 * request fails. Other clicks either build a bottom sheet or navigate, and they hand results back
 * through handlers that call into this class.
 */
package pl.rentarex.elnolia.list.snap

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import auth.isUnverified
import auth.resendVerificationEmail
import app.ui3.BaseViewModel
import bottomsheet.BottomSheetBuilder
import bottomsheet.BottomSheetItem
import camera.ScreenProvider
import com.google.firebase.auth.FirebaseAuth
import comments.CommentsDestination
import app.comments.route.CommentsRoute
import app.dialog.model.DialogButtonModel
import event.ErrorResultBox
import app.events3.PlaybackListener
import helpers.RateHelper
import helpers.ThankYouHelper
import app.hooks.NoOpHandler
import likes.DislikeSnapAction
import likes.LikeSnapAction
import ui.beltario.Screen
import maintenance.MaintenanceIntentProvider
import error.result.ErrorResult
import app.model.Snap
import app.command.ReceiveCommandHandler
import app.command.SendCommandHandler
import app.snap.pager.SnapPagerAdapter
import pl.rentarex.elnolia.R
import report.ReportSnapRoute
import app.report3.ReportUserExtraData
import app.report3.ReportUserIntentFactory
import app.snap.BlacklistRepository
import app.snap.ProfileRepository
import app.device.RecaptchaTokenHandler
import app.screen.ScreenParams
import beltario.DislikeErrorHandler
import app.beltario.EmailVerificationListener
import app.beltario.ErrorMessageHandler
import app.beltario.ErrorToastHandler
import app.beltario.SnapAcceptedHandler
import app.beltario.SnapRejectedHandler
import app.beltario.SnapRequestAction
import app.beltario.SnapsUpdateHandler
import app.snaps.tasks.DeleteSnapAction
import app.snaps.tasks.LoadCachedSnapsAction
import app.snaps.tasks.LoadOnlineSnapsAction
import app.snaps.tasks.LoadProfileSnapsAction
import app.snaps.tasks.LoadSnapsBeforeAction
import app.snaps.tasks.LoadSnapsByIdsAction
import app.views.ActionResult
import app.views.RateMeView
import app.views.ThankYouView
import app.views.VerifyEmailView
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.ArrayList
import java.util.Date

class BeltaRioViewModel(savedStateHandle: SavedStateHandle,
						@JvmField val context: Context,
						@JvmField val stringProvider: RecaptchaTokenHandler,
						private val loadSolbeTecUseCase: LoadOnlineSnapsAction,
                        val downloadPublicSnapsUseCase: LoadSnapsBeforeAction,
                        val downloadProfileSnapsUseCase: LoadProfileSnapsAction,
						private val loadPublicSnapsUseCase: LoadCachedSnapsAction,
                        private val loadSelectedSnapsUseCase: LoadSnapsByIdsAction,
                        private val likeSnapUseCase: LikeSnapAction,
                        private val dislikeSnapUseCase: DislikeSnapAction,
                        @JvmField val deleteSnapUseCase: DeleteSnapAction,
						private val snapAcceptUseCase: SendCommandHandler,
						private val snapRejectUseCase: ReceiveCommandHandler,
						private val profileRepository: ProfileRepository,
                        private val thankYouHelper: ThankYouHelper,
                        private val rateHelper: RateHelper,
                        val blacklistRepository: BlacklistRepository) : BaseViewModel(),
        PlaybackListener,
        ThankYouView.OnCloseListener,
        RateMeView.OnActionListener,
        VerifyEmailView.OnActionListener {

	/**
	 * Set once in `init` from the saved state and never reassigned here. It decides the load path
	 * in `loadSnaps` and whether `onOwnerClick` navigates.
	 */
	var listType: Screen? = null

    var pendingRefresh = false

	@JvmField
	val snaps = ArrayList<Snap>()

    /**
     * Filled only for `Screen.SnapScreen`, with the snap carried by that screen.
     */
    @JvmField
    var snapToShow: Snap? = null

    @JvmField
    var snapToShowHandled = false

    /**
     * Remembers a snap whose contents may have changed elsewhere, so `reloadEditedSnap` can fetch
     * it again. It is set by the edit menu item and by the comments result callback.
     */
    var snapToEdit: Snap? = null

    @JvmField
    val snapsState = MutableLiveData<ErrorResultBox<List<Snap>>>()

	@JvmField
	val loadedState = MutableLiveData<ErrorResultBox<Boolean>>()

	@JvmField
	val beltaRioState = MutableLiveData<ErrorResultBox<MutableList<Snap>>>()

	@JvmField
	val loadingState = MutableLiveData<Boolean>()

	@JvmField
	val bannerState = MutableLiveData<ActionResult>()

    @JvmField
    val verificationState = MutableLiveData<VerifyEmailView.VerifyEmailState>(VerifyEmailView.VerifyEmailState())

    /**
     * Starts at construction time, not at zero. Because `isActionAllowed` needs more than 1000 ms
     * since this value, a like in the first second after construction is ignored.
     */
    private var lastActionTime = System.currentTimeMillis()

	/**
	 * Falls back to the current time when `snaps` is empty, so callers always get a non-null date.
	 */
	val lastDate : Date get()
	{
		return snaps.lastOrNull()?.createDate ?: Date()
	}

    init
	{
		listType = savedStateHandle.screenFrom()

        val user = FirebaseAuth.getInstance().currentUser
        // An unverified signed-in user only gets the `Done` result, and none of the rating or
        // thank-you timestamps are touched.
        if (user != null && user.isUnverified()) {
            bannerState.value = ActionResult.Done.INSTANCE
        }
        else {
            // Record start of user install time
            if (rateHelper.settings.getLong("install time") == 0L)
                // Each timestamp is written only while it still reads 0, so the first stored time
                // is kept across later constructions.
                rateHelper.settings.putLong("install time", System.currentTimeMillis())

            // Record start of first login time
            if (thankYouHelper.settings.getLong("first_login_time") == 0L)
                thankYouHelper.settings.putLong("first_login_time", System.currentTimeMillis())

            val alreadyRated = rateHelper.settings.getBoolean("already_rated")
            val installTimeMs = rateHelper.settings.getLong("install time")
            // This condition holds when the user has already rated, or the install time is 72
            // hours (259200000 ms) old or less. Only then is the thank-you check tried. Otherwise
            // the `else` further down, which belongs to this `if` despite its indentation, posts
            // `Cancelled`.
            if (alreadyRated || installTimeMs <= 0L || (System.currentTimeMillis() - installTimeMs) <= 259200000L) {
                val closeTimeMs = thankYouHelper.settings.getLong("first_login_time")
            // The thank-you result needs three things: it was never closed, a first-login time
            // exists, and more than 48 hours (172800000 ms) have passed since it. For example, a
            // first login 50 hours ago passes. When the check fails, `bannerState` stays unset.
            if (!thankYouHelper.settings.getBoolean("thank_you_closed") &&
                closeTimeMs > 0L &&
                (System.currentTimeMillis() - closeTimeMs) > 172800000L) {
                // Guests and users with no profile get the generic guest string. A signed-in
                // profile with a null nickname falls back to the same string.
                var nickname = if (!profileRepository.isGuestOrMissing())
                    profileRepository.getCurrentProfile()?.nickname
                else null
                if (nickname == null)
                    nickname = stringProvider.getString(R.string.thank_you_guest)
                bannerState.value = ActionResult.Failure(nickname)
            }
        } else {
                bannerState.value = ActionResult.Cancelled.INSTANCE
            }
        }
        // The load starts from `init`, so `listType` must be read before this call.
        loadSnaps()
        listType?.toolbarConfig?.also { toolbarConfigs.value = it }
	}

	fun loadSnaps()
    {
        // A null `listType` matches no branch, so nothing loads and `loadingState` is never
        // changed.
        when (listType) {
            is Screen.RootScreen -> {
                // The current time is passed as the argument. On success the list is replaced and
                // notification 534 is cancelled.
                buildUseCase(downloadPublicSnapsUseCase)
                    .setArgument(Date())
                    .setLoader(loadingState)
                    .execute({
                        setSnaps(it as List<Snap>?)
                        // Remove the shown snaps notification
                        (context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager)?.cancel(534)
                    }, {
                        // Error code 9 only leads to the maintenance screen. Any other error shows
                        // the download failure and then falls back to the stored list through
                        // `loadPublicSnapsUseCase`, whose result goes to `SnapsUpdateHandler`.
                        if (it.code == 9) {
                            navigate(MaintenanceIntentProvider())
                        } else {
                            navigate(
                                ErrorResult(
                                    2,
                                    stringProvider.getString(R.string.snap_list_download_fail),
                                    0
                                )
                            )
                            createResultUseCase(loadPublicSnapsUseCase)
                                .setLoader(loadingState)
                                .execute(SnapsUpdateHandler(this), null)
                        }
                    })
            }
            is Screen.ProfileScreen -> {
                // Profile lists have no fallback: a failure only shows the error, and `snaps`
                // keeps its earlier contents.
                val profileId = (listType as Screen.ProfileScreen).profileId
                buildUseCase(downloadProfileSnapsUseCase)
                    .setArgument(LoadProfileSnapsAction.ProfileDateArgument(profileId, Date()))
                    .setLoader(loadingState)
                    .execute({ setSnaps(it as List<Snap>?) }, {
                        // Show error, cannot download the profile list
                        navigate(
                            ErrorResult(
                                2,
                                stringProvider.getString(R.string.snap_list_download_fail),
                                0
                            )
                        )
                    })
            }
            is Screen.SnapScreen -> {
                // `snapToShow` is set before loading, so it is already available when
                // `loadedState` fires.
                snapToShow = (listType as Screen.SnapScreen).snap

                createResultUseCase(loadSolbeTecUseCase)
                    .setLoader(loadingState)
                    .execute({ setSnaps(it as List<Snap>?) }, null)
            }
            is Screen.SnapsScreen -> {
                val screenSnaps = (listType as Screen.SnapsScreen).snaps
                // The blacklist checks run on the IO dispatcher. `setSnaps` and the `loadingState`
                // write switch back to Main because they set `LiveData.value`. This branch uses no
                // loader, so `loadingState` is cleared here by hand.
                viewModelScope.launch(Dispatchers.IO) {
                val unblockedSnaps = screenSnaps.filter {
                    !blacklistRepository.isSnapBlacklisted(it.id) && !blacklistRepository.isUserBlacklisted(it.ownerId)
                }
                withContext(Dispatchers.Main) {
                setSnaps(unblockedSnaps)
                loadingState.value = false
                }
                }
            }
        }
    }

	fun replaceSnap(snap: Snap)
    {
		// Snaps are matched by `id`. If the id is not in `snaps`, nothing changes and nothing is
		// published.
		val index = snaps.indexOfFirst { it.id == snap.id }
		if (index > -1) {
			snaps[index] = snap
			(beltaRioState.value?.getContent())?.also {
				it.add(snap)
				beltaRioState.value = ErrorResultBox(it)
			} ?: run {
				beltaRioState.value = ErrorResultBox(arrayListOf(snap))
			}
		}
	}

    fun reloadEditedSnap()
    {
        // `snapToEdit` is cleared before the request starts, so a second call before the result
        // arrives does nothing.
        snapToEdit?.also {
            snapToEdit = null
            buildUseCase(loadSelectedSnapsUseCase)
                .setArgument(arrayOf(it.id))
                .execute({ snaps ->
                    (snaps as List<Snap>?)?.firstOrNull()?.also { snap ->
                        val index = this.snaps.indexOfFirst { st -> st.id == snap.id }
                        if (index > -1) {
                            this.snaps[index] = snap
                            replaceSnap(snap)
                        }
                    }
                }, null)
        }
    }

	/**
	 * A null list is ignored and keeps the current contents. A non-null list, even an empty one,
	 * replaces them and sets `loadedState` to true.
	 */
	fun setSnaps(newSnaps: List<Snap>?)
    {
		if (newSnaps != null) {
			snaps.clear()
            snaps.addAll(newSnaps)
			loadedState.value = ErrorResultBox(true)
		}
	}

	private fun showNotUploadedError()
    {
		navigate(
			ErrorResult(
				3,
				stringProvider.getString(R.string.snap_list_not_uploaded),
				0
			)
		)
	}

    /**
     * The checks run in order: signed-in and verified, then not a guest, then the upload status.
     * The first check that fails shows its message and stops.
     */
    override fun onPhotoDoubleTap(snap: Snap)
    {
        val user = FirebaseAuth.getInstance().currentUser
        if (user == null || user.isUnverified()) {
            // Missing or unverified user
            navigate(ErrorResult(
                    3,
                    stringProvider.getString(R.string.unverified_restriction_text),
                    0))
            return
        }
        if (profileRepository.isGuestOrMissing()) {
            navigate(ErrorResult(
                    3,
                    stringProvider.getString(R.string.guest_restriction_text),
                    0))
            return
        }

        if (snap.uploadStatus == 3) {
            // A double tap can only like, never unlike. An already-liked snap is ignored and does
            // not reset the throttle.
            if (!snap.liked && isActionAllowed()) {
                lastActionTime = System.currentTimeMillis()
                likeSnap(snap)
            }
        } else {
            showNotUploadedError()
        }
    }

    /**
     * This throttle allows an action only when more than 1000 ms have passed. For example, with
     * `lastActionTime` at t, a tap at t+1000 is refused and one at t+1001 is allowed.
     */
    private fun isActionAllowed() : Boolean {
        return System.currentTimeMillis() - 1000 > lastActionTime
    }

	override fun onOwnerClick(snap: Snap)
    {
		// Only modal screens open the profile of the snap's owner.
		if (listType?.isModal == true)
        {
            val details = snap.ownerDetails
			navigate(CommentsDestination(CommentsRoute(snap.ownerId, details.name, details.pictureUrl)))
        }
    }

    override fun onLikeClick(snap: Snap)
    {
        val user = FirebaseAuth.getInstance().currentUser
        if (user == null || user.isUnverified()) {
            // Missing or unverified user
            navigate(ErrorResult(
                    3,
                    stringProvider.getString(R.string.unverified_restriction_text),
                    0))
            return
        }
        if (profileRepository.isGuestOrMissing()) {
            navigate(ErrorResult(
                    3,
                    stringProvider.getString(R.string.guest_restriction_text),
                    0))
            return
        }

        if (snap.uploadStatus == 3) {
            if (isActionAllowed()) {
                lastActionTime = System.currentTimeMillis()
                // Unliking updates the count and the list first, then sends the request. If it
                // fails, `DislikeErrorHandler` receives the snap, for example to restore a count
                // that went from 5 to 4.
                if (snap.liked) {
                    snap.liked = false
                    snap.likesNum--
                    replaceSnap(snap)

                    buildUseCase(dislikeSnapUseCase)
                        .setArgument(snap)
                        .execute(null, DislikeErrorHandler(this, snap))
                } else {
                    likeSnap(snap)
                }
            }
        }
        else {
            showNotUploadedError()
        }
    }

	override fun onMoreClick(snap: Snap)
    {
		// Items are added in a fixed order: moderator accept and reject, map, the owner's edit and
		// delete, then reporting. The sheet is shown even when no item was added.
		val builder = BottomSheetBuilder()

        profileRepository.getCurrentProfile()?.also {
            if (it.moderator) {
                // Accept is offered only for snaps flagged `toAccept`. Reject is offered to
                // moderators for every snap.
                if (snap.toAccept) {
                    builder.items.add(
                        BottomSheetItem(
                            R.drawable.ic_accept,
                            stringProvider.getString(R.string.snap_bottom_sheet_accept)
                        ) {
                            // Moderator snap accept
                            buildUseCase(snapAcceptUseCase)
                                .setArgument(snap)
                                .setLoader(loadingState)
                                .execute(SnapAcceptedHandler(this, snap), ErrorToastHandler(this))
                        })
                }
                builder.items.add(
                    BottomSheetItem(
                        R.drawable.ic_dismiss,
                        stringProvider.getString(R.string.snap_bottom_sheet_reject)
                    ) {
                        // Moderator snap reject
                        buildUseCase(snapRejectUseCase)
                            .setArgument(snap)
                            .setLoader(loadingState)
                            .execute(SnapRejectedHandler(this, snap), ErrorMessageHandler(this))
                    })
            }
        }

		// The map item depends only on `description` being non-null, not on the upload status.
		if (snap.description != null) {
			builder.items.add(
				BottomSheetItem(R.drawable.ic_map, stringProvider.getString(R.string.snap_bottom_sheet_map)) {
					// Open map view to show position on
					navigate(SnapPagerAdapter(snap, true))
				})
		}

		// Delete is offered to the owner whatever the upload status. Edit is offered only when
		// `uploadStatus` is 3.
		if (snap.ownerId == profileRepository.getCurrentProfile()?.userId) {
			// Show edit and delete snap menu
            if (snap.uploadStatus == 3) {
                builder.items.add(
                    BottomSheetItem(
                        R.drawable.ic_edit,
                        stringProvider.getString(R.string.snap_bottom_sheet_edit)
                    ) {
                        // Open edit snap view to change
                        snapToEdit = snap
                        navigate(SnapPagerAdapter(snap))
                    })
            }

			builder.items.add(
				BottomSheetItem(
					R.drawable.ic_delete,
					stringProvider.getString(R.string.snap_bottom_sheet_delete)) {
						// Confirm snap delete
                        val title = stringProvider.getString(R.string.delete_snap_question_title)
                        val descr = stringProvider.getString(R.string.delete_snap_question_desc)
						val secondaryButton = DialogButtonModel(stringProvider.getString(R.string.no), null)
						// The delete is not run here. It runs only if the dialog's primary button
						// calls `SnapRequestAction`.
						val primaryButton = DialogButtonModel(
							stringProvider.getString(R.string.delete),
							SnapRequestAction(this, snap) as Function0<Unit>)
						navigate(ScreenParams(title, descr, primaryButton, secondaryButton, null, 0))
					})
		}

        // Reporting needs an uploaded snap that the current profile does not own.
        if (snap.uploadStatus == 3 && profileRepository.getCurrentProfile()?.userId != snap.ownerId) {
            builder.items.add(
                BottomSheetItem(R.drawable.ic_report_snap, stringProvider.getString(R.string.report_block_snap)) {
                    // Reporting this snap hands the navigation result to `HideExtrasHandler`,
                    // which receives this view model and the snap.
                    navigateForResult(ReportSnapRoute(snap), HideExtrasHandler(this, snap) as (Int, Intent?) -> Unit)
                })

            builder.items.add(
                BottomSheetItem(R.drawable.ic_report_user, stringProvider.getString(R.string.report_block_user)) {
					val details = snap.ownerDetails
                    // Missing owner details become empty strings, because the report needs
                    // non-null values.
                    val nickname = details.name ?: ""
                    val profilePictureUrl = details.pictureUrl ?: ""

                    val reportSnapExtraData = ReportUserExtraData(snap.ownerId, nickname, profilePictureUrl)
                    // Reporting the owner hands the navigation result to `HideUserExtraHandler`,
                    // which also receives this view model and the snap.
                    navigateForResult(ReportUserIntentFactory(reportSnapExtraData), HideUserExtraHandler(this, snap) as (Int, Intent?) -> Unit)
                })
        }

		navigate(builder)
    }

    private fun likeSnap(snap: Snap)
    {
        // The like is applied at once. For example, `likesNum` goes from 5 to 6 and the list is
        // updated before the request. On failure the error callback puts it back to 5 and
        // publishes it again.
        snap.liked = true
        snap.likesNum++
        replaceSnap(snap)
        buildUseCase(likeSnapUseCase)
            .setArgument(snap)
            .execute(null, {
                snap.liked = false
                snap.likesNum--
                replaceSnap(snap)
            })
    }

    override fun onClose()
    {
        // Storing this flag makes the thank-you check in `init` fail from now on.
        thankYouHelper.settings.putBoolean("thank_you_closed", true)
        bannerState.value = null
    }

	override fun onCommentsClick(snap: Snap)
    {
        val user = FirebaseAuth.getInstance().currentUser
        if (user == null || user.isUnverified()) {
            // Missing or unverified user
            navigate(ErrorResult(
                    3,
                    stringProvider.getString(R.string.unverified_restriction_text),
                    0))
            return
        }
        else if (profileRepository.isGuestOrMissing()) {
            navigate(ErrorResult(
                    3,
                    stringProvider.getString(R.string.guest_restriction_text),
                    0))
            return
        }

		if (snap.uploadStatus == 3) {
			// The result callback reloads the whole list when `refresh_list_extra` is true.
			// Otherwise it marks the snap and refetches only that one.
			navigateForResult(ScreenProvider(snap)) { _: Int, data: Intent? ->
                val refresh = data?.getBooleanExtra("refresh_list_extra", false) ?: false
                if (refresh) {
                    loadSnaps()
                } else {
                    snapToEdit = snap
                    reloadEditedSnap()
                }
			}
		}
		else {
			showNotUploadedError()
		}
	}

    override fun onResend()
    {
        // The state is replaced with a copy only if one exists. The resend call and the message
        // run either way.
        verificationState.value = verificationState.value?.let { VerifyEmailView.VerifyEmailState.copy(it, false, false, 2) }
        FirebaseAuth.getInstance().resendVerificationEmail()
        navigate(ErrorResult(
                3,
                stringProvider.getString(R.string.email_verification_resent),
                0))
    }

    override fun onPositiveClick() {
        // Storing `already_rated` keeps the `Cancelled` branch in `init` from being taken again.
        rateHelper.settings.putBoolean("already_rated", true)
        navigate(NoOpHandler())
    }

    override fun onChangeEmail()
    {
        // This guard skips the request while the loader is already visible, so repeated taps do
        // not start another user reload. The reload result goes to `EmailVerificationListener`.
        if (verificationState.value?.loaderVisible != true) {
            verificationState.value = verificationState.value?.let { VerifyEmailView.VerifyEmailState.copy(it, false, true, 1) }
            FirebaseAuth.getInstance().currentUser?.reload()?.addOnCompleteListener(
                EmailVerificationListener(this))
        }
    }

    override fun onNegativeClick()
    {
        // Like the positive choice, this stores `already_rated` but clears the banner instead of
        // navigating.
        rateHelper.settings.putBoolean("already_rated", true)
        bannerState.value = null
    }

    override fun onShowOnMap(snap: Snap)
    {
        navigate(SnapPagerAdapter(snap, true))
    }

    /**
     * Clears the banner without storing any flag, so `init` can choose it again the next time it
     * runs.
     */
    override fun onDismiss() {
        bannerState.value = null
    }
}
