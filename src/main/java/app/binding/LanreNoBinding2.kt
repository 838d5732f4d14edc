/*
 * Binds LanreNoViewModel's six LiveData fields to an edit form: an upload progress bar, a location
 * checkbox, a hint text, the description field and a visibility spinner. Inverse listeners write
 * the checkbox, the text and the spinner back into the view model. Field changes and setViewModel
 * only OR bits into mDirtyFlags under a lock and request a rebind. executeBindings then takes the
 * bits, re-reads just the affected LiveData and updates the matching views. It also derives
 * whether to show the hint from two fields, which is why the hasLocation read runs on a
 * hasLocationFlag change and why hasLocationFlag may be read a second time.
 */
package app.binding

import android.view.View
import android.widget.ProgressBar
import android.widget.ScrollView

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData

import androidx.databinding.adapters.AdapterViewBindingAdapter
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import app.factory.CredentialUtils
import app.binding2.BindingItemSelectedListener
import app.utils.AppUtils
import adapters.ViewBindingAdapter
import app.visibility.VisibilityOption

import com.google.android.material.textfield.TextInputEditText

import pl.rentarex.elnolia.R
import pl.rentarex.elnolia.edit.LanreNoViewModel

/**
 * Binds LanreNoViewModel to the edit layout. os holds 6 views by index, and 6 is also the number
 * of observed LiveData fields, localFieldId 0..5.
 */
