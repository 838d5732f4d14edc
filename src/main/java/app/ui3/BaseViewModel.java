/*
 * Holds the state that the binding fragment and activity hosts observe and consume. Navigation
 * actions and toolbar configs are posted to live data the hosts observe. Result and permission
 * callbacks are parked in fields that the hosts' result handlers invoke once and then clear.
 * navigateForResult and requestPermission store their callback before posting the action, so it is
 * in place before any result comes back. Use cases are wrapped in builders or result live data for
 * subclasses.
 */
package app.ui3;

import android.content.Intent;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import java.util.Map;

import app.nav.NavAction;
import app.nav.IntentFactoryWithCode;
import app.nav.StringArgsAction;
import app.usecase.UseCaseBuilder;
import usecase.UseCase;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import livedata.ResultUseCaseLiveData;
import loading.LoadUseCase;
import ui.ToolbarConfig;

/**
 * This abstract class represents a basic view model with LiveData for handling data and navigation events.
 * It is intended to be extended by other view models in the application.
 * */
public abstract class BaseViewModel extends ViewModel {
    /**
     * Set by navigateForResult. Hosts call it with the result code and data and then set it back
     * to null.
     */
    public Function2<? super Integer, ? super Intent, Unit> activityResultCallback;
    /**
     * Hosts call it with the raw grant array for request code 12425 and then clear it.
     */
    public Function1<? super int[], Unit> grantResultsCallback;
    /**
     * Set by requestPermission. Hosts call it for request code 12424 with true only when the first
     * result is granted.
     */
    public Function1<? super Boolean, Unit> permissionGrantCallback;
    /**
     * Hosts post null after handling an action, so a newly attached observer does not replay it.
     */
    public final MutableLiveData<NavAction> navigationEvents = new MutableLiveData<>();
    public final MutableLiveData<ToolbarConfig> toolbarConfigs = new MutableLiveData<>();

    // Reads the "extra_data" entry, creating its live data on first access
    public final <T> T getSavedState(SavedStateHandle savedStateHandle) {
        LiveData data = savedStateHandle.getLiveData("extra_data");
        if (data == null) {
            if (savedStateHandle.contains("extra_data")) {
                data = savedStateHandle.getLiveData("extra_data", savedStateHandle.get("extra_data"));
            } else {
                data = savedStateHandle.getLiveData("extra_data");
            }
        }
        // Returns null when nothing is stored under the key. The cast to T is unchecked, so a
        // wrong T fails only where the caller uses the value.
        return (T) data.getValue();
    }

    public final <Argument, Result> UseCaseBuilder<Argument, Result> buildUseCase(UseCase<Argument, Result> useCase) {
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        return new UseCaseBuilder<>(useCase);
    }

    // The same builder under the name the comments screen uses.
    public final <Argument, Result> UseCaseBuilder<Argument, Result> createUseCase(UseCase useCase) {
        return buildUseCase(useCase);
    }

    public final <Result> ResultUseCaseLiveData createResultUseCase(LoadUseCase<Result> loadUseCase) {
        Intrinsics.checkNotNullParameter(loadUseCase, "useCase");
        return new ResultUseCaseLiveData(loadUseCase);
    }

    public final void navigateForResult(IntentFactoryWithCode navAction, Function2<? super Integer, ? super Intent, Unit> function2) {
        Intrinsics.checkNotNullParameter(navAction, "navigationAction");
        Intrinsics.checkNotNullParameter(function2, "resultHandler");
        this.activityResultCallback = function2;
        navigate(navAction);
    }

    public final void navigate(NavAction navAction) {
        Intrinsics.checkNotNullParameter(navAction, "navigationAction");
        // postValue can be called from any thread. If two actions are posted before the main
        // thread runs, only the last is delivered.
        this.navigationEvents.postValue(navAction);
    }

    // The name several bindings post their navigation actions under.
    public final void sendEvent(NavAction navAction) {
        navigate(navAction);
    }

    public final void requestPermission(String str, Function1<? super Boolean, Unit> function1) {
        this.permissionGrantCallback = function1;
        // The permission name travels as a StringArgsAction through the same navigation path as
        // other actions.
        navigate(new StringArgsAction(str));
    }
}
