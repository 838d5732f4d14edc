/*
 * Runs after a successful user report: it starts the blacklist write on the IO dispatcher in the
 * view model scope, then, without waiting for it, sends one ActionList with the toast and the
 * result intent.
 */
package reportuser;

import android.content.Intent;

import androidx.lifecycle.ViewModelKt;

import app.nav.ActionList;
import app.nav.IntentAction;
import app.nav.NavAction;
import app.report3.ReportUserExtraData;
import app.runtime.LambdaBase;
import blacklist.BlacklistedUser;
import error.result.ErrorResult;
import functions.Function1;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import pl.rentarex.elnolia.R;
import pl.rentarex.elnolia.report.user.ReportUserViewModel;

/**
 * On a sent user report: the user is blacklisted in the background, a success toast is shown and
 * the screen closes with hide_user_extra set, so the caller hides that user's content.
 */
public final class ReportSuccessCallback extends LambdaBase implements Function1 {
    public final ReportUserViewModel viewModel;

    public ReportSuccessCallback(ReportUserViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object result) {
        final ReportUserViewModel model = this.viewModel;
        // The reported user is read once here; with none set, no blacklist entry is written, but
        // the toast and result intent still go out.
        final ReportUserExtraData user = model.reportedUser;
        if (user != null) {
            // The write belongs to viewModelScope, so clearing the view model cancels it if it has
            // not yet started.
            BuildersKt.launch(ViewModelKt.getViewModelScope(model), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                    (scope, continuation) -> {
                        model.blacklistRepository.addBlacklistedUser(new BlacklistedUser(user.userId, user.userName, user.profilePictureUrl));
                        return Unit.INSTANCE;
                    });
        }
        Intent intent = new Intent();
        intent.putExtra("hide_user_extra", true);
        // Both actions go out in one navigate call, in order: the toast first, then the intent
        // that closes the screen with the result.
        NavAction[] actions = new NavAction[2];
        actions[0] = new ErrorResult(1, model.resourceProvider.getString(R.string.report_success), 0);
        actions[1] = new IntentAction(intent);
        model.navigate(new ActionList(actions));
        return Unit.INSTANCE;
    }
}
