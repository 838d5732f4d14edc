/*
 * Handles the result of the report-user screen. Only a returned Intent with hide_user_extra set to
 * true has an effect: it sets shouldRefreshList, so the activity asks its caller to refresh on
 * back, and it reloads the comments. Null data or a false flag does nothing.
 */
package pl.rentarex.elnolia.comment;

import android.content.Intent;

import kotlin.Unit;

import functions.Function2;

import app.runtime.LambdaBase;

public final class ReportUserResultHandler extends LambdaBase implements Function2 {

    public final CommentsViewModel viewModel;

    public ReportUserResultHandler(CommentsViewModel viewModel) {
        super(2);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object resultCode, Object data) {
        ((Number) resultCode).intValue();
        boolean hideUser = false;
        if (data != null) {
            hideUser = ((Intent) data).getBooleanExtra("hide_user_extra", false);
        }
        if (hideUser) {
            CommentsViewModel viewModel = this.viewModel;
            viewModel.shouldRefreshList = true;
            viewModel.loadComments();
        }
        return Unit.INSTANCE;
    }
}
