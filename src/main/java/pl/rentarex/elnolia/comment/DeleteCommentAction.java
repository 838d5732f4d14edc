/*
 * Confirm action of the delete dialog built in CommentsViewModel.showCommentOptions. When invoked,
 * it runs deleteCommentUseCase on the captured comment with isLoading as the loader. Success goes
 * to DeleteSuccessHandler and failure to DeleteErrorHandler. It keeps the view model and the
 * comment until the dialog button fires.
 */
package pl.rentarex.elnolia.comment;

import commentscreen.DeleteErrorHandler;
import commentscreen.DeleteSuccessHandler;

import kotlin.Unit;

import functions.Function0;

import app.model.Comment;

import app.runtime.LambdaBase;

import app.usecase.UseCaseBuilder;

public final class DeleteCommentAction extends LambdaBase implements Function0 {

    public final CommentsViewModel viewModel;
    public final Comment comment;

    public DeleteCommentAction(CommentsViewModel viewModel, Comment comment) {
        super(0);
        this.viewModel = viewModel;
        this.comment = comment;
    }

    @Override
    public Object invoke() {
        CommentsViewModel viewModel = this.viewModel;
        Comment comment = this.comment;
        UseCaseBuilder builder = viewModel.createUseCase(viewModel.deleteCommentUseCase);
        builder.setArgument(comment);
        builder.setLoader(viewModel.isLoading);
        builder.execute(new DeleteSuccessHandler(viewModel), new DeleteErrorHandler(viewModel));
        return Unit.INSTANCE;
    }
}
