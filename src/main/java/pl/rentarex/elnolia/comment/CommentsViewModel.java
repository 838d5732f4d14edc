/*
 * Holds the state of the comments screen for one snap and runs its comment use cases. The snap is
 * read from saved state at construction, and a download starts at once. Each use case runs through
 * createUseCase with the snap or comment as its argument and isLoading as its loader, and results
 * land in LiveData fields that the activity observes. A successful download rewrites the snap's
 * comment counters and saves the snap; a failed one reports an error and then runs
 * loadCommentsUseCase. showCommentOptions builds the per-comment menu, whose actions lead to
 * DeleteCommentAction and the two report result handlers. Those handlers call back into
 * loadComments, removeComment and prependComment.
 */
package pl.rentarex.elnolia.comment;

import android.content.Context;

import androidx.lifecycle.ErrorMessageMapper;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.v_2;
import androidx.lifecycle.SavedStateHandle;

import entity.CommentAuthor;

import app.ui3.BaseViewModel;

import app.camera.Intrinsics;

import kotlin.collections.CollectionsKt;

import commentscreen.DecodeHelper;
import commentscreen.MessageObserver;

import kotlin.Unit;

import kotlinx.coroutines.Job;

import app.device.RecaptchaTokenHandler;

import app.dialog.model.DialogButtonModel;

import app.error.ProfileException;

import app.factory.SortedSetCreator;

import app.forms.CommentValidator;

import functions.Function0;
import functions.Function1;

import handlers.CommentOptionsHandler;

import java.util.ArrayList;
import java.util.List;

import livedata.ListRefresher;

import messages.ErrorMessage;

import app.model.Comment;
import app.model.Profile;
import app.model.Snap;

import options.OptionItem;
import options.OptionsBuilder;

import pl.rentarex.elnolia.R;

import app.snap.ProfileRepository;

import reportcomment.ReportCommentIntentFactory;

import app.report3.ReportUserExtraData;
import app.report3.ReportUserIntentFactory;

import error.result.ErrorResult;

import app.screen.ScreenParams;

import app.snaps.tasks.SaveSnapAction;

import app.usecase.UseCaseBuilder;

import app.comment.CommentActionUseCase;
import app.comment.CommentDeleteUseCase;
import app.comment.CommentFetchUseCase;
import app.comment.CommentLoadUseCase;

public final class CommentsViewModel extends BaseViewModel implements CommentOptionsHandler {
    public final Snap snap;
    /**
     * Passed as the loader to the download, fallback load and delete use cases; the activity
     * observes it.
     */
    public final MutableLiveData isLoading = new MutableLiveData();
    public final MutableLiveData isRefreshing = new MutableLiveData();
    /**
     * Starts as an empty ArrayList and is then mutated in place by loadComments and removeComment,
     * never replaced.
     */
    public final MutableLiveData comments;
    /**
     * Holds an ErrorMessage wrapping a list of comments; prependComment inserts at the front of
     * that list.
     */
    public final MutableLiveData commentsResult = new MutableLiveData();
    public final MutableLiveData commentsUpdates = new MutableLiveData();
    public final MutableLiveData isEmpty = new MutableLiveData();
    public final v_2<String> messageLiveData = new v_2<>();
    /**
     * Holds the comment_add_disabled_color colour as an int, resolved once at construction.
     */
    public final MutableLiveData disabledColor;
    public final Context context;
    public final RecaptchaTokenHandler resources;
    public final ProfileRepository profileRepository;
    public final CommentValidator settingsRepository;
    public final CommentActionUseCase addCommentUseCase;
    public final CommentDeleteUseCase deleteCommentUseCase;
    public final CommentLoadUseCase loadCommentsUseCase;
    public final CommentFetchUseCase downloadCommentsUseCase;
    public final SaveSnapAction saveSnapUseCase;
    /**
     * The last download job; loadComments starts a new one only when SortedSetCreator.isIdle
     * accepts this job.
     */
    public Job commentsJob;
    public Job reportJob;
    /**
     * Set by the report result handlers when a user was hidden, and read by
     * CommentsActivity.onBackPressed.
     */
    public boolean shouldRefreshList;

    public CommentsViewModel(SavedStateHandle savedStateHandle, Context context, RecaptchaTokenHandler resources, ProfileRepository profileRepository, CommentValidator settingsRepository, CommentActionUseCase addCommentUseCase, CommentDeleteUseCase deleteCommentUseCase, CommentLoadUseCase loadCommentsUseCase, CommentFetchUseCase downloadCommentsUseCase, SaveSnapAction saveSnapUseCase) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(profileRepository, "profileRepository");
        Intrinsics.checkNotNullParameter(addCommentUseCase, "addCommentUseCase");
        Intrinsics.checkNotNullParameter(deleteCommentUseCase, "deleteCommentUseCase");
        Intrinsics.checkNotNullParameter(loadCommentsUseCase, "loadCommentsUseCase");
        Intrinsics.checkNotNullParameter(downloadCommentsUseCase, "downloadCommentsUseCase");
        Intrinsics.checkNotNullParameter(saveSnapUseCase, "saveSnapUseCase");
        
