/*
 * Backs the settings screen. The constructor reads the two notification switches and the ads
 * amount from the settings store, and marks the screen as loaded. It then attaches a forever
 * observer to each of those three LiveData and starts the load use case with its success and
 * dismiss callbacks. updateAdsAmount works out the description text and colour for a chosen
 * amount, and saves any amount that is not null unless NO_ADS is blocked. hasPublicSnaps decides
 * whether NO_ADS is allowed.
 */
package pl.rentarex.elnolia.settings;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.ui3.BaseViewModel;
import app.ui3.DispatchingObserver;

import com.google.firebase.messaging.FirebaseMessaging;

import app.device.RecaptchaTokenHandler;

import app.ui.MultiCallback;
import app.ui.BeltaRioObserver;

import pl.rentarex.elnolia.R;
import pl.rentarex.elnolia.settings.model.AdsAmount;

import app.snap.SettingsStore;

import settings.DismissSettingsAction;
import settings.SettingsLoadAction;

import app.snaps.tasks.LoadOnlineSnapsAction;


public final class SettingsViewModel extends BaseViewModel {
    /**
     * Starts false. While it is false, choosing NO_ADS shows a warning and the choice is not
     * saved.
     */
    public boolean hasPublicSnaps;
    public final Context context;
    public final RecaptchaTokenHandler resourceProvider;
    public final SettingsStore preferencesRepository;
    public final LoadOnlineSnapsAction loadSolbeTecUseCase;
    public final MutableLiveData<Boolean> notifyNewSnaps;
    public final MutableLiveData<Boolean> notifyComments;
    public final MutableLiveData<AdsAmount> adsAmount;
    public final MutableLiveData<String> adsDescription;
    public final MutableLiveData<Integer> adsDescriptionColor;
    public final MutableLiveData<Boolean> loaded;

    public SettingsViewModel(SavedStateHandle savedStateHandle,
            Context context,
            RecaptchaTokenHandler resourceProvider,
            SettingsStore preferencesRepository,
            LoadOnlineSnapsAction loadSolbeTecUseCase) {
        this.context = context;
        this.resourceProvider = resourceProvider;
        this.preferencesRepository = preferencesRepository;
        this.loadSolbeTecUseCase = loadSolbeTecUseCase;
        this.notifyNewSnaps = new MutableLiveData<>();
        this.notifyComments = new MutableLiveData<>();
        this.adsAmount = new MutableLiveData<>();
        this.adsDescription = new MutableLiveData<>();
        this.adsDescriptionColor = new MutableLiveData<>();
        this.loaded = new MutableLiveData<>();
        this.notifyNewSnaps.setValue(preferencesRepository.getBoolean("notify_about_new_snaps", true));
        this.notifyComments.setValue(preferencesRepository.getBoolean("notify_about_comments", true));
        // If nothing yields an amount here, the LiveData holds null, and updateAdsAmount shows
        // NORMAL's description for it.
        this.adsAmount.setValue((AdsAmount) preferencesRepository.getObject("how_many_ads", AdsAmount.class));
        this.loaded.setValue(true);
        // observeForever hands over the current value as soon as it is attached. The values set
        // just above therefore reach these observers right away, which is why they are set first.
        this.notifyNewSnaps.observeForever(new DispatchingObserver(this, 2));
        this.notifyComments.observeForever(new BeltaRioObserver(this, 1));
        this.adsAmount.observeForever(new MultiCallback(this, 1));
        createResultUseCase(loadSolbeTecUseCase).execute(new SettingsLoadAction(this), new DismissSettingsAction(this));
        // Subscribes to the "all" messaging topic
        FirebaseMessaging.getInstance().subscribeToTopic("all");
    }

    /**
     * NO_ADS while hasPublicSnaps is false shows the no-public-snaps warning in the warning colour
     * and returns without saving. Every other case picks a line from the ads description array in
     * the normal colour.
     */
    public final void updateAdsAmount(AdsAmount amount) {
        if (amount == AdsAmount.NO_ADS && !this.hasPublicSnaps) {
            this.adsDescription.setValue(this.resourceProvider.getString2(R.string.settings_ads_no_public_snaps));
            this.adsDescriptionColor.setValue((this.context.getResources().getColor(R.color.warning_text_color)));
            return;
        }
        // The strings come from the Context held as resourceProvider's target, while the colours
        // come from context.
        String[] stringArray = ((Context) resourceProvider.target).getResources().getStringArray(R.array.settings_how_many_ads_desc);
        MutableLiveData<String> description = this.adsDescription;
        Integer amtNum;
        // A null amount uses NORMAL's index for the text and is not saved. Example: null gives
        // index 2 and FEW gives index 1.
        if (amount == null) {
            amtNum = null;
        } else {
            amtNum = amount.getAmount();
        }
        // The amount's number is used directly as the array index, so the array needs an entry for
        // each index from 0 to 3.
        description.setValue(stringArray[amtNum == null ? AdsAmount.NORMAL.getAmount() : amtNum]);
        this.adsDescriptionColor.setValue((this.context.getResources().getColor(R.color.normal_text_color)));
        if (amount != null) {
            this.preferencesRepository.putObject("how_many_ads", amount);
        }
    }
}
