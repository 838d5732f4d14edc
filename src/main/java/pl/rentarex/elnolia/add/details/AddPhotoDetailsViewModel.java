/*
 * Prepares the photo-details step that comes before a snap is saved. The constructor reads the
 * draft from saved state and lists two visibility options. It derives visibilityId from the chosen
 * option and reads GPS coordinates from the photo's EXIF data to decide whether a location is
 * available. It then builds a new Snap for the current profile and exposes the photo file, or
 * navigates to the root with an error when the draft has no path. The compression and save jobs
 * are kept in fields so that onCleared can cancel them.
 */
package pl.rentarex.elnolia.add.details;

import android.location.Location;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import addphoto.VisibilityObserver;

import app.camera.Intrinsics;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.Job;

import app.device.RecaptchaTokenHandler;

import error.result.ErrorResult;

import events.ErrorMessage;

import androidx.exifinterface.media.ExifInterface;

import photo.details.AddPhotoDetailsExtraData;

import image.SaveBitmapAsFileUseCase;
import image.SaveBitmapRotatedAction;

import location.LocationRepository;

import app.model.Profile;
import app.model.Snap;

import app.nav.ActionList;

import navigation.NavigateToRoot;

import observers.StateObserver;

import app.snap.ProfileRepository;

import entity.CommentAuthor;
import entity.SnapStats;

import app.snaps.tasks.SaveSnapAction;

import app.ui3.BaseViewModel;

import app.visibility.VisibilityOption;

import java.io.File;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import pl.rentarex.elnolia.R;

public final class AddPhotoDetailsViewModel extends BaseViewModel {

    public final RecaptchaTokenHandler resources;
    public final LocationRepository imageUseCase;
    public final SaveSnapAction saveSnapUseCase;
    public final SaveBitmapRotatedAction compressSnapImageUseCase;
    public final SaveBitmapAsFileUseCase saveBitmapIntoFileUseCase;
    public final MutableLiveData<File> imageFile;
    public final MutableLiveData<Boolean> isLoading;
    public final MutableLiveData<Boolean> locationAvailable;
    public final MutableLiveData<Boolean> isSaving;
    public final MutableLiveData<Boolean> isCompressing;
    public final MutableLiveData<ErrorMessage<Boolean>> navigationEvent;
    public final ProfileRepository profileRepository;
    /**
     * Stays null when no current profile exists at construction.
     */
    public Snap snap;
    public Job saveJob;
    public Job compressionJob;
    /**
     * Set only from the photo's EXIF coordinates, otherwise null.
     */
    public Location location;
    public final MutableLiveData<String> caption;
    public final MutableLiveData<VisibilityOption> selectedVisibility;
    public final MutableLiveData<List<VisibilityOption>> visibilityOptions;
    public final MediatorLiveData<Integer> visibilityId;
    public AddPhotoDetailsExtraData snapDraft;