class LanreNoBinding2 private constructor(bindingComponent: DataBindingComponent?, view: View,
                                           os: Array<Any?>) : LanreNoBinding(bindingComponent, view, 6
, os[3] as TextInputEditText?
, os[2] as AppCompatSpinner?
) {
    /**
     * Bits 0x1 to 0x20 are LiveData slots 0 to 5 (hasLocation, selectedVisibility, description,
     * uploadProgress, hasLocationFlag, visibilityOptions), 0x40 is a new view model and 0x80 the
     * first pass; executeBindings adds 0x100 or 0x200 only to its local copy to record the
     * hasLocation outcome.
     */
    var mDirtyFlags: Long = -1
    /**
     * Visible while uploadProgress is true.
     */
    val mboundView1: ProgressBar
    /**
     * Enabled by hasLocation, checked from hasLocationFlag and written back to it by
     * checkedListener.
     */
    val mboundView4: AppCompatCheckBox
    /**
     * Faded in only when hasLocation is true and hasLocationFlag is false.
     */
    val mboundView5: AppCompatTextView
    /**
     * Passes null for the id map; the array must hold the six views at indices 0 to 5 that the
     * primary constructor casts.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View): this(bindingComponent, view, ViewDataBinding.j(bindingComponent, view, 6, null))
    /**
     * Sets only the first-pass bit 0x80, so the first executeBindings runs every block and
     * installs the listeners.
     */
    init {
        (os[0] as ScrollView).setTag(null)
        this.mboundView1 = os[1] as ProgressBar
        this.mboundView1.setTag(null)
        this.mboundView4 = os[4] as AppCompatCheckBox
        this.mboundView4.setTag(null)
        this.mboundView5 = os[5] as AppCompatTextView
        this.mboundView5.setTag(null)
        this.nameInputView.setTag(null)
        this.spinner.setTag(null)
        view.setTag(R.id.dataBinding, this)
        synchronized(this) {
            mDirtyFlags = 0x80L
        }
        requestRebind()
    }

    /**
     * Writes the checkbox state into hasLocationFlag. That change comes back as slot 4, which
     * re-runs both the checked state and the hint.
     */
    val checkedListener: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            // Inverse of viewModel.hasLocationFlag.getValue()
            val mboundView4IsChecked = mboundView4.isChecked()
            // viewModel
            val viewModel = mViewModel
            if (viewModel != null) {
                val viewModelHasLocationFlag = viewModel.hasLocationFlag
                if (viewModelHasLocationFlag != null) {
                    viewModelHasLocationFlag.setValue(mboundView4IsChecked)
                }
            }
        }
    }
    /**
     * Sends each text change from nameInputView into description; with no view model or LiveData
     * nothing is written.
     */
    val textListener: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            // Inverse of viewModel.description.getValue()
            val nameInputViewAndroidTextString = TextViewBindingAdapter.getTextString(nameInputView)
            // viewModel
            val viewModel = mViewModel
            if (viewModel != null) {
                val viewModelDescription = viewModel.description
                if (viewModelDescription != null) {
                    viewModelDescription.setValue(nameInputViewAndroidTextString)
                }
            }
        }
    }
    /**
     * Writes the spinner's selected item into selectedVisibility; the cast expects a
     * VisibilityOption.
     */
    val visibilityListener: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            // Inverse of viewModel.selectedVisibility.getValue()
            val spinnerSelectedItem = spinner.getSelectedItem() as VisibilityOption
            // viewModel
            val viewModel = mViewModel
            if (viewModel != null) {
                val viewModelSelectedVisibility = viewModel.selectedVisibility
                if (viewModelSelectedVisibility != null) {
                    viewModelSelectedVisibility.setValue(spinnerSelectedItem)
                }
            }
        }
    }

    /**
     * Stays true until executeBindings clears the flags, including right after construction.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Bit 0x40 is part of every field mask, so the next pass re-reads and re-registers all six
     * LiveData fields from the new model.
     */
    override fun setViewModel(ViewModel: LanreNoViewModel?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x40L
        }
        // 3 is the id of the viewModel variable
        notifyPropertyChanged(3)
        super.requestRebind()
    }

    // fieldId 0 means the observed LiveData itself changed
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Slot n from updateLiveDataRegistration sets bit 1 shl n. For example, slot 4
        // (hasLocationFlag) sets 0x10, which matches masks 0xd0 and 0xd1. Unknown slots return
        // false.
        when (localFieldId) {
            0 -> {
                return onChangeViewModelHasLocation(`object`, fieldId)
            }
            1 -> {
                return onChangeViewModelSelectedVisibility(`object`, fieldId)
            }
            2 -> {
                return onChangeViewModelDescription(`object`, fieldId)
            }
            3 -> {
                return onChangeViewModelUploadProgress(`object`, fieldId)
            }
            4 -> {
                return onChangeViewModelHasLocationFlag(`object`, fieldId)
            }
            5 -> {
                return onChangeViewModelVisibilityOptions(`object`, fieldId)
            }
        }
        return false
    }
    /**
     * Each handler here marks its one bit only for fieldId 0 and returns false otherwise.
     */
    private fun onChangeViewModelHasLocation(viewModelHasLocation: Any?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }
    private fun onChangeViewModelSelectedVisibility(viewModelSelectedVisibility: Any?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }
    private fun onChangeViewModelDescription(viewModelDescription: Any?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
                }
                return true
            }
        }
        return false
    }
    private fun onChangeViewModelUploadProgress(viewModelUploadProgress: Any?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x8L
                }
                return true
            }
        }
        return false
    }
    private fun onChangeViewModelHasLocationFlag(viewModelHasLocationFlag: Any?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x10L
                }
                return true
            }
        }
        return false
    }
    private fun onChangeViewModelVisibilityOptions(viewModelVisibilityOptions: Any?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x20L
                }
                return true
            }
        }
        return false
    }
    override fun executeBindings() {
        // dirtyFlags is a var because the hasLocation read below adds the local-only bits 0x100 or
        // 0x200; the shared flags are cleared in the same locked step.
        var dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val viewModel = mViewModel
        var viewModelHasLocation: Boolean = false
        var viewModelSelectedVisibility: VisibilityOption? = null
        var viewModelDescription: String? = null
        var viewModelUploadProgress: Boolean = false
        // Kept outside the blocks so the 0x200 step can reuse the LiveData and the value already
        // read for slot 4.
        var viewModelHasLocationFlagLiveData: LiveData<Boolean>? = null
        // viewModel.hasLocationFlag.getValue()
        var viewModelHasLocationFlagGetValue: Boolean? = null
        var viewModelVisibilityOptions: List<VisibilityOption>? = null
        var viewModelHasLocationFlag: Boolean = false

        if ((dirtyFlags and 0xffL) != 0L) {
            // Mask 0xd1 includes 0x10, so a hasLocationFlag change alone still re-reads
            // hasLocation and picks the hint branch.
            if ((dirtyFlags and 0xd1L) != 0L) {
                // read viewModel.hasLocation
                val viewModelHasLocationLiveData = viewModel?.hasLocation
                updateLiveDataRegistration(0, viewModelHasLocationLiveData)
                viewModelHasLocation = ViewDataBinding.safeUnbox(viewModelHasLocationLiveData?.value)
                // hasLocationFlag is needed for the hint only while hasLocation is true
                if (viewModelHasLocation) {
                    dirtyFlags = dirtyFlags or 0x200L
                } else {
                    dirtyFlags = dirtyFlags or 0x100L
                }
            }
            if ((dirtyFlags and 0xc2L) != 0L) {
                // read viewModel.selectedVisibility
                val viewModelSelectedVisibilityLiveData = viewModel?.selectedVisibility
                updateLiveDataRegistration(1, viewModelSelectedVisibilityLiveData)
                viewModelSelectedVisibility = viewModelSelectedVisibilityLiveData?.value
            }
            if ((dirtyFlags and 0xc4L) != 0L) {
                // read viewModel.description
                val viewModelDescriptionLiveData = viewModel?.description
                updateLiveDataRegistration(2, viewModelDescriptionLiveData)
                viewModelDescription = viewModelDescriptionLiveData?.value
            }
            if ((dirtyFlags and 0xc8L) != 0L) {
                // read viewModel.uploadProgress
                val viewModelUploadProgressLiveData = viewModel?.uploadProgress
                updateLiveDataRegistration(3, viewModelUploadProgressLiveData)
                viewModelUploadProgress = ViewDataBinding.safeUnbox(viewModelUploadProgressLiveData?.value)
            }
            // Mask 0xd0 covers hasLocationFlag, a new view model and the first pass.
            if ((dirtyFlags and 0xd0L) != 0L) {
                // read viewModel.hasLocationFlag
                viewModelHasLocationFlagLiveData = viewModel?.hasLocationFlag
                updateLiveDataRegistration(4, viewModelHasLocationFlagLiveData)
                viewModelHasLocationFlagGetValue = viewModelHasLocationFlagLiveData?.value
                viewModelHasLocationFlag = ViewDataBinding.safeUnbox(viewModelHasLocationFlagGetValue)
            }
            if ((dirtyFlags and 0xe0L) != 0L) {
                // read viewModel.visibilityOptions
                val viewModelVisibilityOptionsLiveData = viewModel?.visibilityOptions
                updateLiveDataRegistration(5, viewModelVisibilityOptionsLiveData)
                viewModelVisibilityOptions = viewModelVisibilityOptionsLiveData?.value
            }
        }
        var showLocationHint = false
        // Runs only when hasLocation read true, and re-reads and registers slot 4 even if 0xd0 did
        // not match. Example: only hasLocation changes to true (0x1). The 0xd1 block adds 0x200,
        // this block reads hasLocationFlag as false and sets showLocationHint to true. mboundView5
        // then fades in, while the checkbox's checked state is left untouched.
        if ((dirtyFlags and 0x200L) != 0L) {
            if (viewModel != null) {
                viewModelHasLocationFlagLiveData = viewModel.hasLocationFlag
            }
            updateLiveDataRegistration(4, viewModelHasLocationFlagLiveData)
            // If the LiveData is null, this falls back to the value read in the 0xd0 block, and
            // safeUnbox turns null into false.
            viewModelHasLocationFlag = ViewDataBinding.safeUnbox(
                if (viewModelHasLocationFlagLiveData != null) viewModelHasLocationFlagLiveData.value else viewModelHasLocationFlagGetValue)
            showLocationHint = !viewModelHasLocationFlag
        }
        // Non-zero when hasLocation, hasLocationFlag, the view model or the first pass changed;
        // only then is the hint view updated.
        val hasLocationDirty = dirtyFlags and 0xd1L
        // the hint shows only when hasLocation is true and hasLocationFlag is false
        if (hasLocationDirty == 0L || !viewModelHasLocation) {
            showLocationHint = false
        }
        if ((dirtyFlags and 0xc8L) != 0L) {
            ViewBindingAdapter.setVisible(this.mboundView1, viewModelUploadProgress)
        }
        // Mask 0xc1 leaves out 0x10, so the enabled state follows hasLocation changes only.
        if ((dirtyFlags and 0xc1L) != 0L) {
            ViewBindingAdapter.setEnabled(this.mboundView4, viewModelHasLocation)
        }
        if ((dirtyFlags and 0xd0L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView4, viewModelHasLocationFlag)
        }
        // the first pass installs the two-way binding listeners
        if ((dirtyFlags and 0x80L) != 0L) {
            CompoundButtonBindingAdapter.setListeners(this.mboundView4, null, checkedListener)
            TextViewBindingAdapter.setTextWatcher(this.nameInputView, null, null, null, textListener)
            this.spinner.setOnItemSelectedListener(BindingItemSelectedListener(visibilityListener))
        }
        if (hasLocationDirty != 0L) {
            AppUtils.fadeViewVisibility(this.mboundView5, showLocationHint)
        }
        if ((dirtyFlags and 0xc4L) != 0L) {
            TextViewBindingAdapter.setText(this.nameInputView, viewModelDescription)
        }
        if ((dirtyFlags and 0xe0L) != 0L) {
            // The items are set before the selection below, so the position applies to the new
            // list.
            CredentialUtils.setItems(this.spinner, viewModelVisibilityOptions)
        }
        if ((dirtyFlags and 0xc2L) != 0L) {
            // The option's id is used as the adapter position, falling back to 0 when nothing is
            // selected, so ids must match positions in the item list.
            AdapterViewBindingAdapter.setSelectedItemPosition(this.spinner, if (viewModelSelectedVisibility == null) 0 else viewModelSelectedVisibility.id)
        }
    }
}
