/*
 * Drives the list of the user's snaps. A stored preference decides whether construction runs the
 * download use case first or only the load use case. After each load, uploadLatestPending starts a
 * chain: uploadSnap marks a snap 2 and runs the upload, then the result marks it 3 or goes through
 * onUploadFailed, and both paths call uploadLatestPending again until it finds no status-1 snap.
 * The ResultListener callbacks open a bottom-sheet menu, open a snap screen or upload a snap
 * directly.
 */
package pl.rentarex.elnolia.list.mysnap;

import android.app.NotificationManager;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.f0_2;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import app.snap.SettingsStore;
import app.screen.ScreenParams;
import app.snap.pager.SnapPagerAdapter;
import app.dialog.model.DialogButtonModel;
import app.snaps.tasks.DeleteSnapAction;
import app.snaps.tasks.LoadOnlineSnapsAction;
import app.snaps.tasks.MergeAllAction;
import app.snaps.tasks.RefreshSnapAction;
import error.result.ErrorResult;
import app.ui.DeleteSnapConfirmAction;
import app.ui.DeleteSnapSuccessLambda;
import app.listener.ResultListener;
import app.usecase.UseCaseBuilder;
import livedata.ResultUseCaseLiveData;
import app.error.ProfileException;
import ui.beltario.Screen;
import oi.ErrorMessage;
import app.model.Snap;
import pl.rentarex.elnolia.R;
import app.beltario.factory.BeltaRioFragmentFactory;
import ri.BottomSheetItem;
import ri.BottomSheetMenu;
import kotlinx.coroutines.Job;
import app.ui3.BaseViewModel;
import app.device.RecaptchaTokenHandler;

import java.io.File;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.Set;

/**
 * ViewModel for the list of 'my' snaps.
 *
 * This view model implements the ResultListener interface to provide callbacks for snap actions.
 * It handles downloading, uploading, and deletion of snaps.
 */
public final class MyBeltaRioViewModel extends BaseViewModel implements ResultListener {
  public final Context context;
  public final RecaptchaTokenHandler stringProvider;
  public final LoadOnlineSnapsAction loadSolbeTecUseCase;
  public final MergeAllAction downloadSolbeTecUseCase;
  public final RefreshSnapAction uploadSnapUseCase;
  public final DeleteSnapAction deleteSnapUseCase;
  public final SettingsStore preferencesRepository;
  /**
   * Working list; loadSolbeTec stores a mutable copy here, and other methods change it in place
   * without publishing a new value.
   */
  public final MutableLiveData<List<Snap>> solbeTec = new MutableLiveData<>();
  /**
   * Event list filled by updateStatus; uploadingSnaps below is filled the same way by
   * onSnapDeleted.
   */
  public final MutableLiveData<ErrorMessage<List<Snap>>> downloadingSnaps = new MutableLiveData<>();
  public final MutableLiveData<ErrorMessage<List<Snap>>> uploadingSnaps = new MutableLiveData<>();
  public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
  public final MutableLiveData<Boolean> showEmptyState = new MutableLiveData<>();
  /**
   * Holds the subscriptions of started uploads, so downloadSolbeTec can cancel them.
   */
  public final Set<Job> pendingJobs = new LinkedHashSet<>();

  public MyBeltaRioViewModel(SavedStateHandle savedStateHandle, Context context, RecaptchaTokenHandler stringProvider,
      LoadOnlineSnapsAction loadSolbeTecUseCase, MergeAllAction downloadSolbeTecUseCase,
      RefreshSnapAction uploadSnapUseCase, DeleteSnapAction deleteSnapUseCase, SettingsStore preferencesRepository) {
    super();
    this.context = context;
    this.stringProvider = stringProvider;
    this.loadSolbeTecUseCase = loadSolbeTecUseCase;
    this.downloadSolbeTecUseCase = downloadSolbeTecUseCase;
    this.uploadSnapUseCase = uploadSnapUseCase;
    this.deleteSnapUseCase = deleteSnapUseCase;
    this.preferencesRepository = preferencesRepository;

    // The flag is written only after a successful download, so instances download until one
    // succeeds and later ones go straight to loading.
    if (preferencesRepository.getBoolean("my_snaps_first_download_pref", false)) {
      loadSolbeTec();
    } else {
      downloadSolbeTec();
    }
  }

