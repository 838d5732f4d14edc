/*
 * Handles the result of the report-comment screen started from showCommentOptions. If
 * hide_user_extra is true, it sets shouldRefreshList and reloads all comments. Otherwise, if
 * hide_comment_extra is true, it removes the comment from the comments list and prepends it to
 * commentsResult. Hide-user takes priority, so a result carrying both flags only reloads. Null
 * data leaves everything unchanged, whatever the result code.
 */
package pl.rentarex.elnolia.comment;

import android.content.Intent;

import kotlin.Unit;

import functions.Function2;

import app.model.Comment;

import app.runtime.LambdaBase;

public final class ReportCommentResultHandler extends LambdaBase implements Function2 {

    public final CommentsViewModel viewModel;
    public final Comment comment;

    public ReportCommentResultHandler(CommentsViewModel viewModel, Comment comment) {
        super(2);
        this.viewModel = viewModel;
        this.comment = comment;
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
        } else {
            boolean hideComment = false;
            if (data != null) {
                hideComment = ((Intent) data).getBooleanExtra("hide_comment_extra", false);
            }
            if (hideComment) {
                this.viewModel.removeComment(this.comment.id);
                this.viewModel.prependComment(this.comment);
            }
        }
        return Unit.INSTANCE;
    }
}