        this.context = context;
        this.resources = resources;
        this.profileRepository = profileRepository;
        this.settingsRepository = settingsRepository;
        this.addCommentUseCase = addCommentUseCase;
        this.deleteCommentUseCase = deleteCommentUseCase;
        this.loadCommentsUseCase = loadCommentsUseCase;
        this.downloadCommentsUseCase = downloadCommentsUseCase;
        this.saveSnapUseCase = saveSnapUseCase;
        
        // Init LiveData
        MutableLiveData comm = new MutableLiveData();
        comm.setValue(new ArrayList());
        this.comments = comm;
        
        MutableLiveData color = new MutableLiveData();
        color.setValue(Integer.valueOf(context.getResources().getColor(R.color.comment_add_disabled_color)));
        this.disabledColor = color;

        // The snap argument is required: without it, construction fails with IllegalStateException
        // before any load starts.
        Snap snapArg = (Snap) getSavedState(savedStateHandle);
        if (snapArg == null) throw new IllegalStateException("Snap cannot be null");
        this.snap = snapArg;

        // observeForever has no lifecycle owner, so this observer stays registered until it is
        // removed explicitly.
        this.messageLiveData.observeForever(new MessageObserver(this, 0));
        // The first download starts inside the constructor. It relies on snap,
        // downloadCommentsUseCase and isLoading, so all of them must be assigned before this call.
        loadComments();
    }

    public final void loadComments() {
        // Guards against overlapping downloads: a call made while commentsJob is still running
        // does nothing.
        if (SortedSetCreator.isIdle(this.commentsJob)) {
            UseCaseBuilder useCase = createUseCase(this.downloadCommentsUseCase);
            useCase.setArgument(this.snap);
            useCase.setLoader(this.isLoading);

            this.commentsJob = useCase.execute(new Function1() {
                 @Override
                 public Object invoke(Object o) {
                     List<Comment> comments = (List<Comment>) o;
                     MutableLiveData v2 = CommentsViewModel.this.isEmpty;
                     // A null result and an empty list both mark the screen as empty, but only a
                     // non-null list updates the data below.
                     v2.setValue(comments == null || comments.isEmpty());
                     if (comments != null) {
                         Snap snap = CommentsViewModel.this.snap;
                         // The snap's counters follow the fresh download. For example, 7 comments
                         // set commentsNum to 7 and clear newComments, and saveSnap then hands the
                         // snap to saveSnapUseCase.
                         snap.newComments = false;
                         snap.commentsNum = comments.size();
                         CommentsViewModel.this.saveSnap();
                         
                         // The existing list is cleared and refilled in place, so anyone holding
                         // that list sees the new contents. Because setValue is never called, the
                         // LiveData is passed to ListRefresher.refresh afterwards.
                         List<Comment> current = (List<Comment>) CommentsViewModel.this.comments.getValue();
                         if (current != null) current.clear();
                         current = (List<Comment>) CommentsViewModel.this.comments.getValue();
                         if (current != null) current.addAll(comments);
                         ListRefresher.refresh(CommentsViewModel.this.comments);
                     }
                     return Unit.INSTANCE;
                 }
            }, new Function1() {
                @Override
                public Object invoke(Object o) { // ProfileException
                    Intrinsics.checkNotNullParameter((ProfileException) o, "it");
                    // The error text comes from ErrorMessageMapper, which receives the failure
                    // together with the comments_download_error string.
                    CommentsViewModel.this.navigate(new ErrorResult(2, ErrorMessageMapper.INSTANCE.getMessage(CommentsViewModel.this.context, (ProfileException) o, CommentsViewModel.this.resources.getString2(R.string.comments_download_error)), 0));
                    
                    // After reporting the failure, it runs loadCommentsUseCase for the same snap,
                    // with DecodeHelper handling that result.
                    UseCaseBuilder uc = CommentsViewModel.this.createUseCase(CommentsViewModel.this.loadCommentsUseCase);
                    uc.setArgument(CommentsViewModel.this.snap);
                    uc.setLoader(CommentsViewModel.this.isLoading);
                    UseCaseBuilder.execute$default(uc, new DecodeHelper(CommentsViewModel.this), null, 2);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Inserts the comment at index 0 of the list inside commentsResult, then sets a new
     * ErrorMessage so observers fire. If there is no value, or its list is null or empty, a new
     * one-element ArrayList is used instead. For example, an empty result plus comment C becomes
     * [C], while [A, B] becomes [C, A, B].
     */
    public final void prependComment(Comment comment) {
        ErrorMessage msg = (ErrorMessage) this.commentsResult.getValue();
        List data = msg == null ? null : (List) ErrorMessage.unwrap(msg, false, 1);
        
        boolean isEmpty = (data != null && !data.isEmpty() ? 0 : 1) != 0;
        if (isEmpty) {
            this.commentsResult.setValue(new ErrorMessage(new ArrayList(CollectionsKt.listOf(comment))));
            return;
        }
        
        data.add(0, comment);
        this.commentsResult.setValue(new ErrorMessage(data));
    }

    /**
     * Finds the first comment whose id equals str and removes it from the comments list in place.
     * With ids [a, b, c] and str "b", index 1 is removed. No match or a null list leaves
     * everything unchanged, and no LiveData update is issued either way.
     */
    public final void removeComment(String str) {
        List list = (List) this.comments.getValue();
        int i = -1;
        
        if (list != null) {
            int idx = 0;
            for (Object obj : list) {
                if (Intrinsics.areEqual(((Comment) obj).id, str)) {
                    i = idx;
                    break;
                }
                idx++;
            }
        }
        
        if (i > -1) {
            List data = (List) this.comments.getValue();
            if (data != null) data.remove(i);
        }
    }

    /**
     * Runs saveSnapUseCase on the current snap with no result handlers passed.
     */
    public final void saveSnap() {
        UseCaseBuilder useCase = createUseCase(this.saveSnapUseCase);
        useCase.setArgument(this.snap);
        UseCaseBuilder.execute$default(useCase, null, null, 3);
    }

    /**
     * Builds the option sheet for one comment and navigates to it. Delete is offered to moderators
     * and to the comment's author. Both report options appear only when the comment's userId
     * differs from the current profile's userId. With no current profile, the compared userId is
     * null, so a comment whose userId is also null counts as the user's own.
     */
    @Override
    public void showCommentOptions(Comment comment) {
        Intrinsics.checkNotNullParameter(comment, "comment");
        OptionsBuilder builder = new OptionsBuilder();
        
        Profile current = this.profileRepository.getCurrentProfile();
        boolean isMod = current != null && current.moderator;

        boolean canDelete = isMod;
        if (!canDelete) {
            Profile profile = this.profileRepository.getCurrentProfile();
            canDelete = Intrinsics.areEqual(profile == null ? null : profile.userId, comment.userId);
        }

        if (canDelete) {
            // Choosing Delete opens a confirmation dialog. Only the delete button carries
            // DeleteCommentAction; the no button has no action.
            builder.add(new OptionItem(R.drawable.ic_delete, this.resources.getString2(R.string.comments_delete), new Function0() {
                @Override
                public Object invoke() {
                    CommentsViewModel model = CommentsViewModel.this;
                    
                    String title = model.resources.getString2(R.string.comments_delete_question);
                    DialogButtonModel noBtn = new DialogButtonModel(model.resources.getString2(R.string.no), null);
                    DialogButtonModel yesBtn = new DialogButtonModel(model.resources.getString2(R.string.delete), new DeleteCommentAction(model, comment));
                    
                    model.navigate(new ScreenParams(null, title, yesBtn, noBtn, null, 17));
                    return Unit.INSTANCE;
                }
            }));
        }

        Profile currentProfile = this.profileRepository.getCurrentProfile();
        if (!Intrinsics.areEqual(currentProfile == null ? null : currentProfile.userId, comment.userId)) {
             builder.add(new OptionItem(R.drawable.ic_report_comment, this.resources.getString2(R.string.report_block_comment), new Function0() {
                 @Override
                 public Object invoke() {
                     // The report screen's result goes to ReportCommentResultHandler, which may
                     // reload the list or move the comment.
                     CommentsViewModel.this.navigateForResult(new ReportCommentIntentFactory(comment), new ReportCommentResultHandler(CommentsViewModel.this, comment));
                     return Unit.INSTANCE;
                 }
             }));
             
             builder.add(new OptionItem(R.drawable.ic_report_user, this.resources.getString2(R.string.report_block_user), new Function0() {
                 @Override
                 public Object invoke() {
                     CommentAuthor author = comment.userDetails;
                     String nickname = author == null ? null : author.name;
                     String pictureUrl = author != null ? author.pictureUrl : null;
                     // A missing user id, name or picture URL becomes an empty string, so
                     // ReportUserExtraData gets non-null values here.
                     CommentsViewModel.this.navigateForResult(new ReportUserIntentFactory(
                        new ReportUserExtraData(
                            comment.userId == null ? "" : comment.userId,
                            nickname == null ? "" : nickname,
                            pictureUrl == null ? "" : pictureUrl
                        )
                    ), new ReportUserResultHandler(CommentsViewModel.this));
                    return Unit.INSTANCE;
                 }
             }));
        }
        // Every comment gets at least one option: a comment that is not the user's own gets the
        // two report entries, and an own comment gets Delete.
        navigate(builder);
    }
}