  /** Removes the snap from the list and publishes it in uploadingSnaps. */
  public static final void onSnapDeleted(MyBeltaRioViewModel model, Snap snap) {
    // The position is found by id, not by reference, so a different instance of the snap still
    // removes the entry; e.g. ids [a,b,c] and snap b give index 1 and leave [a,c].
    List<Snap> list = model.solbeTec.getValue();
    int index = -1;
    if (list != null) {
      int position = 0;
      for (Snap item : list) {
        if (Objects.equals(item.id, snap.id)) {
          index = position;
          break;
        }
        position++;
      }
    }
    if (index > -1) {
      List<Snap> current = model.solbeTec.getValue();
      if (current != null) {
        current.remove(index);
      }
    }
    // If the existing event yields no content or an empty list, a new one-item list is published;
    // otherwise the snap is appended and the same list is wrapped in a new event.
    ErrorMessage<List<Snap>> event = model.uploadingSnaps.getValue();
    List<Snap> snaps;
    if (event == null) {
      snaps = null;
    } else {
      snaps = (List<Snap>) ErrorMessage.getContent$default(event, false, 1);
    }
    if (snaps == null || snaps.isEmpty()) {
      model.uploadingSnaps.setValue(new ErrorMessage<>(CollectionsKt.mutableListOf(new Snap[]{snap})));
    } else {
      snaps.add(snap);
      model.uploadingSnaps.setValue(new ErrorMessage<>(snaps));
    }
  }

  public static final void showError(MyBeltaRioViewModel model, ProfileException error) {
    // Passes the context and error to f0_2.x.a and navigates with an ErrorResult built from its
    // result.
    model.navigate(new ErrorResult(2, f0_2.x.a(model.context, error, null), 0));
  }

  /** Marks the snap with status 4; deletes it when its local file no longer exists. */
  public static final void onUploadFailed(MyBeltaRioViewModel model, Snap snap) {
    // Status 4 marks the failure; the delete runs only when the photo file is set and missing from
    // disk, and the chain moves on to the next pending snap either way.
    model.updateStatus(snap, 4);
    File file = snap.photo.file;
    if (file != null && !file.exists()) {
      UseCaseBuilder deleteTask = model.buildUseCase(model.deleteSnapUseCase);
      deleteTask.setArgument(snap);
      UseCaseBuilder.execute$default(deleteTask, new DeleteSnapSuccessLambda(model, snap), null, 2);
    }
    model.uploadLatestPending();
  }

  /** Sets the status of the matching snap in the list and publishes the snap in downloadingSnaps. */
  public final void updateStatus(Snap snap, int status) {
    List<Snap> list = this.solbeTec.getValue();
    if (list != null) {
      Snap found = null;
      for (Snap item : list) {
        if (Objects.equals(item.id, snap.id)) {
          found = item;
          break;
        }
      }
      if (found != null) {
        // Changes the list's own element, found by id, so the caller may pass a different instance
        // such as the upload result.
        found.uploadStatus = status;
      }
    }
    ErrorMessage<List<Snap>> event = this.downloadingSnaps.getValue();
    List<Snap> snaps = null;
    if (event != null) {
      snaps = (List<Snap>) ErrorMessage.getContent$default(event, false, 1);
    }
    // Same append-or-create rule as onSnapDeleted: an event holding [A] followed by
    // updateStatus(B, 3) publishes [A, B].
    if (snaps == null || snaps.isEmpty()) {
      this.downloadingSnaps.setValue(new ErrorMessage<>(CollectionsKt.mutableListOf(new Snap[]{snap})));
    } else {
      snaps.add(snap);
      this.downloadingSnaps.setValue(new ErrorMessage<>(snaps));
    }
  }

  /** Uploads the last snap in the list that has status 1. */
  public final void uploadLatestPending() {
    List<Snap> list = this.solbeTec.getValue();
    if (list != null) {
      // Walks backwards from the end, so the last status-1 snap is uploaded first; with statuses
      // [1,3,1], index 2 goes before index 0.
      ListIterator<Snap> iterator = list.listIterator(list.size());
      Snap pending = null;
      while (iterator.hasPrevious()) {
        Snap item = iterator.previous();
        if (item.uploadStatus == 1) {
          pending = item;
          break;
        }
      }
      if (pending == null) {
        return;
      }
      uploadSnap(pending);
    }
  }

