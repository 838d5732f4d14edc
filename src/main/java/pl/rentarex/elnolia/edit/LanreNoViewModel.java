/*
 * Builds the state of a snap editing screen from a snap read out of the saved state: its
 * description, whether it has a location, two fixed visibility choices and the one currently
 * selected. All the work happens once, in the constructor. Afterwards the LiveData fields hold the
 * values for observers, and the snap and the upload action stay in public fields.
 */
package pl.rentarex.elnolia.edit;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.snaps.tasks.RefreshSnapAction;

import java.util.List;

import app.visibility.VisibilityOption;

import app.model.Snap;

import pl.rentarex.elnolia.R;

import kotlin.collections.CollectionsKt;

import app.ui3.BaseViewModel;

import app.device.RecaptchaTokenHandler;

/**
 * ViewModel for the snap editing screen.
 *
 * It holds the description, the visibility options and the selected visibility
 * of the edited snap.
 */
public final class LanreNoViewModel extends BaseViewModel {
  public final Context context;
  public final RecaptchaTokenHandler stringProvider;
  public final RefreshSnapAction uploadSnapUseCase;
  public final MutableLiveData<String> description;
  public final MutableLiveData<List<VisibilityOption>> visibilityOptions;
  public final MutableLiveData<VisibilityOption> selectedVisibility;
  public final MutableLiveData<Boolean> hasLocation;
  public final MutableLiveData<Boolean> hasLocationFlag;
  public final MutableLiveData<Boolean> uploadProgress;
  /**
   * Snap read from the saved state in the constructor; it may be null, and every read of it below
   * checks for that.
   */
  public Snap snap;

  public LanreNoViewModel(SavedStateHandle savedStateHandle, Context context, 
      RecaptchaTokenHandler stringProvider, RefreshSnapAction uploadSnapUseCase) {
    super();
    this.context = context;
    this.stringProvider = stringProvider;
    this.uploadSnapUseCase = uploadSnapUseCase;
    
    MutableLiveData<String> descriptionVal = new MutableLiveData<>();
    MutableLiveData<List<VisibilityOption>> visibilityOptionsVal = new MutableLiveData<>();
    // Two options are offered in a fixed order, with titles and descriptions looked up through
    // stringProvider; the list is set before the selection loop, which reads it back through the
    // field.
    visibilityOptionsVal.setValue(CollectionsKt.listOf(new VisibilityOption[]{
        new VisibilityOption(0, 2, stringProvider.getString(R.string.public_visibility),
            stringProvider.getString(R.string.public_visibility_desc)),
        new VisibilityOption(1, 3, stringProvider.getString(R.string.private_visibility),
            stringProvider.getString(R.string.private_visibility_desc))
    }));
    MutableLiveData<VisibilityOption> selectedVisibilityVal = new MutableLiveData<>();
    MutableLiveData<Boolean> hasLocationVal = new MutableLiveData<>();
    MutableLiveData<Boolean> hasLocationFlagVal = new MutableLiveData<>();
    MutableLiveData<Boolean> uploadProgressVal = new MutableLiveData<>();

    // Assign to final fields
    this.description = descriptionVal;
    this.visibilityOptions = visibilityOptionsVal;
    this.selectedVisibility = selectedVisibilityVal;
    this.hasLocation = hasLocationVal;
    this.hasLocationFlag = hasLocationFlagVal;
    this.uploadProgress = uploadProgressVal;

    // When this lookup yields null, both location flags become false, the description becomes
    // empty and the selection falls back to visibility 0.
    Snap snap = (Snap) getSavedState(savedStateHandle);
    this.snap = snap;
    
    hasLocationVal.setValue(Boolean.valueOf((snap != null ? snap.location : null) != null));
    hasLocationFlagVal.setValue(Boolean.valueOf((this.snap != null ? this.snap.location : null) != null));
    String descriptionText = this.snap != null ? this.snap.description : null;
    // A missing description becomes an empty string, so observers always receive a non-null
    // String.
    descriptionVal.setValue(descriptionText != null ? descriptionText : "");
    
    // Select the option matching the snap's visibility (0 when there is no snap)
    List<VisibilityOption> options = this.visibilityOptions.getValue();
    VisibilityOption selected = null;
    if (options != null) {
      for (VisibilityOption option : options) {
        Snap snap2 = this.snap;
        if (option.visibility == (snap2 != null ? snap2.visibility : 0)) {
          selected = option;
          break;
        }
      }
    }
    // If no option's visibility matches, null is published as the selection.
    selectedVisibilityVal.setValue(selected);
  }
}
