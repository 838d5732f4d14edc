/*
 * Connects a settings screen layout to a SettingsViewModel in both directions. Six LiveData values
 * from the model (loaded, notifyComments, adsDescription, adsAmount, notifyNewSnaps,
 * adsDescriptionColor) each own one bit of dirtyFlags. onFieldChange sets that value's bit,
 * setViewModel sets bit 64 and the constructor sets bit 128, and executeBindings then clears the
 * word and pushes only the matching values into the views. Going the other way, three
 * InverseBindingListener fields copy the two switches and the seek bar into the model, and five
 * click listeners route through onClick into the model's navigate calls. The bit numbering is
 * shared by onFieldChange, executeBindings and the registration ids, so those three must change
 * together.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.camera.Intrinsics;
import app.dialog.model.DialogButtonModel;
import app.events.ClickListener;
import app.navigation.PersonalDataNavigation;
import app.report.BlockedContentLauncher;
import app.screen.ScreenParams;
import com.github.nikartm.button.FitButton;
import java.util.Objects;
import listeners.SeekBarListenerAdapter;
import pl.rentarex.elnolia.R;
import pl.rentarex.elnolia.settings.SettingsViewModel;
import pl.rentarex.elnolia.settings.model.AdsAmount;
import settings.SettingsRequestAction;
import app.ui3.BaseViewModel;
import adapters.ViewBindingAdapter;
import web.OpenUrlEvent;

public class SettingsBinding extends AbstractSettingsBinding implements ClickListener.ClickCallback {
    /**
     * Maps the personalized ads button's id to slot 13 of the views array, which the private
     * constructor passes to the superclass.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.manage_personalized_ads_button, 13);
    }

    // Writes the "new snaps" switch state back to the view model
    public InverseBindingListener notifyNewSnapsAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = SettingsBinding.this.libraries.isChecked();
            SettingsViewModel viewModel = SettingsBinding.this.viewModel;
            // With no view model bound, the switch change is dropped and nothing is queued for
            // later.
            if ((viewModel != null ? 1 : 0) != 0) {
                androidx.lifecycle.MutableLiveData<Boolean> notifyNewSnaps = viewModel.notifyNewSnaps;
                if ((notifyNewSnaps != null ? 1 : 0) != 0) {
                    // LiveData requires setValue on the main thread; the change comes back through
                    // registration 4 in onFieldChange as bit 16, which rebinds the switch.
                    notifyNewSnaps.setValue(checked);
                }
            }
        }
    };
    // Writes the "comments" switch state back to the view model
    public InverseBindingListener setSafetyModeCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = SettingsBinding.this.notifyCommentsSwitch.isChecked();
            SettingsViewModel viewModel = SettingsBinding.this.viewModel;
            if ((viewModel != null ? 1 : 0) != 0) {
                androidx.lifecycle.MutableLiveData<Boolean> notifyComments = viewModel.notifyComments;
                if ((notifyComments != null ? 1 : 0) != 0) {
                    // The change comes back through registration 1 as bit 2.
                    notifyComments.setValue(checked);
                }
            }
        }
    };
    // Maps the seek bar position to an AdsAmount, falling back to NORMAL
    public InverseBindingListener adsAmountAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            SeekBar bar = SettingsBinding.this.handleChange;
            Intrinsics.checkNotNullParameter(bar, "<this>");
            AdsAmount selected = null;
            // Linear search for the first constant whose getAmount equals the progress; a progress
            // that matches no constant leaves selected null, so NORMAL is stored instead.
            for (AdsAmount amount : AdsAmount.values()) {
                if (amount.getAmount() == bar.getProgress()) {
                    selected = amount;
                    break;
                }
            }
            if (selected == null) {
                selected = AdsAmount.NORMAL;
            }
            SettingsViewModel viewModel = SettingsBinding.this.viewModel;
            if ((viewModel != null ? 1 : 0) != 0) {
                androidx.lifecycle.MutableLiveData<AdsAmount> adsAmount = viewModel.adsAmount;
                if ((adsAmount != null ? 1 : 0) != 0) {
                    adsAmount.setValue(selected);
                }
            }
        }
    };
    /**
     * Starts at -1 (every bit set), but the constructor overwrites it with 128. Bits 1 to 32 track
     * the six LiveData values, 64 the view model and 128 the first bind.
     */
    public long dirtyFlags = -1;
    public final SwitchCompat libraries;
    public final FitButton isVisible;
    public final FitButton blockedContentButton;
    public final SwitchCompat notifyCommentsSwitch;
    public final AppCompatTextView clearTextButton;
    public final AppCompatTextView adsAmountLabel;
    public final AppCompatSeekBar handleChange;
    public final AppCompatTextView adsDescriptionText;
    public final View onHideKeyboard;
    public final FitButton iDetailsState;
    public final FitButton termsOfServiceButton;
    public final View.OnClickListener termsOfServiceClickListener;
    public final View.OnClickListener blockedContentClickListener;
    public final View.OnClickListener signOutClickListener;
    public final View.OnClickListener privacyPolicyClickListener;
    public final View.OnClickListener personalDataClickListener;

    public SettingsBinding(DataBindingComponent bindingComponent, View rootView) {
        // The private constructor reads entries 0 through 13 of the array this call produces,
        // which is why 14 and viewIdMap are passed.
        this(bindingComponent, rootView, ViewDataBinding.j(bindingComponent, rootView, 14, viewIdMap));
    }

    // The layout's views are mapped once and handed to the constructor below
    private SettingsBinding(DataBindingComponent bindingComponent, View rootView, Object[] views) {
        super(bindingComponent, rootView, 6, (FitButton) views[13], (FitButton) views[12]);
        ((ScrollView) views[0]).setTag(null);
        this.libraries = (SwitchCompat) views[1];
        this.libraries.setTag(null);
        this.isVisible = (FitButton) views[10];
        this.isVisible.setTag(null);
        this.blockedContentButton = (FitButton) views[11];
        this.blockedContentButton.setTag(null);
        this.notifyCommentsSwitch = (SwitchCompat) views[2];
        this.notifyCommentsSwitch.setTag(null);
        this.clearTextButton = (AppCompatTextView) views[3];
        this.clearTextButton.setTag(null);
        this.adsAmountLabel = (AppCompatTextView) views[4];
        this.adsAmountLabel.setTag(null);
        this.handleChange = (AppCompatSeekBar) views[5];
        this.handleChange.setTag(null);
        this.adsDescriptionText = (AppCompatTextView) views[6];
        this.adsDescriptionText.setTag(null);
        this.onHideKeyboard = (View) views[7];
        this.onHideKeyboard.setTag(null);
        this.iDetailsState = (FitButton) views[8];
        this.iDetailsState.setTag(null);
        this.termsOfServiceButton = (FitButton) views[9];
        this.termsOfServiceButton.setTag(null);
        this.signOutButton.setTag(null);
        // Tags the root view with this binding under R.id.dataBinding; the other views had their
        // tags cleared above.
        rootView.setTag(R.id.dataBinding, this);
        // The numbers given to each ClickListener match the onClick cases: 1 privacy policy, 2
        // terms of service, 3 personal data, 4 blocked content, 5 sign out.
        this.termsOfServiceClickListener = new ClickListener(this, 2);
        this.blockedContentClickListener = new ClickListener(this, 4);
        this.signOutClickListener = new ClickListener(this, 5);
        this.privacyPolicyClickListener = new ClickListener(this, 1);
        this.personalDataClickListener = new ClickListener(this, 3);
        synchronized (this) {
            // Only bit 128 is set, and every mask in executeBindings includes 128, so the first
            // pass reads every value and installs every listener.
            this.dirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration id from executeBindings (0 loaded, 1 notifyComments, 2
        // adsDescription, 3 adsAmount, 4 notifyNewSnaps, 5 adsDescriptionColor), and each maps to
        // bit 1 << id. Only fieldId 0 counts as a change; returning true makes the framework
        // schedule a rebind.
        switch (localFieldId) {
            case 0: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            }
            case 1: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            }
            case 2: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            }
            case 3: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                return true;
            }
            case 4: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 16;
                }
                return true;
            }
            case 5: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 32;
                }
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    public final void onClick(int i, View view) {
        // Each case does nothing when no view model is bound, and an unknown id falls through
        // without action.
        switch (i) {
            case 1: {
                SettingsViewModel viewModel = this.viewModel;
                if ((viewModel != null ? 1 : 0) != 0) {
                    // The title and the address both come from string resources through
                    // resourceProvider.
                    viewModel.navigate(new OpenUrlEvent(viewModel.resourceProvider.getString(R.string.fui_privacy_policy), viewModel.resourceProvider.getString(R.string.privacy_url)));
                    return;
                }
                return;
            }
            case 2: {
                SettingsViewModel viewModel = this.viewModel;
                if ((viewModel != null ? 1 : 0) != 0) {
                    viewModel.navigate(new OpenUrlEvent(viewModel.resourceProvider.getString(R.string.fui_terms_of_service), viewModel.resourceProvider.getString(R.string.tos_url)));
                    return;
                }
                return;
            }
            case 3: {
                BaseViewModel viewModel = this.viewModel;
                if ((viewModel != null ? 1 : 0) != 0) {
                    Objects.requireNonNull(viewModel);
                    viewModel.navigate(new PersonalDataNavigation());
                    return;
                }
                return;
            }
            case 4: {
                BaseViewModel viewModel = this.viewModel;
                if ((viewModel != null ? 1 : 0) != 0) {
                    Objects.requireNonNull(viewModel);
                    viewModel.navigate(new BlockedContentLauncher());
                    return;
                }
                return;
            }
            case 5: {
                SettingsViewModel viewModel = this.viewModel;
                if ((viewModel != null ? 1 : 0) != 0) {
                    String message = viewModel.resourceProvider.getString(R.string.sign_out_question);
                    DialogButtonModel cancelButton = new DialogButtonModel(viewModel.resourceProvider.getString(R.string.no), null);
                    String signOutLabel = viewModel.resourceProvider.getString(R.string.sign_out);
                    SettingsRequestAction settingsRequestAction = new SettingsRequestAction(viewModel);
                    // The confirming button carries a SettingsRequestAction on this model, while
                    // the cancel button has a null action; the whole dialog description is handed
                    // to navigate.
                    viewModel.navigate(new ScreenParams(null, message, new DialogButtonModel(signOutLabel, settingsRequestAction), cancelButton, null, 17));
                    return;
                }
                return;
            }
        }
    }

    @Override
    public void executeBindings() {
        long flags;
        String adsDescription;
        boolean loaded;
        AdsAmount adsAmount;
        int adsDescriptionColor;
        boolean notifyComments;
        boolean notifyNewSnaps;
        // Takes a snapshot of the flags and resets them under the lock, so a change that arrives
        // mid-bind sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SettingsViewModel settingsViewModel = this.viewModel;
        // 255 covers every bit. Each value is read only if its own bit, 64 or 128 is set; for
        // example notifyComments uses 194 = 128 + 64 + 2.
        if ((255 & flags) != ((long) 0)) {
            if ((flags & 193) != ((long) 0)) {
                LiveData loadedData = settingsViewModel != null ? settingsViewModel.loaded : null;
                // Moves observation to the current model's LiveData, or to null when no model is
                // bound; safeUnbox turns a missing value into false.
                updateLiveDataRegistration(0, loadedData);
                loaded = ViewDataBinding.safeUnbox(loadedData != null ? (Boolean) loadedData.getValue() : null);
            } else {
                loaded = false;
            }
            if ((flags & 194) != ((long) 0)) {
                LiveData notifyCommentsData = settingsViewModel != null ? settingsViewModel.notifyComments : null;
                updateLiveDataRegistration(1, notifyCommentsData);
                notifyComments = ViewDataBinding.safeUnbox(notifyCommentsData != null ? (Boolean) notifyCommentsData.getValue() : null);
            } else {
                notifyComments = false;
            }
            if ((flags & 196) != ((long) 0)) {
                LiveData adsDescriptionData = settingsViewModel != null ? settingsViewModel.adsDescription : null;
                updateLiveDataRegistration(2, adsDescriptionData);
                adsDescription = adsDescriptionData != null ? (String) adsDescriptionData.getValue() : null;
            } else {
                adsDescription = null;
            }
            if ((flags & 200) != ((long) 0)) {
                LiveData adsAmountData = settingsViewModel != null ? settingsViewModel.adsAmount : null;
                updateLiveDataRegistration(3, adsAmountData);
                // Stays null when unset; the seek bar code below substitutes NORMAL.
                adsAmount = adsAmountData != null ? (AdsAmount) adsAmountData.getValue() : null;
            } else {
                adsAmount = null;
            }
            if ((flags & 208) != ((long) 0)) {
                LiveData notifyNewSnapsData = settingsViewModel != null ? settingsViewModel.notifyNewSnaps : null;
                updateLiveDataRegistration(4, notifyNewSnapsData);
                notifyNewSnaps = ViewDataBinding.safeUnbox(notifyNewSnapsData != null ? (Boolean) notifyNewSnapsData.getValue() : null);
            } else {
                notifyNewSnaps = false;
            }
            if ((flags & 224) != ((long) 0)) {
                LiveData adsDescriptionColorData = settingsViewModel != null ? settingsViewModel.adsDescriptionColor : null;
                updateLiveDataRegistration(5, adsDescriptionColorData);
                adsDescriptionColor = ViewDataBinding.safeUnbox(adsDescriptionColorData != null ? (Integer) adsDescriptionColorData.getValue() : null);
            } else {
                adsDescriptionColor = 0;
            }
        } else {
            // With no flags set, no check below matches, so these defaults never reach a view.
            loaded = false;
            adsAmount = null;
            adsDescriptionColor = 0;
            notifyComments = false;
            notifyNewSnaps = false;
            adsDescription = null;
        }
        // On the first pass, this runs before the switch's listener is attached below.
        if ((flags & 208) != ((long) 0)) {
            CompoundButtonBindingAdapter.setChecked(this.libraries, notifyNewSnaps);
        }
        // First pass: install listeners
        if ((flags & 128) != ((long) 0)) {
            CompoundButtonBindingAdapter.setListeners(this.libraries, null, this.notifyNewSnapsAttrChanged);
            this.isVisible.setOnClickListener(this.personalDataClickListener);
            this.blockedContentButton.setOnClickListener(this.blockedContentClickListener);
            CompoundButtonBindingAdapter.setListeners(this.notifyCommentsSwitch, null, this.setSafetyModeCallback);
            SeekBar bar = this.handleChange;
            InverseBindingListener attrChange = this.adsAmountAttrChanged;
            Intrinsics.checkNotNullParameter(bar, "<this>");
            Intrinsics.checkNotNullParameter(attrChange, "attrChange");
            // The seek bar's change callbacks reach adsAmountAttrChanged through
            // SeekBarListenerAdapter.
            bar.setOnSeekBarChangeListener(new SeekBarListenerAdapter(attrChange));
            this.iDetailsState.setOnClickListener(this.privacyPolicyClickListener);
            this.termsOfServiceButton.setOnClickListener(this.termsOfServiceClickListener);
            // signOutButton comes from the superclass.
            this.signOutButton.setOnClickListener(this.signOutClickListener);
        }
        if ((flags & 194) != ((long) 0)) {
            CompoundButtonBindingAdapter.setChecked(this.notifyCommentsSwitch, notifyComments);
        }
        if ((flags & 193) != ((long) 0)) {
            // These five views are all driven by the same loaded value.
            ViewBindingAdapter.setVisible(this.clearTextButton, loaded);
            ViewBindingAdapter.setVisible(this.adsAmountLabel, loaded);
            ViewBindingAdapter.setVisible(this.handleChange, loaded);
            ViewBindingAdapter.setVisible(this.adsDescriptionText, loaded);
            ViewBindingAdapter.setVisible(this.onHideKeyboard, loaded);
        }
        if ((flags & 200) != ((long) 0)) {
            SeekBar bar = this.handleChange;
            Intrinsics.checkNotNullParameter(bar, "<this>");
            Integer amountValue;
            if (adsAmount == null) {
                amountValue = null;
            } else {
                amountValue = adsAmount.getAmount();
            }
            // A null adsAmount shows NORMAL's amount, which mirrors the fallback in
            // adsAmountAttrChanged.
            bar.setProgress(amountValue == null ? AdsAmount.NORMAL.getAmount() : amountValue.intValue());
        }
        if ((flags & 196) != ((long) 0)) {
            TextViewBindingAdapter.setText(this.adsDescriptionText, adsDescription);
        }
        if ((flags & 224) != ((long) 0)) {
            // The value is passed straight to setTextColor as a color, not a resource id; a
            // missing value unboxes to 0.
            this.adsDescriptionText.setTextColor(adsDescriptionColor);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial 128, means executeBindings still has work to do.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setViewModel(SettingsViewModel settingsViewModel) {
        this.viewModel = settingsViewModel;
        synchronized (this) {
            // Bit 64 is in every read mask, so the next pass re-reads all six values and moves
            // each LiveData registration to the new model.
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }
}