  @Override
  public void onStarted(Snap currentSnap) {
    BottomSheetMenu options = new BottomSheetMenu();
    if (currentSnap.location != null) {
      options.add(new BottomSheetItem(R.drawable.ic_map, stringProvider.getString(R.string.snap_bottom_sheet_map), () -> {
        navigate(new SnapPagerAdapter(currentSnap, true));
        return Unit.INSTANCE;
      }));
    }

    options.add(new BottomSheetItem(R.drawable.ic_edit, stringProvider.getString(R.string.snap_bottom_sheet_edit), () -> {
      navigate(new SnapPagerAdapter(currentSnap));
      return Unit.INSTANCE;
    }));

    // Delete removes nothing itself: it opens a confirmation dialog whose delete button carries
    // DeleteSnapConfirmAction and whose cancel button has no action.
    options.add(new BottomSheetItem(R.drawable.ic_delete, stringProvider.getString(R.string.snap_bottom_sheet_delete), () -> {
      String dialogTitle = stringProvider.getString(R.string.delete_snap_question_title);
      String dialogMessage = stringProvider.getString(R.string.delete_snap_question_desc);
      DialogButtonModel cancelButton = new DialogButtonModel(stringProvider.getString(R.string.no), null);
      DialogButtonModel deleteButton = new DialogButtonModel(stringProvider.getString(R.string.delete),
          new DeleteSnapConfirmAction(this, currentSnap));
      navigate(new ScreenParams(dialogTitle, dialogMessage, deleteButton, cancelButton, null, 16));
      return Unit.INSTANCE;
    }));

    navigate(options);
  }

  @Override
  public void onRemoved(Snap item) {
    navigate(new BeltaRioFragmentFactory(new Screen.SnapScreen(item), true));
  }

  public final void downloadSolbeTec() {
    // Cancels uploads started earlier before the download runs; jobs stay in pendingJobs until
    // this point.
    for (Job job : this.pendingJobs) {
      job.cancel((java.util.concurrent.CancellationException) null);
    }
    this.pendingJobs.clear();
    ResultUseCaseLiveData downloadSubscription = createResultUseCase(this.downloadSolbeTecUseCase);
    downloadSubscription.setLoader(this.loading);
    // Both outcomes end in loadSolbeTec, so the list is loaded even when the download fails; only
    // success sets the preference.
    downloadSubscription.execute((it) -> {
      preferencesRepository.putBoolean("my_snaps_first_download_pref", true);
      loadSolbeTec();
      return Unit.INSTANCE;
    }, (it) -> {
      showError(this, (ProfileException) it);
      loadSolbeTec();
      return Unit.INSTANCE;
    });
  }

  public final void loadSolbeTec() {
    ResultUseCaseLiveData loadSubscription = createResultUseCase(this.loadSolbeTecUseCase);
    loadSubscription.execute((it) -> {
      Collection<Snap> snaps = (List<Snap>) it;
      // The notification with id 535 is cancelled before the list is published.
      Object systemService = this.context.getSystemService("notification");
      if (systemService instanceof NotificationManager) {
        ((NotificationManager) systemService).cancel(535);
      }
      // A mutable copy is stored, so later in-place removals and status changes work on this
      // ViewModel's own list.
      this.solbeTec.setValue(snaps != null ? CollectionsKt.toMutableList(snaps) : null);
      boolean isEmpty = snaps == null || snaps.isEmpty();
      // showEmptyState is set to true here for an empty list and reset for a non-empty one.
      if (isEmpty) {
        this.showEmptyState.setValue(Boolean.TRUE);
      } else {
        this.showEmptyState.setValue(Boolean.FALSE);
        // Only a non-empty list starts the upload chain.
        uploadLatestPending();
      }
      return Unit.INSTANCE;
    }, (it) -> {
      // A load failure reports a new ProfileException rather than the error received, and shows
      // the empty state.
      showError(this, new ProfileException(0, null, 2));
      this.showEmptyState.setValue(Boolean.TRUE);
      return Unit.INSTANCE;
    });
  }

  public final void uploadSnap(Snap snap) {
    // Status 2 is set first, so this snap no longer matches status 1 while its upload runs.
    updateStatus(snap, 2);
    Set<Job> jobs = this.pendingJobs;
    UseCaseBuilder uploadTask = buildUseCase(this.uploadSnapUseCase);
    uploadTask.setArgument(snap);
    // The returned job is kept so downloadSolbeTec can cancel it; a null result is handled like an
    // error, and a non-null one is marked 3 before the next pending snap is taken.
    jobs.add(uploadTask.execute((it) -> {
      Snap uploaded = (Snap) it;
      if (uploaded != null) {
        updateStatus(uploaded, 3);
        uploadLatestPending();
      } else {
        onUploadFailed(this, snap);
      }
      return Unit.INSTANCE;
    }, (it) -> {
      onUploadFailed(this, snap);
      return Unit.INSTANCE;
    }));
  }

  @Override
  public void onStopped(Snap snap) {
    // Uploads this snap at once, whatever its current status.
    uploadSnap(snap);
  }

}
