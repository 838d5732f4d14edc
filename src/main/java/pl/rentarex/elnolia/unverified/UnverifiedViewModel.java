/*
 * Starts a background load as soon as it is built: loading starts out true, and a LoadStatusBlock,
 * given this view model, is launched on the IO dispatcher in viewModelScope. The resulting Job is
 * kept in loadJob, and onCleared cancels it.
 */
package pl.rentarex.elnolia.unverified;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.ui3.BaseViewModel;

import app.device.RecaptchaTokenHandler;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import status.LoadStatusBlock;

public final class UnverifiedViewModel extends BaseViewModel {
  public final RecaptchaTokenHandler repository;
  public final MutableLiveData<Boolean> mutableLoading;
  public final LiveData<Boolean> loading;
  public Job loadJob;
  public UnverifiedViewModel(RecaptchaTokenHandler recaptchaTokenHandler) {
    this.repository = recaptchaTokenHandler;
    // loading and mutableLoading are the same object; loading exposes it only as read-only
    // LiveData.
    MutableLiveData<Boolean> mutableLiveData = new MutableLiveData<>(Boolean.TRUE);
    this.mutableLoading = mutableLiveData;
    this.loading = mutableLiveData;
    // Cancels a still-active earlier load before launching, so that only one load job is held at a
    // time.
    Job job = this.loadJob;
    boolean active = false;
    if (job != null && job.isActive()) {
      active = true;
    }
    if (active) {
      job = this.loadJob;
      if (job != null) {
        job.cancel(null);
      }
    }
    Job job2 = BuildersKt.launch(
        ViewModelKt.getViewModelScope(this),
        Dispatchers.getIO(),
        CoroutineStart.DEFAULT,
        new LoadStatusBlock(this, null)
    );
    this.loadJob = job2;
  }

  @Override
  public void onCleared() {
    // The job may be null or already finished; cancel on a completed job has no effect.
    Job job = this.loadJob;
    if (job != null) {
      job.cancel(null);
    }
  }
}
