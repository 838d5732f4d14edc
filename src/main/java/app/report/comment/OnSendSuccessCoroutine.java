/*
 * Coroutine body that blacklists a reported comment, its author, or both, through the view model's
 * blacklistRepository. ReportSuccessAction launches it on the IO dispatcher. invoke builds a fresh
 * instance with create and runs invokeSuspend once. It reads reportedComment, isSpam and isAbusive
 * when it runs, not when it is launched.
 */
package app.report.comment;

import app.camera.Intrinsics;
import app.concurrent.CameraUpdateHelper;
import app.model.Comment;
import entity.CommentAuthor;
import blacklist.BlacklistedComment;
import blacklist.BlacklistedUser;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import functions.Function2;
import pl.rentarex.elnolia.report.comment.ReportCommentViewModel;

@DebugMetadata(
   c = "pl.rentarex.elnolia.report.comment.ReportCommentViewModel$onSendSuccess$1",
   f = "ReportCommentViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class OnSendSuccessCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ReportCommentViewModel viewModel;

   public OnSendSuccessCoroutine(ReportCommentViewModel viewModel, Continuation<? super OnSendSuccessCoroutine> completion) {
      super(2, (Continuation)completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      // Each new instance shares the same view model, and the value argument is not used.
      return (Continuation<Unit>)(Continuation)(new OnSendSuccessCoroutine(this.viewModel, (Continuation)completion));
   }

   @Override
   public Object invoke(Object scope, Object completion) {
      return ((OnSendSuccessCoroutine)(Object)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // The incoming result is handed to throwOnFailure before any state is read.
      CameraUpdateHelper.throwOnFailure(result);
      ReportCommentViewModel model = this.viewModel;
      // With no reported comment, nothing is blacklisted. The spam and abuse checks are
      // independent, so both entries may be written.
      if (model.reportedComment != null) {
         Object spam = model.isSpam.getValue();
         Boolean trueValue = Boolean.TRUE;
         // Only Boolean.TRUE counts here; a null or false isSpam value skips the comment entry.
         if (Intrinsics.areEqual(spam, trueValue)) {
            Comment comment = model.reportedComment;
            CommentAuthor author = comment.userDetails;
            model.blacklistRepository.addBlacklistedComment(new BlacklistedComment(comment.id, author == null ? null : author.name, author == null ? null : author.pictureUrl, comment.message));
         }

         if (Intrinsics.areEqual(model.isAbusive.getValue(), trueValue)) {
            Comment comment = model.reportedComment;
            String userId = comment.userId;
            if (userId == null) {
               // A missing user id becomes an empty string, while a missing author gives a null
               // name and picture URL.
               userId = "";
            }

            CommentAuthor author = comment.userDetails;
            model.blacklistRepository.addBlacklistedUser(new BlacklistedUser(userId, author == null ? null : author.name, author != null ? author.pictureUrl : null));
         }
      }

      return Unit.INSTANCE;
   }
}
