/*
 * Handles a successful snap report. It starts the blacklist coroutine, then navigates with two
 * actions in order: a success message result, then a result Intent. The Intent carries whether the
 * snap and its owner should be hidden, read from the same spam and abusive flags the coroutine
 * checks.
 */
package app.report2;

import kotlinx.coroutines.BuildersKt;

import android.content.Intent;

import androidx.lifecycle.ViewModelKt;

import app.camera.Checks;
import app.nav.ActionList;
import app.nav.IntentAction;
import app.nav.NavAction;
import app.runtime.LambdaBase;

import error.result.ErrorResult;

import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.functions.Function1;

import pl.rentarex.elnolia.R;
import pl.rentarex.elnolia.report.snap.ReportSnapViewModel;

import kotlin.Unit;

public final class ReportSuccessHandler extends LambdaBase implements Function1 {

    public final ReportSnapViewModel viewModel;

    public ReportSuccessHandler(ReportSnapViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object value) {
        ReportSnapViewModel viewModel = this.viewModel;
        // The blacklist update runs on the IO dispatcher in the view model's scope. It is not
        // awaited, so the actions below are posted without waiting for it.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new OnSendSuccessContinuation(viewModel, null));
        // Order matters: the success message comes first and the result Intent second, and both go
        // out as a single ActionList.
        NavAction[] actions = new NavAction[2];
        actions[0] = new ErrorResult(1, viewModel.storage.getString(R.string.report_success), 0);
        Intent intent = new Intent();
        Object spam = viewModel.isSpam.getValue();
        Boolean trueValue = Boolean.TRUE;
        // Flags are read here, at navigation time; a flag that is not TRUE puts false into the
        // extra.
        intent.putExtra("hide_snap_extra", Checks.areEqual(spam, trueValue));
        intent.putExtra("hide_user_extra", Checks.areEqual(viewModel.isAbusive.getValue(), trueValue));
        actions[1] = new IntentAction(intent);
        // One navigate call delivers both actions, so the screen gets the message and the result
        // together.
        viewModel.navigate(new ActionList(actions));
        return Unit.INSTANCE;
    }
}
