/*
 * Reads WebArgs from the saved state handle, exposes its url, and publishes a toolbar config whose
 * title is the args' title and whose icon is the close drawable. When getSavedState yields null,
 * both the url value and the title are null rather than failing.
 */
package pl.rentarex.elnolia.terms.web;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.v_2;
import androidx.lifecycle.SavedStateHandle;

import app.ui3.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

import pl.rentarex.elnolia.R;

import ui.ToolbarConfig;

import webnav.WebArgs;

public final class WebViewModel extends BaseViewModel {
  public final v_2<String> url;

  public WebViewModel(SavedStateHandle savedStateHandle) {
    WebArgs args;
    Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
    args = (WebArgs) getSavedState(savedStateHandle);
    this.url = new v_2<>(args == null ? null : args.url);
    this.toolbarConfigs.setValue(new ToolbarConfig(args == null ? null : args.title, null, Integer.valueOf(R.drawable.ic_close), null, 0, 26));
  }
}