    public AddPhotoDetailsViewModel(SavedStateHandle savedStateHandle, RecaptchaTokenHandler resources, LocationRepository imageUseCase, SaveSnapAction saveSnapUseCase, SaveBitmapRotatedAction compressSnapImageUseCase, SaveBitmapAsFileUseCase saveBitmapIntoFileUseCase, ProfileRepository profileRepository) {
        super();
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(saveSnapUseCase, "saveSnapUseCase");
        Intrinsics.checkNotNullParameter(compressSnapImageUseCase, "compressSnapImageUseCase");
        Intrinsics.checkNotNullParameter(saveBitmapIntoFileUseCase, "saveBitmapIntoFileUseCase");
        Intrinsics.checkNotNullParameter(profileRepository, "profileRepository");
        this.resources = resources;
        this.imageUseCase = imageUseCase;
        this.saveSnapUseCase = saveSnapUseCase;
        this.compressSnapImageUseCase = compressSnapImageUseCase;
        this.saveBitmapIntoFileUseCase = saveBitmapIntoFileUseCase;
        this.profileRepository = profileRepository;
        MutableLiveData<List<VisibilityOption>> mutableLiveData = new MutableLiveData<>();
        // Two options built from string resources, public first and private second. Their numeric
        // arguments are passed through unchanged.
        mutableLiveData.setValue(CollectionsKt.listOf(new VisibilityOption[]{new VisibilityOption(0, 2, resources.getString2(R.string.public_visibility), resources.getString2(R.string.public_visibility_desc)
        ), new VisibilityOption(1, 3, resources.getString2(R.string.private_visibility), resources.getString2(R.string.private_visibility_desc)
        )}));
        this.visibilityOptions = mutableLiveData;
        this.selectedVisibility = new MutableLiveData();
        MediatorLiveData<Integer> mediatorLiveData = new MediatorLiveData<>();
        // selectedVisibility starts with no value, so visibilityId has no value either until an
        // option is chosen. After that, VisibilityObserver recomputes it on every change.
        mediatorLiveData.addSource(selectedVisibility, new VisibilityObserver(mediatorLiveData, this));
        this.visibilityId = mediatorLiveData;
        this.caption = new MutableLiveData();
        this.locationAvailable = new MutableLiveData();
        this.isLoading = new MutableLiveData<>();
        this.isSaving = new MutableLiveData<>();
        this.isCompressing = new MutableLiveData<>();
        this.imageFile = new MutableLiveData<>();
        this.navigationEvent = new MutableLiveData<>();
        // The draft may be null. Every later read checks for that, and a null draft leads to the
        // error navigation at the end.
        this.snapDraft = (AddPhotoDetailsExtraData) getSavedState(savedStateHandle);
        // observeForever needs no lifecycle owner, so the StateObserver sees every change to
        // isLoading for as long as it stays registered.
        this.isLoading.observeForever(new StateObserver(this, 1));
        AddPhotoDetailsExtraData addPhotoDetailsExtraData = this.snapDraft;
        String photoPath = addPhotoDetailsExtraData != null ? addPhotoDetailsExtraData.photoPath : null;
        Location location = null;
        // Take the coordinates from the photo's EXIF data when present
        if (photoPath != null) {
            double[] latLong;
            try {
                // getLatLong yields null when the photo carries no GPS tags, and the Location is
                // built only for a two-element result.
                latLong = new ExifInterface(new File(photoPath)).getLatLong();
            } catch (java.io.IOException e) {
                // A photo whose EXIF data can't be read has no location.
                latLong = null;
            }
            if (latLong != null && latLong.length == 2) {
                location = new Location("");
                location.setLatitude(latLong[0]);
                location.setLongitude(latLong[1]);
            }
        }
        this.location = location;
        AddPhotoDetailsExtraData draft = this.snapDraft;
        // True for a draft taken with the camera, whatever its EXIF data, or whenever EXIF gave
        // coordinates. For example, a gallery photo without GPS tags gives false, a gallery photo
        // with them gives true, and a null draft gives false because its location is also null.
        this.locationAvailable.setValue((draft != null && !draft.fromGallery) || location != null);
        Profile currentProfile = profileRepository.getCurrentProfile();
        // Without a profile the constructor stops here. snap and imageFile stay unset, and no
        // error navigation happens.
        if (currentProfile == null) {
            return;
        }
        // A fresh random id, so every view model instance drafts a distinct snap.
        String uuid = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(uuid, "randomUUID().toString()");
        String userId = currentProfile.userId;
        String nickname = currentProfile.nickname;
        String pictureUrl = currentProfile.profilePictureUrl;
        CommentAuthor commentAuthor = new CommentAuthor(nickname, pictureUrl);
        // The profile's userId fills both id slots, and both timestamps are the creation time. The
        // other literals are passed through as they stand.
        this.snap = new Snap(uuid, userId, userId, commentAuthor, null, new Date(), new Date(), null, 2, true, 1, new SnapStats(null, null, 0, 0, 15), false, 0, 0, false);
        AddPhotoDetailsExtraData addPhotoDetailsExtraData2 = this.snapDraft;
        String draftPhotoPath = addPhotoDetailsExtraData2 != null ? addPhotoDetailsExtraData2.photoPath : null;
        // A path yields the file for the screen. A missing path sends the compression error
        // instead.
        if (draftPhotoPath != null) {
            this.imageFile.setValue(new File(draftPhotoPath));
        } else {
            showCompressionError();
        }
    }

    /**
     * Shows the compression error and then navigates back to the root, both as one ActionList.
     */
    public final void showCompressionError() {
        navigate(new ActionList(
                new ErrorResult(2, resources.getString2(R.string.add_snap_compression_error), 0
                ), new NavigateToRoot()));
    }

    @Override
    public void onCleared() {
        // Either job stays null if it was never launched. Cancelling without a cause stops the
        // compression and the save once the view model is cleared.
        Job job = this.compressionJob;
        if (job != null) {
            job.cancel((java.util.concurrent.CancellationException) null);
        }
        Job job2 = this.saveJob;
        if (job2 != null) {
            job2.cancel((java.util.concurrent.CancellationException) null);
        }
    }

}
