/*
 * Keeps a photo-details form in step with AddPhotoDetailsViewModel through data binding. Eight
 * LiveData fields drive a progress bar, a container's visibility, a checkbox, a fading panel, the
 * caption field and the visibility spinner, and three inverse listeners write the checkbox,
 * caption and spinner back into the view model. A field change or a setViewModel call only ORs a
 * bit into mDirtyFlags under a lock and asks for a rebind. executeBindings later takes and clears
 * those bits and touches only the views whose inputs changed. Every read goes through mViewModel,
 * so until setViewModel runs the views get 0, false or null.
 */
package app.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatSpinner
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding

import androidx.databinding.adapters.AdapterViewBindingAdapter
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import app.factory.CredentialUtils
import app.binding2.BindingItemSelectedListener
import app.utils.AppUtils
import adapters.ViewBindingAdapter
import app.visibility.VisibilityOption

import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.textfield.TextInputEditText
import com.yashoid.instacropper.InstaCropperView

import pl.rentarex.elnolia.R
import pl.rentarex.elnolia.add.details.AddPhotoDetailsViewModel

class AddPhotoDetailsBinding2 private constructor(bindingComponent: DataBindingComponent?, view: View,
                                                  os: Array<Any?>) : AddPhotoDetailsBinding(bindingComponent, view, 8
, os[8] as InstaCropperView?
, os[7] as LottieAnimationView?
, os[4] as TextInputEditText?
, os[2] as AppCompatSpinner?
) {
    /**
     * Pending-change bits: 0x1 through 0x80 stand for LiveData slots 0 to 7 (visibilityId,
     * locationAvailable, selectedVisibility, caption, isCompressing, isSaving, isLoading,
     * visibilityOptions), 0x100 for a new view model and 0x200 for the first pass; after
     * construction it is changed only inside synchronized(this).
     */
    var mDirtyFlags: Long = -1
    /**
     * Shown while isCompressing is true.
     */
    val mboundView1: ProgressBar
    /**
     * Its visibility is taken straight from the visibilityId value.
     */
    val mboundView3: LinearLayout
    /**
     * Enabled by locationAvailable, checked from isLoading, and written back to isLoading by
     * checkedListener.
     */
    val mboundView5: AppCompatCheckBox
    /**
     * Faded in or out by isSaving through AppUtils.fadeViewVisibility.
     */
    val mboundView6: LinearLayout
    /**
     * The array passed on must hold nine views at the indices the primary constructor casts, 0 to
     * 8; sViewsWithIds supplies the ids for slots 7 and 8.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View): this(bindingComponent, view, ViewDataBinding.j(bindingComponent, view, 9, sViewsWithIds))
    /**
     * Clears the tags on the bound views, tags the root with this binding and sets only 0x200, so
     * the first executeBindings runs every block, including the one that installs the listeners.
     */
    init {
        (os[0] as ScrollView).setTag(null)
        this.mboundView1 = os[1] as ProgressBar
        this.mboundView1.setTag(null)
        this.mboundView3 = os[3] as LinearLayout
        this.mboundView3.setTag(null)
        this.mboundView5 = os[5] as AppCompatCheckBox
        this.mboundView5.setTag(null)
        this.mboundView6 = os[6] as LinearLayout
        this.mboundView6.setTag(null)
        this.photoCaptionView.setTag(null)
        this.spinner.setTag(null)
        view.setTag(R.id.dataBinding, this)
        synchronized(this) {
            mDirtyFlags = 0x200L
        }
        requestRebind()
    }

    /**
     * Inverse binding for the checkbox: copies its checked state into viewModel.isLoading, and
     * does nothing while no view model or LiveData is set.
     */
    val checkedListener: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            // Inverse of viewModel.isLoading.getValue()
            val mboundView5IsChecked = mboundView5.isChecked()
            // viewModel
            val viewModel = mViewModel
            if (viewModel != null) {
                val viewModelIsLoading = viewModel.isLoading
                if (viewModelIsLoading != null) {
                    viewModelIsLoading.setValue(mboundView5IsChecked)
                }
            }
        }
    }
    /**
     * Copies the caption field's text into viewModel.caption on each change reported by the
     * watcher that executeBindings installs; a missing view model or LiveData makes it a no-op.
     */
    val textListener: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            // Inverse of viewModel.caption.getValue()
            val photoCaptionViewAndroidTextString = TextViewBindingAdapter.getTextString(photoCaptionView)
            // viewModel
            val viewModel = mViewModel
            if (viewModel != null) {
                val viewModelCaption = viewModel.caption
                if (viewModelCaption != null) {
                    viewModelCaption.setValue(photoCaptionViewAndroidTextString)
                }
            }
        }
    }
    /**
     * Copies the spinner's selected item into viewModel.selectedVisibility; the cast expects every
     * selected item to be a VisibilityOption.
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
     * Stays true while any bit, the first-pass bit included, has not yet been consumed by
     * executeBindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Setting 0x100 makes the next pass re-read and re-register all eight LiveData fields, because
     * every field mask in executeBindings includes 0x100.
     */
    override fun setViewModel(ViewModel: AddPhotoDetailsViewModel?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x100L
        }
        // 3 is the id of the viewModel variable
        notifyPropertyChanged(3)
        super.requestRebind()
    }

    // fieldId 0 means the observed LiveData itself changed
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // localFieldId is the slot given to updateLiveDataRegistration, and slot n sets bit 1 shl
        // n. For example, slot 5 (isSaving) sets 0x20, which the 0x320 check in executeBindings
        // turns into a fade of mboundView6. Unknown slots report no change.
        when (localFieldId) {
            0 -> {
                return onChangeViewModelVisibilityId(`object`, fieldId)
            }
            1 -> {
                return onChangeViewModelLocationAvailable(`object`, fieldId)
            }
            2 -> {
                return onChangeViewModelSelectedVisibility(`object`, fieldId)
            }
            3 -> {
                return onChangeViewModelCaption(`object`, fieldId)
            }
            4 -> {
                return onChangeViewModelIsCompressing(`object`, fieldId)
            }
            5 -> {
                return onChangeViewModelIsSaving(`object`, fieldId)
            }
            6 -> {
                return onChangeViewModelIsLoading(`object`, fieldId)
            }
            7 -> {
                return onChangeViewModelVisibilityOptions(`object`, fieldId)
            }
        }
        return false
    }
    /**
     * Marks visibilityId dirty; any fieldId other than 0 leaves the flags alone and returns false.
     * The handlers below keep the same rule for their own bits.
     */
    private fun onChangeViewModelVisibilityId(viewModelVisibilityId: Any?, fieldId: Int): Boolean {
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
    /**
     * Bit 0x2 leads to a new enabled state on mboundView5.
     */
    private fun onChangeViewModelLocationAvailable(viewModelLocationAvailable: Any?, fieldId: Int): Boolean {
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
    /**
     * Bit 0x4 leads to a new spinner position.
     */
    private fun onChangeViewModelSelectedVisibility(viewModelSelectedVisibility: Any?, fieldId: Int): Boolean {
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
    /**
     * Bit 0x8 leads to setText on photoCaptionView.
     */
    private fun onChangeViewModelCaption(viewModelCaption: Any?, fieldId: Int): Boolean {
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
    /**
     * Bit 0x10 toggles the progress bar mboundView1.
     */
    private fun onChangeViewModelIsCompressing(viewModelIsCompressing: Any?, fieldId: Int): Boolean {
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
    /**
     * Bit 0x20 fades mboundView6.
     */
    private fun onChangeViewModelIsSaving(viewModelIsSaving: Any?, fieldId: Int): Boolean {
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
    /**
     * Bit 0x40 re-sets the checkbox's checked state.
     */
    private fun onChangeViewModelIsLoading(viewModelIsLoading: Any?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x40L
                }
                return true
            }
        }
        return false
    }
    /**
     * Bit 0x80 reloads the spinner items.
     */
    private fun onChangeViewModelVisibilityOptions(viewModelVisibilityOptions: Any?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x80L
                }
                return true
            }
        }
        return false
    }
    override fun executeBindings() {
        // Takes and clears the flags in one locked step, so a change arriving during this pass
        // sets fresh bits for the next one instead of being lost.
        val dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        // viewModel
        val viewModel = mViewModel
        // These are the defaults used when no view model or LiveData is set. A skipped read block
        // leaves its view untouched, since the matching view update checks the same mask.
        var viewModelVisibilityId: Int = 0
        var viewModelLocationAvailable: Boolean = false
        var viewModelSelectedVisibility: VisibilityOption? = null
        var viewModelCaption: String? = null
        var viewModelIsCompressing: Boolean = false
        var viewModelIsSaving: Boolean = false
        var viewModelIsLoading: Boolean = false
        var viewModelVisibilityOptions: List<VisibilityOption>? = null

        // Each field is read only if its own bit, the view-model bit or the first-pass bit is set.
        // For example, mask 0x301 matches after setViewModel (0x100) even when visibilityId itself
        // did not change.
        if ((dirtyFlags and 0x3ffL) != 0L) {
            if ((dirtyFlags and 0x301L) != 0L) {
                // read viewModel.visibilityId
                val viewModelVisibilityIdLiveData = viewModel?.visibilityId
                // Re-registers slot 0 on the current LiveData, so a new view model's LiveData
                // takes the slot; safeUnbox turns a null value into 0.
                updateLiveDataRegistration(0, viewModelVisibilityIdLiveData)
                viewModelVisibilityId = ViewDataBinding.safeUnbox(viewModelVisibilityIdLiveData?.value)
            }
            if ((dirtyFlags and 0x302L) != 0L) {
                // read viewModel.locationAvailable
                val viewModelLocationAvailableLiveData = viewModel?.locationAvailable
                updateLiveDataRegistration(1, viewModelLocationAvailableLiveData)
                viewModelLocationAvailable = ViewDataBinding.safeUnbox(viewModelLocationAvailableLiveData?.value)
            }
            if ((dirtyFlags and 0x304L) != 0L) {
                // read viewModel.selectedVisibility
                val viewModelSelectedVisibilityLiveData = viewModel?.selectedVisibility
                updateLiveDataRegistration(2, viewModelSelectedVisibilityLiveData)
                viewModelSelectedVisibility = viewModelSelectedVisibilityLiveData?.value
            }
            if ((dirtyFlags and 0x308L) != 0L) {
                // read viewModel.caption
                val viewModelCaptionLiveData = viewModel?.caption
                updateLiveDataRegistration(3, viewModelCaptionLiveData)
                viewModelCaption = viewModelCaptionLiveData?.value
            }
            if ((dirtyFlags and 0x310L) != 0L) {
                // read viewModel.isCompressing
                val viewModelIsCompressingLiveData = viewModel?.isCompressing
                updateLiveDataRegistration(4, viewModelIsCompressingLiveData)
                viewModelIsCompressing = ViewDataBinding.safeUnbox(viewModelIsCompressingLiveData?.value)
            }
            if ((dirtyFlags and 0x320L) != 0L) {
                // read viewModel.isSaving
                val viewModelIsSavingLiveData = viewModel?.isSaving
                updateLiveDataRegistration(5, viewModelIsSavingLiveData)
                viewModelIsSaving = ViewDataBinding.safeUnbox(viewModelIsSavingLiveData?.value)
            }
            if ((dirtyFlags and 0x340L) != 0L) {
                // read viewModel.isLoading
                val viewModelIsLoadingLiveData = viewModel?.isLoading
                updateLiveDataRegistration(6, viewModelIsLoadingLiveData)
                viewModelIsLoading = ViewDataBinding.safeUnbox(viewModelIsLoadingLiveData?.value)
            }
            if ((dirtyFlags and 0x380L) != 0L) {
                // read viewModel.visibilityOptions
                val viewModelVisibilityOptionsLiveData = viewModel?.visibilityOptions
                updateLiveDataRegistration(7, viewModelVisibilityOptionsLiveData)
                viewModelVisibilityOptions = viewModelVisibilityOptionsLiveData?.value
            }
        }
        if ((dirtyFlags and 0x310L) != 0L) {
            ViewBindingAdapter.setVisible(this.mboundView1, viewModelIsCompressing)
        }
        if ((dirtyFlags and 0x301L) != 0L) {
            // The int goes straight to setVisibility; with no view model or value it is 0, which
            // is View.VISIBLE.
            this.mboundView3.setVisibility(viewModelVisibilityId)
        }
        if ((dirtyFlags and 0x302L) != 0L) {
            ViewBindingAdapter.setEnabled(this.mboundView5, viewModelLocationAvailable)
        }
        if ((dirtyFlags and 0x340L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView5, viewModelIsLoading)
        }
        // the first pass installs the two-way binding listeners
        if ((dirtyFlags and 0x200L) != 0L) {
            CompoundButtonBindingAdapter.setListeners(this.mboundView5, null, checkedListener)
            TextViewBindingAdapter.setTextWatcher(this.photoCaptionView, null, null, null, textListener)
            this.spinner.setOnItemSelectedListener(BindingItemSelectedListener(visibilityListener))
        }
        if ((dirtyFlags and 0x320L) != 0L) {
            AppUtils.fadeViewVisibility(this.mboundView6, viewModelIsSaving)
        }
        if ((dirtyFlags and 0x308L) != 0L) {
            TextViewBindingAdapter.setText(this.photoCaptionView, viewModelCaption)
        }
        if ((dirtyFlags and 0x380L) != 0L) {
            // The items are set before the selection below, so the position applies to the new
            // list.
            CredentialUtils.setItems(this.spinner, viewModelVisibilityOptions)
        }
        if ((dirtyFlags and 0x304L) != 0L) {
            // The option's id is passed as the adapter position and a null selection falls back to
            // position 0, so the selection is right only where ids match positions in the item
            // list.
            AdapterViewBindingAdapter.setSelectedItemPosition(this.spinner, if (viewModelSelectedVisibility == null) 0 else viewModelSelectedVisibility.id)
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        /**
         * Maps the two views that have no binding expressions to their slots in the view array;
         * the superclass receives os[7] as the animation view and os[8] as the cropper view.
         */
        init {
            sViewsWithIds.put(R.id.login_loader, 7)
            sViewsWithIds.put(R.id.crop_view, 8)
        }
    }
}
